// Stand-in for Facebook Audience Network, an ad service not served here: the project only makes one.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }
}
