package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the source of the SDK's
 * status.
 */
public interface StatusSource {
    ListenableFuture getStatusFuture();
}
