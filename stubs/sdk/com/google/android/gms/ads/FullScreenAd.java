// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
// members that AdMob calls. No ad is fetched; see standin.AdService.
package com.google.android.gms.ads;

import android.app.Activity;

import standin.AdService;

/** What an interstitial and a rewarded ad share here: each shows once. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; when the player closes it, beforeDismissed runs just before the dismissed callback. */
    protected void show(Activity activity, final Runnable beforeDismissed) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(
                    new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown."));
            return;
        }
        shown = true;
        AdService.showFullScreen(activity, () -> callback.onAdShowedFullScreenContent(), () -> callback.onAdClicked(), () -> {
            beforeDismissed.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
