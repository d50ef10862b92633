/*
 * Receives native ad load results and hands them to AdManager on the UI thread. A loaded ad is
 * destroyed if the manager was destroyed or the activity ended; otherwise it is stored in
 * nativeAd, so that destroy can release it, and then inflated, populated and shown. A failure
 * continues the chain with the stored next attempt.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

public class NativeAdCallback implements NativeAdLoaderCallback {

    public final AdManager adManager;
    public final int nextAttempt;

    public NativeAdCallback(AdManager adManager, int nextAttempt) {
        this.adManager = adManager;
        this.nextAttempt = nextAttempt;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Log.tag("a_testing").log("classad loadNative onNativeAdLoaded");

        adManager.activity.runOnUiThread(() -> {
            if (adManager.destroyed || !adManager.isActivityAlive()) {
                ad.destroy();
                return;
            }
            adManager.nativeAd = ad;
            // The pager is passed as parent only for layout params; attachToRoot is false because
            // AdPagerAdapter adds the view itself.
            NativeAdView view = (NativeAdView) adManager.activity
                    .getLayoutInflater()
                    .inflate(R.layout.ads_layout, adManager.pager, false);
            adManager.populateNativeAdView(ad, view);
            adManager.showAdView(view);
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.tag("a_testing").log("Next-Gen native ad failed: %s", loadAdError.getMessage());
        adManager.activity.runOnUiThread(() -> adManager.loadAttempt(nextAttempt));
    }
}
