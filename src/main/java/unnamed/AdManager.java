/*
 * Shows one ad in a ViewPager by trying ad units in a fixed order until one loads. init binds the
 * views, fills the unit lists and starts the SDK, whose callback begins loadAttempt(0). Each load
 * passes a callback that calls loadAttempt with the next index on failure and showAdView on
 * success. The callbacks read and write this object's public fields (activity, destroyed,
 * nativeAd, bannerView), so destroy sets destroyed to make late results be dropped. AdPagerAdapter
 * holds at most one page, the current ad view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allevia.qrreader.App;
import com.allevia.qrreader.CustomPager;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.solravia.data.google.AdsInitializer;

import java.util.Collections;

public class AdManager {
    public Activity activity;
    public NativeAd nativeAd;
    public AdView bannerView;
    public AdPagerAdapter pagerAdapter;
    /**
     * True from just before the SDK starts until an ad is shown, the chain runs out, the activity
     * ends or destroy runs.
     */
    public boolean loadingInProgress;
    /**
     * Set only by destroy and never cleared; the load chain and both callbacks check it.
     */
    public boolean destroyed;
    public ViewPager pager;
    public LinearLayout dotsLayout;
    public LinearLayout parentDotsLayout;
    public TextView attributionView;
    public String[] nativeAdUnitIds;
    public String[] bannerAdUnitIds;

    public void init(Activity activity, View parentView) {
        // When the session is not ready this returns before storing activity, so activity stays
        // null and later isActivityAlive calls report false.
        if (!AdsInitializer.getInstance(activity.getApplicationContext()).isSessionReady()) {
            Log.tag("a_testing").log("Skipping ads until the current UMP session is ready");
            return;
        }
        this.activity = activity;
        pager = parentView.findViewById(ViewIds.ads_view_pager);
        dotsLayout = parentView.findViewById(ViewIds.layoutDots);
        parentDotsLayout = parentView.findViewById(ViewIds.parentdotsLayout);
        attributionView = parentView.findViewById(ViewIds.ad_attribution);

        // Without a pager there is nowhere to show an ad, so no adapter is set and no load starts,
        // though the other view fields stay assigned.
        if (pager == null) return;
        pagerAdapter = new AdPagerAdapter();
        pager.setAdapter(pagerAdapter);

        nativeAdUnitIds = new String[]{
                App.adUnitNative1,
                App.adUnitNative2,
                App.adUnitNative3
        };
        bannerAdUnitIds = new String[]{
                App.adUnitB1,
                App.adUnitB2,
                App.adUnitB3,
                App.adUnitB4,
                App.adUnitB5,
                App.adUnitB6
        };
        // Set before starting so the flag also covers the wait for the SDK; the callback skips
        // loading if destroy ran or the activity ended meanwhile.
        loadingInProgress = true;
        AdSdkStarter.start(activity, () -> {
            if (!destroyed && isActivityAlive()) loadAttempt(0);
        });
    }

    public final boolean isValidAdUnit(String adUnitId) {
        // A null id, or one without this prefix, counts as invalid, and loadNative or loadBanner
        // then skip straight to the next attempt.
        return adUnitId != null && adUnitId.startsWith("ca-app-pub-");
    }

    public final AdSize getAdSize() {
        // Converts the screen width from pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp;
        // Math.max keeps it at least 1 when the width is 0.
        int widthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density);
        return AdSize.a(activity, Math.max(1, widthDp));
    }

    public final boolean isActivityAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    // Walks through the native and banner ad units; each failed attempt moves on to the next one.
    public final void loadAttempt(int attempt) {
        Log.tag("a_testing").log("classad loadAttempt");
        // Checked at every step, so a chain in flight stops once destroy runs or the activity
        // finishes, and the loading flag is cleared.
        if (destroyed || !isActivityAlive()) {
            loadingInProgress = false;
            return;
        }

        // Native and banner alternate: attempt 0 tries native 1, 1 banner 1, 2 native 2, 3 banner
        // 2, 4 native 3, then attempts 5 to 8 try banners 3 to 6. Each case passes its successor's
        // index.
        switch (attempt) {
            case 0:
                loadNative(nativeAdUnitIds[0], 1);
                break;

            case 1:
                loadBanner(bannerAdUnitIds[0], 2);
                break;

            case 2:
                loadNative(nativeAdUnitIds[1], 3);
                break;

            case 3:
                loadBanner(bannerAdUnitIds[1], 4);
                break;

            case 4:
                loadNative(nativeAdUnitIds[2], 5);
                break;

            case 5:
                loadBanner(bannerAdUnitIds[2], 6);
                break;

            case 6:
                loadBanner(bannerAdUnitIds[3], 7);
                break;

            case 7:
                loadBanner(bannerAdUnitIds[4], 8);
                break;

            case 8:
                loadBanner(bannerAdUnitIds[5], 9);
                break;

            // Attempt 9, reached after the sixth banner fails, ends the chain with nothing shown.
            default:
                loadingInProgress = false;
                break;
        }
    }

    public final void loadNative(String adUnitId, int nextAttempt) {
        Log.tag("a_testing").log("classad loadNative nextAttempt is: " + nextAttempt);

        // An invalid id recurses into loadAttempt at once, so a run of invalid ids is skipped
        // within this one call.
        if (!isValidAdUnit(adUnitId)) {
            Log.tag("a_testing").log("classad loadNative n!isValidAdUnit(adUnitId )");

            loadAttempt(nextAttempt);
            return;
        }

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdRequest request = new NativeAdRequest.Builder(adUnitId, Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                .setVideoOptions(videoOptions)
                .build();

        // The result arrives in NativeAdCallback, which moves back to the UI thread before
        // touching views.
        NativeAdLoader.load(request, new NativeAdCallback(this, nextAttempt));
    }

    public final void loadBanner(String adUnitId, int nextAttempt) {
        Log.tag("a_testing").log("classad loadBanner");

        if (!isValidAdUnit(adUnitId)) {
            loadAttempt(nextAttempt);
            return;
        }

        // Each attempt gets a fresh AdView; BannerAdCallback destroys it on failure or keeps it in
        // bannerView on success.
        AdView adView = new AdView(activity);
        // FOCUS_BLOCK_DESCENDANTS keeps the banner's child views from taking focus.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        BannerAdRequest request = new BannerAdRequest.Builder(adUnitId, getAdSize()).build();

        adView.loadAd(request, new BannerAdCallback(this, adView, nextAttempt));
    }

    public final void populateNativeAdView(NativeAd ad, NativeAdView view) {
        Log.tag("a_testing").log("classad populateNativeAdView");

        MediaView mediaView = view.findViewById(ViewIds.ad_media);
        TextView headlineView = view.findViewById(ViewIds.ad_headline);
        TextView bodyView = view.findViewById(ViewIds.ad_body);
        Button callToActionView = view.findViewById(ViewIds.ad_call_to_action);
        ImageView iconView = view.findViewById(ViewIds.ad_app_icon);
        TextView priceView = view.findViewById(ViewIds.ad_price);
        TextView storeView = view.findViewById(ViewIds.ad_store);
        RatingBar starRatingView = view.findViewById(ViewIds.ad_stars);
        TextView advertiserView = view.findViewById(ViewIds.ad_advertiser);

        // Each asset view is registered with the NativeAdView, and registerNativeAd at the end
        // ties the ad to these views and to mediaView.
        view.setHeadlineView(headlineView);
        view.setBodyView(bodyView);
        view.setCallToActionView(callToActionView);
        view.setIconView(iconView);
        view.setPriceView(priceView);
        view.setStoreView(storeView);
        view.setStarRatingView(starRatingView);
        view.setAdvertiserView(advertiserView);

        // The headline is always set, unlike the optional assets below, which are hidden when
        // missing.
        headlineView.setText(ad.getHeadline());
        setTextOrHide(bodyView, ad.getBody());
        setTextOrHide(callToActionView, ad.getCallToAction());
        setTextOrHide(priceView, ad.getPrice());
        setTextOrHide(storeView, ad.getStore());
        setTextOrHide(advertiserView, ad.getAdvertiser());

        // The icon and the star rating are hidden when the ad supplies none.
        if (ad.getIcon() == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(ad.getIcon().getDrawable());
            iconView.setVisibility(View.VISIBLE);
        }

        if (ad.getStarRating() == null) {
            starRatingView.setVisibility(View.GONE);
        } else {
            starRatingView.setRating(ad.getStarRating().floatValue());
            starRatingView.setVisibility(View.VISIBLE);
        }

        view.registerNativeAd(ad, mediaView);
    }

    public final void setTextOrHide(TextView textView, String text) {
        // Null or empty text hides the view with GONE, so it takes no layout space.
        if (text == null || text.isEmpty()) textView.setVisibility(View.GONE);
        else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public final void showAdView(View view) {
        Log.tag("a_testing").log("classad showAdView");

        // Views that arrive after destroy, or when init never created the adapter, are ignored.
        if (destroyed || pagerAdapter == null) return;
        loadingInProgress = false;
        pagerAdapter.setView(view);
        if (pager instanceof CustomPager) ((CustomPager) pager).setMeasuredView(view);
        // This makes the pager call getItemPosition, which returns POSITION_NONE for the old page,
        // so that page is replaced by the new view.
        pagerAdapter.notifyDataSetChanged();
        pager.setVisibility(View.VISIBLE);
        if (attributionView != null) attributionView.setVisibility(View.VISIBLE);
        // There is only ever one page, so no dots are drawn, while their container is still shown.
        if (dotsLayout != null) dotsLayout.removeAllViews();
        if (parentDotsLayout != null) parentDotsLayout.setVisibility(View.VISIBLE);
        // Jumps to the only page without a scroll animation.
        pager.setCurrentItem(0, false);
        pager.requestLayout();
    }

    public void destroy() {
        // Set first so that callbacks running later destroy their ad instead of showing it.
        destroyed = true;
        loadingInProgress = false;

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (pagerAdapter != null) {
            // With the view cleared, getCount returns 0, and the notify removes the page from the
            // pager.
            pagerAdapter.clearView();
            pagerAdapter.notifyDataSetChanged();
        }
        if (attributionView != null) attributionView.setVisibility(View.GONE);
    }

    /**
     * Single-page adapter whose page object is the view itself, which is why isViewFromObject
     * compares identity.
     */
    public static final class AdPagerAdapter extends PagerAdapter {
        public View view;

        public void setView(View adView) {
            view = adView;
        }

        public void clearView() {
            view = null;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // -1 is POSITION_UNCHANGED for the current view; any other object gets -2,
            // POSITION_NONE, so the pager destroys it and asks instantiateItem for the new view.
            return object == view ? -1 : -2;
        }

        @Override
        public int getCount() {
            return view == null ? 0 : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent, so it is detached from any earlier container before
            // it is added here.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
