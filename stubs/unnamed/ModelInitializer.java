package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX Lifecycle (androidx.lifecycle.viewmodel.ViewModelInitializer),
 * which no served package holds under this name: a view model class and the function that creates it from
 * extras.
 */
public class ModelInitializer<T extends BaseViewModel> {
    private final Class<T> modelClass;
    private final Transformer initializer;

    public ModelInitializer(Class<T> modelClass, Transformer initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }

    public Class<T> getModelClass() {
        return modelClass;
    }

    public Transformer getInitializer() {
        return initializer;
    }
}
