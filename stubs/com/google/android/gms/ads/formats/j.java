package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.formats.b.b_2;

/** Stand-in for the ad SDK: a native ad; a part it lacks is null. */
public class j {
    private final String headline;
    private final String callToAction;
    private final b_2 icon;
    private final Double starRating;
    private final String advertiser;
    private final com.google.android.gms.ads.j videoController = new com.google.android.gms.ads.j();

    public j(String headline, String callToAction, b_2 icon, Double starRating, String advertiser) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.icon = icon;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    public String a() {
        return headline;
    }

    public b_2 d() {
        return icon;
    }

    public String e() {
        return callToAction;
    }

    public String f() {
        return advertiser;
    }

    public Double g() {
        return starRating;
    }

    public com.google.android.gms.ads.j j() {
        return videoController;
    }

    public interface a {
        void a(j nativeAd);
    }
}
