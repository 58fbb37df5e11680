/*
 * Hands BannerAll the caller's Facebook placement id with the small sizes: AdMob BANNER, 320 by 50
 * dp, and Facebook's 50-dp height.
 */
package com.dorravo.tshirtsdesign.AdsLib;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;

/**
 * A BannerAll with the small banner sizes.
 */
public class BannerSmallAll extends BannerAll {

    public BannerSmallAll(AppCompatActivity context, String fbadsid) {
        super(context, fbadsid, com.google.android.gms.ads.AdSize.BANNER, AdSize.BANNER_HEIGHT_50);
    }
}
