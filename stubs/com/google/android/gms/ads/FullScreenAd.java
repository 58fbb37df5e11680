// Stand-in for the Google Mobile Ads SDK, an ad service not served here; no class of the SDK, the
// common part of its full-screen ads. A load answers later on the main looper: failed when the ad
// unit id is empty, else loaded. show puts up a plain full-screen dialog standing for the ad; closing
// it reports the dismissal, and an ad shown before fails to show again.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    protected static <T> void answerLoad(final String adUnitId, final T ad, final AdLoadCallback<T> loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    loadCallback.onAdFailedToLoad(new LoadAdError(1, "no ad unit id"));
                } else {
                    loadCallback.onAdLoaded(ad);
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(2, "the ad was already shown"));
            }
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView word = new TextView(dialog.getContext());
        word.setText("Ad");
        word.setTextSize(48);
        word.setGravity(Gravity.CENTER);
        dialog.setContentView(word);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
        dialog.show();
    }
}
