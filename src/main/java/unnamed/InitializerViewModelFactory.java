package unnamed;

public final class InitializerViewModelFactory implements androidx.lifecycle.p.b {
  public final ModelInitializer<?>[] initializers;

  public InitializerViewModelFactory(ModelInitializer<?>... initializers) {

    // The array is stored as passed, so later changes by the caller are seen here.
    this.initializers = initializers;
  }

  @Override
  public <T extends BaseViewModel> T b(Class<T> modelClass, ModelExtras extras) {

    ModelInitializer<?>[] entries = this.initializers;
    T viewModel = null;
    // The loop never breaks, so the last matching initializer wins. A match returning a
    // non-BaseViewModel resets the result to null.
    for (ModelInitializer<?> element : entries) {
      if ( TypeUtils.matches(element.getModelClass(), modelClass)) {
        Object invoke = element.getInitializer().invoke(extras);
        
        viewModel = invoke instanceof BaseViewModel
          ? (T) (BaseViewModel) invoke
          : null;
      }
    }
    if (viewModel != null) {
      return viewModel;
    }
    ViewModelErrors.fail(
      "No initializer set for given class " + modelClass.getName());
    // Reached only if ViewModelErrors.fail returns normally.
    return null;
  }
}
