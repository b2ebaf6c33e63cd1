package com.google.android.gms.ads.formats.b;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK: a native ad's image. */
public class b_2 {
    private final Drawable drawable;

    public b_2(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable a() {
        return drawable;
    }
}
