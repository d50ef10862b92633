package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import unnamed.Block;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the coroutine block that
 * delivers one listener event.
 */
public final class yi3 implements Block {
    public yi3(Object event, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
