/*
 * Robolectric tests that start MainActivity and drive AdsHelper against ad classes whose loads
 * answer later on the main looper, so each test idles the looper to let loads finish. Banners are
 * checked through the adContainerl container, full-screen ads through the latest dialog
 * Robolectric recorded. An empty ad unit id makes a load fail, and showing an already shown
 * full-screen ad fails, which lets the tests reach the retry paths.
 */
package com.dorravo.tshirtsdesign;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.LinearLayout;

import com.dorravo.tshirtsdesign.AdsLib.AdsHelper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartAndAdsTest {

    private MainActivity activity;
    private AdsHelper adsHelper;

    /**
     * Idling after setup lets the loads the activity asked for answer; the test's own AdsHelper
     * starts with nothing loaded.
     */
    @Before
    public void startMainScreen() {
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        adsHelper = new AdsHelper(activity);
    }

    /**
     * Exactly one child of the given size shows that a new banner replaced the old one instead of
     * being added beside it.
     */
    private void assertOneBanner(AdSize size) {
        LinearLayout container = activity.findViewById(R.id.adContainerl);
        assertEquals(1, container.getChildCount());
        assertEquals(size, ((AdView) container.getChildAt(0)).getAdSize());
    }

    @Test
    public void appStartsWithImageLoaderAndLargeBanner() {
        App app = (App) activity.getApplication();
        assertTrue(app.getImgLoader().isInited());
        assertNotNull(app.getOptions());
        assertOneBanner(AdSize.LARGE_BANNER);
    }

    @Test
    public void appOpenAdShowsWhenAnActivityStartsAndReloadsAfterDismissal() {
        // Nothing was loaded when the first activity started.
        assertNull(ShadowDialog.getLatestDialog());
        // The idle in setup let the pending app-open load answer, so this second start has an ad
        // to show.
        Robolectric.setupActivity(MainActivity.class);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        first.dismiss();
        // Dismissal asks for the next ad and idling lets it load; the next start must put up a new
        // dialog, since a shown ad can't show again.
        shadowOf(getMainLooper()).idle();
        Robolectric.setupActivity(MainActivity.class);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rectangleAndSmallBannersLeaveOneAdViewOfTheirSize() {
        // Two calls in a row check that the second banner replaces the first.
        adsHelper.showBannerRec();
        adsHelper.showBannerRec();
        shadowOf(getMainLooper()).idle();
        assertOneBanner(AdSize.MEDIUM_RECTANGLE);

        adsHelper.showBannerSmall(constant_value.fb_design);
        adsHelper.showBannerSmall(constant_value.fb_design);
        shadowOf(getMainLooper()).idle();
        assertOneBanner(AdSize.BANNER);
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndLoadsAfterShowFailureAndDismissal() {
        // Nothing is loaded yet, so no dialog appears; the idle below lets a pending load answer.
        adsHelper.showFbInterstitialAd();
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(getMainLooper()).idle();
        adsHelper.showFbInterstitialAd();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        // The same ad again fails to show and asks for the next one.
        adsHelper.showFbInterstitialAd();
        // The same latest dialog means no new ad was put up; the idle then lets the load the
        // failure asked for answer.
        assertSame(first, ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idle();
        adsHelper.showFbInterstitialAd();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);

        second.dismiss();
        ShadowLog.clear();
        while (ShadowLog.getLogsForTag("admob_ad").isEmpty()) shadowOf(getMainLooper()).runOneTask();
        // Dismissed while the next ad loads: the shown one is not tried again.
        adsHelper.showFbInterstitialAd();
        // Still one entry: the call just above added nothing under the tag.
        assertEquals(1, ShadowLog.getLogsForTag("admob_ad").size());
        shadowOf(getMainLooper()).idle();
        adsHelper.showFbInterstitialAd();
        assertNotSame(second, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedBannerAndInterstitialLoadsAskAgain() {
        // Empty ids make the first banner and interstitial loads fail. The ids are restored before
        // the looper idles, so the failures, which answer only on idle, trigger retries that read
        // the real ids and succeed.
        String banner = constant_value.bnr_admob, interstitial = constant_value.int_admob;
        constant_value.bnr_admob = "";
        constant_value.int_admob = "";
        try {
            adsHelper.showBanner(constant_value.fb_design);
            adsHelper.loadFbInterstitialAd();
        } finally {
            constant_value.bnr_admob = banner;
            constant_value.int_admob = interstitial;
        }
        shadowOf(getMainLooper()).idle();
        // One large banner: the failed load left no second view behind.
        assertOneBanner(AdSize.LARGE_BANNER);
        adsHelper.showFbInterstitialAd();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
