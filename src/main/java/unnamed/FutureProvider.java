/*
 * Single-method interface through which callers obtain a raw ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider {
    ListenableFuture getFuture();
}
