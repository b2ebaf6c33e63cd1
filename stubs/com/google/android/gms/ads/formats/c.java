package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.k;

/** Stand-in for the ad SDK: native ad options. */
public class c {

    public static class a {
        public a a(k videoOptions) {
            return this;
        }

        public c a() {
            return new c();
        }
    }
}
