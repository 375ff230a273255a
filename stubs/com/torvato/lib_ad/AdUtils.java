/*
 * Stand-in for the maker's ad library com.torvato.lib_ad.AdUtils (not served by any registry). Ads
 * are not rebuilt: loading a banner leaves the container empty, and destroying does nothing.
 */
package com.torvato.lib_ad;

import android.content.Context;
import android.view.ViewGroup;

public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Context context, ViewGroup container) {
    }

    public void destroyBannerAd() {
    }
}
