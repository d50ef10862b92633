/*
 * Builds a vm from an ad unit id and fifteen collaborators. It forwards them unchanged except the
 * lazily held eg2 value, which is read during construction.
 */
package unnamed;

import ads_mobile_sdk.d33;
import ads_mobile_sdk.eg2;
import ads_mobile_sdk.hv;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.p01;
import ads_mobile_sdk.qw2;
import ads_mobile_sdk.ri;
import ads_mobile_sdk.sp3;
import ads_mobile_sdk.vm;
import ads_mobile_sdk.x60;
import ads_mobile_sdk.z1;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import kotlinx.coroutines.CoroutineScope;

/**
 * Final, so no subclass can alter the argument mapping below.
 */
public final class AdUnitRequest extends vm {
  /**
   * Nothing is stored here, and all state lives in vm. The get() call runs during construction,
   * and its result must be an eg2 or the cast throws ClassCastException.
   */
  public AdUnitRequest(
      String adUnitId,
      z1 adEnvironmentInfo,
      d33 networkSettings,
      mi3 clock,
      LazyValue mobileAdsJni,
      x60 mobileAdsEventGenerator,
      sp3 sessionAttributionInfo,
      hv adUrlBuilderConfig,
      BaseRequest baseRequest,
      long requestAgentToken,
      int adSizeMaxWidth,
      qw2 adLoaderConfig,
      CoroutineScope requestOptimizationInfo,
      ri adRequestOptimizationInfo,
      p01 compatibilityAdProductInfo,
      LazyValue adapterOptimizationJni) {
    // The superclass takes these arguments in a different order from this constructor, so the
    // mapping has to match vm's parameter list. adapterOptimizationJni is resolved here with
    // get(), while mobileAdsJni is passed on unresolved.
    super(
        mobileAdsJni,
        mobileAdsEventGenerator,
        sessionAttributionInfo,
        requestOptimizationInfo,
        compatibilityAdProductInfo,
        adRequestOptimizationInfo,
        clock,
        baseRequest,
        adLoaderConfig,
        requestAgentToken,
        adSizeMaxWidth,
        adEnvironmentInfo,
        adUrlBuilderConfig,
        networkSettings,
        adUnitId,
        (eg2) adapterOptimizationJni.get());
  }
}
