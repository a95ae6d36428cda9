// Stand-in for Google Mobile Ads' banner view, an ad service that is not rebuilt here: a plain
// View that layouts inflate, which keeps the request it was asked to load and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    AdRequest request;

    /**
     * Here the attributes only reach View; the real AdView reads its ad size and ad unit id from
     * them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
