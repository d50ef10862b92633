package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Interface exposing a {@link Lifecycle}.
 */
public interface LifecycleProvider {

    /**
     * Returns the {@link Lifecycle} of this class.
     *
     * @return The {@link Lifecycle} for this class
     */
    Lifecycle getLifecycle();
}
