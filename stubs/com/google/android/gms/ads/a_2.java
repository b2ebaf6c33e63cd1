package com.google.android.gms.ads;

/** Stand-in for the ad SDK: an ad listener. */
public abstract class a_2 {
    public void a(int errorCode) {
    }
}
