package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the coroutine block that
 * delivers one listener event.
 */
public final class yi3 implements Function2 {
    public yi3(Object event, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
