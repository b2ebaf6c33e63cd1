package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK: an ad loader. A load hands one plain native ad, with a headline and a
 * call to action only, to the native ad listener. */
public class b_2 {
    private final com.google.android.gms.ads.formats.j.a listener;

    private b_2(com.google.android.gms.ads.formats.j.a listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        listener.a(new com.google.android.gms.ads.formats.j("Ad headline", "Open", null, null, null));
    }

    public static class a {
        private com.google.android.gms.ads.formats.j.a listener;

        public a(Context context, String adUnitId) {
        }

        public a a(com.google.android.gms.ads.formats.j.a listener) {
            this.listener = listener;
            return this;
        }

        public a a(a_2 adListener) {
            return this;
        }

        public a a(com.google.android.gms.ads.formats.c options) {
            return this;
        }

        public b_2 a() {
            return new b_2(listener);
        }
    }
}
