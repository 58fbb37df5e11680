// Stand-in for the Google Mobile Ads SDK, an ad service not served here: an interstitial's load events.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
