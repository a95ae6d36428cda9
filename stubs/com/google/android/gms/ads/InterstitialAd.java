// Stand-in for Google Mobile Ads' full-screen ad, an ad service that is not rebuilt here: loadAd
// makes it loaded, isLoaded says so, and show shows nothing and uses the loaded ad up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    String adUnitId;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loading here is instant and always succeeds; the real ad loads in the background and is
     * reported as loaded only once a response arrives.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
