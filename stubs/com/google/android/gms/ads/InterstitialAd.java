// Stand-in for the Google Mobile Ads SDK (not rebuilt here): loading needs no network, and showing
// a loaded ad logs it under "AdMob" and spends it, so it must be loaded again.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and marks the ad loaded at once; the real SDK loads asynchronously,
        // so isLoaded stays false until that load completes.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            Log.i("AdMob", "interstitial shown: " + adUnitId);
            loaded = false;
        }
    }
}
