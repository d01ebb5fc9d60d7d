// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
// members that AdMob calls. No ad is fetched; see standin.AdService.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.AdService;

public class RewardedAd extends FullScreenAd {
    /** The one reward that every rewarded ad earns here. */
    private static final RewardItem REWARD = new RewardItem("coins", 10);

    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        AdService.answerLoad(context, () -> callback.onAdLoaded(new RewardedAd()),
                () -> callback.onAdFailedToLoad(LoadAdError.networkError()));
    }

    /** The reward is earned when the player closes the ad after it showed. */
    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        show(activity, () -> listener.onUserEarnedReward(REWARD));
    }
}
