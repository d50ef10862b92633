package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the event for a loaded ad sent
 * to one listener.
 */
public final class zb1 {
    public zb1(String event, String key, Object listener, Continuation continuation, d33 networkSettings,
            z1 environmentInfo, ResponseInfo responseInfo) {
    }
}
