// Stand-in for Facebook's Audience Network SDK (not rebuilt here): loading needs no network, and
// showing a loaded ad logs it under "FacebookAds" and spends it, so it must be loaded again.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Marks the ad loaded at once; the real SDK fetches it asynchronously and reports it as loaded
     * only when the fetch ends.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            Log.i("FacebookAds", "interstitial shown: " + placementId);
            loaded = false;
        }
    }
}
