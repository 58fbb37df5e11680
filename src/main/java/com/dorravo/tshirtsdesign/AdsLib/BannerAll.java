/*
 * Puts an AdMob banner in the activity's ad container and adds the view only once it has loaded. A
 * failed load builds a new view and requests again, so loading repeats for as long as it fails.
 * The size is fixed per instance, and subclasses choose it through the protected constructor.
 */
package com.dorravo.tshirtsdesign.AdsLib;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorravo.tshirtsdesign.R;
import com.dorravo.tshirtsdesign.constant_value;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Construction alone does the work: it clears the container and starts loading an AdMob banner
 * into it, a large one unless a subclass gives other sizes.
 */
public class BannerAll {

    private final AppCompatActivity context;
    private AdView fbAdView;
    private LinearLayout adContainer;
    private final com.google.android.gms.ads.AdSize admobSize;

    public BannerAll(AppCompatActivity context,String fbadsid) {
        // The public constructor fixes the sizes: the AdMob large banner and the Facebook size
        // that is 90 dp high.
        this(context, fbadsid, com.google.android.gms.ads.AdSize.LARGE_BANNER, AdSize.BANNER_HEIGHT_90);
    }

    protected BannerAll(AppCompatActivity context, String fbadsid,
                        com.google.android.gms.ads.AdSize admobSize, AdSize fbSize) {
        this.context = context;
        this.admobSize = admobSize;
        // The activity's current layout must contain a LinearLayout with id adContainerl;
        // otherwise findViewById returns null and the next line throws.
        adContainer = context.findViewById(R.id.adContainerl);
        adContainer.removeAllViews();
        fbAdView=new AdView(context, fbadsid, fbSize);
        setAdmobBanner();

    }

    private void setAdmobBanner() {
        // A new AdView is made on every call, including each retry, so a view that failed is
        // dropped rather than loaded again.
        final com.google.android.gms.ads.AdView adView=new com.google.android.gms.ads.AdView(context);
        adView.setAdSize(admobSize);
        adView.setAdUnitId(constant_value.bnr_admob);

        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing again here leaves exactly one banner in the container when a view
                // finishes loading.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                Log.e("admob_banner","loaded banner");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Retries at once with a fresh view, with no delay and no limit on attempts.
                setAdmobBanner();
                Log.e("admob_banner",loadAdError.toString());
            }
        });

    }


}
