/*
 * Returns an already completed future holding a yl0 built with the hc3 STATUS_NO_UPDATE config, so
 * get returns at once.
 */
package unnamed;

import ads_mobile_sdk.yl0;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class StatusProvider implements StatusSource {
    @Override
    public final ListenableFuture getStatusFuture() {
        return Futures.immediateFuture((yl0) yl0.s().setConfig(ads_mobile_sdk.hc3.STATUS_NO_UPDATE).a());
    }
}
