package com.google.android.gms.ads;

/** Stand-in for the ad SDK: an ad listener. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
