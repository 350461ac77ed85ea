// Stand-in for the ads service's SDK: the callback that InterstitialAd calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
