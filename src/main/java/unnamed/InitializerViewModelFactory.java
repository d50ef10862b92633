/*
 * Creates view models by looking through the given initializers for one whose model class equals
 * the requested class, then invoking it with the creation extras.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
  public final ModelInitializer<?>[] initializers;

  public InitializerViewModelFactory(ModelInitializer<?>... initializers) {

    this.initializers = initializers;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {

    ModelInitializer<?>[] entries = this.initializers;
    T viewModel = null;
    // All entries are checked with no early exit, so when several match, the last one's result is
    // used.
    for (ModelInitializer<?> element : entries) {
      if ( Intrinsics.areEqual(element.getModelClass(), modelClass)) {
        Object invoke = element.getInitializer().invoke(extras);
        
        // A result that is not a BaseViewModel is treated as no result.
        viewModel = invoke instanceof BaseViewModel
          ? (T) (BaseViewModel) invoke
          : null;
      }
    }
    if (viewModel != null) {
      return viewModel;
    }
    // Reached when no matching initializer produced a BaseViewModel.
    ViewModelErrors.fail(
      "No initializer set for given class " + modelClass.getName());
    return null;
  }
}
