package unnamed;

import android.webkit.WebView;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): loads the ad's page into a
 * WebView.
 */
public final class WebPageLoader {
    public static void loadPage(PageLoadOwner owner, WebView webView, PageLoadCallback callback) {
        throw new UnsupportedOperationException();
    }
}
