package com.dorravo.tshirtsdesign.AdsLib;

import androidx.appcompat.app.AppCompatActivity;

import com.dorravo.tshirtsdesign.constant_value;
import com.facebook.ads.AdSize;

/**
 * A BannerAll with the rectangle sizes and the rectangle placement.
 */
public class BannerRec extends BannerAll {

    public BannerRec(AppCompatActivity context) {
        super(context, constant_value.fb_rectangle,
                com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE, AdSize.RECTANGLE_HEIGHT_250);
    }
}
