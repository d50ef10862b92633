package unnamed;

import androidx.webkit.Page;

/**
 * Stand-in for a renamed internal of AndroidX WebKit (androidx.webkit.Page), which no served package holds
 * under this name: the real interface under the name the files use.
 */
public interface PageBoundary extends Page {
}
