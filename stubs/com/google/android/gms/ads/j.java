package com.google.android.gms.ads;

/** Stand-in for the ad SDK: a native ad's video controller. */
public class j {
    private a callbacks;

    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a {
        public void d() {
        }
    }
}
