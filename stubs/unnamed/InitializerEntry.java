package unnamed;

/**
 * Stand-in for a renamed internal of AndroidX Lifecycle (androidx.lifecycle.viewmodel.ViewModelInitializer),
 * which no served package holds under this name: the same thing as ModelInitializer, under the name
 * ViewModelFactoryBuilder gives it.
 */
public class InitializerEntry<T extends BaseViewModel> extends ModelInitializer<T> {
    public InitializerEntry(Class<T> modelClass, Transformer initializer) {
        super(modelClass, initializer);
    }
}
