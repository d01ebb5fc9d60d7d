// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
// members that AdMob calls. No ad is fetched; see standin.AdService.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
