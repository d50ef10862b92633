package unnamed;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Tracks one banner attempt: the AdView being loaded and the attempt index to try next.
 */
public class BannerAdCallback implements AdLoadCallback<BannerAd> {

    public final AdManager adManager;
    public final AdView bannerView;
    public final int nextAttempt;

    public BannerAdCallback(AdManager adManager, AdView adView, int nextAttempt) {
        this.adManager = adManager;
        this.bannerView = adView;
        this.nextAttempt = nextAttempt;
    }

    @Override
    public void onAdLoaded(BannerAd ad) {
        Log.tag("a_testing").log("classad loadBanner onAdLoaded");

        adManager.activity.runOnUiThread(() -> {
            // A banner arriving after destroy, or once the activity is gone, gets its view
            // destroyed and is not shown.
            if (adManager.destroyed || !adManager.isActivityAlive()) {
                bannerView.destroy();
                return;
            }
            adManager.bannerView = bannerView;
            adManager.showAdView(bannerView);
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.tag("a_testing").log("Next-Gen banner ad failed: %s", loadAdError.getMessage());
        adManager.activity.runOnUiThread(() -> {
            // The failed attempt's view is destroyed before the next attempt builds a fresh AdView.
            bannerView.destroy();
            adManager.loadAttempt(nextAttempt);
        });
    }
}
