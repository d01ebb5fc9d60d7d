// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
// members that AdMob calls. No ad is fetched; see standin.AdService.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import standin.AdService;

/** The banner: a view with the word "Ad", tappable. */
public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loading;

    public AdView(Context context) {
        super(context);
        AdService.label(this, () -> adListener.onAdClicked());
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        AdService.answerLoad(getContext(), () -> {
            loading = false;
            adListener.onAdLoaded();
        }, () -> {
            loading = false;
            adListener.onAdFailedToLoad(LoadAdError.networkError());
        });
    }

    public boolean isLoading() {
        return loading;
    }

    /** Nothing to pause: this banner does not refresh. */
    public void pause() {
    }

    public void resume() {
    }
}
