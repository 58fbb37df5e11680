/*
 * Keeps at most one loaded AdMob interstitial and keeps refilling it. A load failure, a dismissal
 * and a failure to show each clear the held ad and request a new one. The admobInterstitial field
 * is the shared state: the load callback sets it, showLoadedInterstitial reads it, and the
 * full-screen callbacks clear it. Loading and showing both go through AdMob with the int_admob
 * unit.
 */
package com.dorravo.tshirtsdesign.AdsLib;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dorravo.tshirtsdesign.constant_value;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FbInterstitialAd {

    private AppCompatActivity context;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show, so an
     * interstitial object is shown at most once.
     */
    private InterstitialAd admobInterstitial;

    public FbInterstitialAd(AppCompatActivity context) {
        this.context = context;
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context,constant_value.fb_int);
    }

    public void loadAd() {
        loadAdmobAd();
    }

    private void loadAdmobAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, constant_value.int_admob, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd _interstitialAd) {
                        admobInterstitial = _interstitialAd;
                        // The full-screen callback is attached as soon as the ad loads, so
                        // dismissal and show failures are handled whenever show is later called.
                        setAdmobContentCallBack(admobInterstitial);
                        Log.e("admob_ad","ad loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admobInterstitial = null;
                        // Retries immediately through loadAd, with no delay and no limit on
                        // attempts.
                        loadAd();
                    }
                });

    }

    private void setAdmobContentCallBack(InterstitialAd interstitialAd){

        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("admob_ad","content issue : "+adError);
                admobInterstitial = null;
                loadAdmobAd();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Log.e("admob_ad","ad dismissed");

                admobInterstitial = null;
                // Starting the next load on dismissal means a later showLoadedInterstitial can
                // usually find an ad ready.
                loadAd();
            }
        });
    }

    /**
     * With no ad held, this call shows nothing and starts a load instead. No load in progress is
     * tracked, so calling it again before that load finishes starts another request.
     */
    public void showLoadedInterstitial() {
        if (admobInterstitial != null) {
            admobInterstitial.show(context);
        } else
            loadAd();
    }


}
