package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for a renamed internal of AndroidX Lifecycle (androidx.lifecycle.ViewModel), which no served
 * package holds under this name: a view model; it is the real ViewModel under the name the files use.
 */
public abstract class BaseViewModel extends ViewModel {
}
