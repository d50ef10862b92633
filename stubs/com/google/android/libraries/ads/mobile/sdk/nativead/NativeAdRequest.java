package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK (not served): a native ad request for one ad unit.
 */
public class NativeAdRequest {
    public final String adUnitId;
    public final List<NativeAd.NativeAdType> adTypes;
    public final VideoOptions videoOptions;

    public NativeAdRequest(String adUnitId, List<NativeAd.NativeAdType> adTypes, VideoOptions videoOptions) {
        this.adUnitId = adUnitId;
        this.adTypes = adTypes;
        this.videoOptions = videoOptions;
    }

    /**
     * Keeps only the ad unit, ad types and video options; the SDK's own builder also takes
     * targeting settings such as keywords.
     */
    public static class Builder {
        public final String adUnitId;
        public final List<NativeAd.NativeAdType> adTypes;
        public VideoOptions videoOptions;

        public Builder(String adUnitId, List<NativeAd.NativeAdType> adTypes) {
            this.adUnitId = adUnitId;
            this.adTypes = adTypes;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adUnitId, adTypes, videoOptions);
        }
    }
}
