// Stand-in for IronSource LevelPlay (the mediation SDK), which no registry here serves: only the
// members that ISLevelPlay calls. No ad is fetched; see standin.AdService.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import standin.AdService;

/** The banner: a view with the word "Ad", tappable. */
public class IronSourceBannerLayout extends TextView {
    LevelPlayBannerListener listener;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
        AdService.label(this, () -> listener.onAdClicked(new AdInfo()));
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }
}
