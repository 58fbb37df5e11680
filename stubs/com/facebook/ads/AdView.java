// Stand-in for Facebook Audience Network, an ad service not served here: the project only makes one.
package com.facebook.ads;

import android.content.Context;

public class AdView {
    public AdView(Context context, String placementId, AdSize adSize) {
    }
}
