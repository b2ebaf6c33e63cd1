package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** Stand-in for the ad SDK: a native ad; a part it lacks is null. */
public class UnifiedNativeAd {
    private final String headline;
    private final String callToAction;
    private final NativeAd.Image icon;
    private final Double starRating;
    private final String advertiser;
    private final VideoController videoController = new VideoController();

    public UnifiedNativeAd(String headline, String callToAction, NativeAd.Image icon, Double starRating, String advertiser) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.icon = icon;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getStarRating() {
        return starRating;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
