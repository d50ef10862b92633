package unnamed;

import ads_mobile_sdk.d33;
import ads_mobile_sdk.pu0;
import ads_mobile_sdk.z1;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): a listener for ad load
 * results.
 */
public interface AdLoadEventListener {
    Object onAdLoaded(d33 networkSettings, z1 environmentInfo, ResponseInfo responseInfo, Continuation continuation);

    Object onAdFailedToLoad(pu0 error, ResponseInfo responseInfo, Continuation continuation);
}
