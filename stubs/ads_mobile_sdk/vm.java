package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import unnamed.LazyValue;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the base of an ad request,
 * built from the SDK's request dependencies.
 */
public class vm {
    public vm(LazyValue mobileAdsJni, x60 mobileAdsEventGenerator, sp3 sessionAttributionInfo,
            CoroutineScope requestOptimizationInfo, p01 compatibilityAdProductInfo, ri adRequestOptimizationInfo,
            mi3 clock, BaseRequest baseRequest, qw2 adLoaderConfig, long requestAgentToken, int adSizeMaxWidth,
            z1 adEnvironmentInfo, hv adUrlBuilderConfig, d33 networkSettings, String adUnitId,
            eg2 adapterOptimizationJni) {
    }
}
