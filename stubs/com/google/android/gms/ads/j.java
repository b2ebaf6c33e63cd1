package com.google.android.gms.ads;

/** Stand-in for the ad SDK: a native ad's video controller. */
public class j {
    public void a(a callbacks) {
    }

    public abstract static class a {
        public void d() {
        }
    }
}
