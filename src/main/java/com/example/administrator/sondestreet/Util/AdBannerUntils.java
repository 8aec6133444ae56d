package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Banner ad in the given container. This build links no ad network, so no banner can load: the
 * container is handed back at once through the callback, as after a closed ad.
 */
public class AdBannerUntils {

    /**
     * Empties the container and calls back right inside the constructor, before the caller holds
     * the new object.
     */
    public AdBannerUntils(Context context, ViewGroup adLayout, OnCliclkAd onCliclkAd) {
        adLayout.removeAllViews();
        onCliclkAd.cicckRequest();
    }

    public interface OnCliclkAd {
        void cicckRequest();
    }
}
