/*
 * Abstract ad-loading contract: loadAd takes a request and a resume handle and returns an untyped
 * result, and two callbacks report load start and load failure.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Subclasses implement loading plus the load-start and load-failure notifications.
 */
public abstract class AdLoader {

    public abstract Object loadAd(AdLoadRequest var1, ResumeHandle var2);

    public abstract void onAdFailedToLoad(LoadAdError var1);

    public abstract void onLoadStarted();
}
