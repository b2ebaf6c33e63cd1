package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK: the home of a native ad's image. */
public class NativeAd {

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
