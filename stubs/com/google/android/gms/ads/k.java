package com.google.android.gms.ads;

/** Stand-in for the ad SDK: video options. */
public class k {

    public static class a {
        public a a(boolean startMuted) {
            return this;
        }

        public k a() {
            return new k();
        }
    }
}
