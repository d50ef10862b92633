package unnamed;

/**
 * Stand-in for a renamed internal of kotlinx.coroutines (DisposableHandle), which no served package holds
 * under this name: a handle that can be disposed of.
 */
public interface Disposable {
}
