/*
 * Gives an activity one entry point for banner and interstitial ads. Each banner call builds a new
 * banner object that fills the activity's ad container. One interstitial helper is made in the
 * constructor and reused by every load and show call.
 */
package com.dorravo.tshirtsdesign.AdsLib;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AdsHelper {

    private AppCompatActivity context;
    private FbInterstitialAd fbLibInterstitialAd;
    private ImageView imageView;

    public AdsHelper(AppCompatActivity context) {
        this.context = context;
        fbLibInterstitialAd = new FbInterstitialAd(context);
    }

    public void showBanner(String _fbBannerId) {
        new BannerAll(context, _fbBannerId);
    }
    public void showBannerRec() {
        new BannerRec(context);
    }

    public void showBannerSmall(String _fbBannerId) {
        new BannerSmallAll(context, _fbBannerId);
    }

    public void loadFbInterstitialAd() {
        fbLibInterstitialAd.loadAd();
    }

    /**
     * Shows an ad only if one has already loaded; otherwise it starts a load, so call
     * loadFbInterstitialAd early to have an ad ready here.
     */
    public void showFbInterstitialAd() {
        fbLibInterstitialAd.showLoadedInterstitial();
    }
}
