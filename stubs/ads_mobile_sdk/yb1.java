package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the event for a failed ad load
 * sent to one listener.
 */
public final class yb1 {
    public yb1(String event, String key, Object listener, Continuation continuation, pu0 error,
            ResponseInfo responseInfo) {
    }
}
