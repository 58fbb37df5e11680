/*
 * Holds the ad placement and ad unit IDs as static strings that the ad classes read.
 * FbInterstitialAd takes fb_int and int_admob, and BannerAll takes bnr_admob for AdMob banners.
 * The fields are public and not final, so any code can reassign them. A changed value affects only
 * ads requested after the change.
 */
package com.dorravo.tshirtsdesign;

public class constant_value {
    //facebook
    public static String fb_design="YOUR_FB_DESIGN_PLACEMENT_ID";
    public static String fb_logo="YOUR_FB_LOGO_PLACEMENT_ID";
    public static String fb_background="YOUR_FB_BACKGROUND_PLACEMENT_ID";
    public static String fb_artboard="YOUR_FB_ARTBOARD_PLACEMENT_ID";
    public static String fb_rectangle="YOUR_FB_RECTANGLE_PLACEMENT_ID";
    public static String fb_idea="YOUR_FB_LOGO_PLACEMENT_ID";
    public static String fb_save="YOUR_FB_SAVE_PLACEMENT_ID";
    public static String fb_share="YOUR_FB_SHARE_PLACEMENT_ID";
    public static String fb_int="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String fb_int_logo="YOUR_FB_INTERSTITIAL_LOGO_PLACEMENT_ID";

    // admob
    public static String opn_admob="YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";
    /**
     * Read on every interstitial load, so changing it affects the next request, including
     * automatic reloads.
     */
    public static String int_admob="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Read each time BannerAll builds an AdMob view, including retries after a failed load.
     */
    public static String bnr_admob="YOUR_ADMOB_BANNER_AD_UNIT_ID";



}
