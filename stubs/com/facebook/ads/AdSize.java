// Stand-in for Facebook Audience Network, an ad service not served here: banner heights in dp.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90, RECTANGLE_HEIGHT_250
}
