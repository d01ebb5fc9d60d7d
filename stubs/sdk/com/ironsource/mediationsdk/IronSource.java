// Stand-in for IronSource LevelPlay (the mediation SDK), which no registry here serves: only the
// members that ISLevelPlay calls. No ad is fetched; see standin.AdService.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import standin.AdService;

public class IronSource {
    /** The one reward that every rewarded video earns here. */
    private static final Placement REWARD = new Placement("coins", 10);

    private static Activity activity;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoManualListener rewardedVideoListener;
    private static boolean isInterstitialReady;
    private static boolean isRewardedVideoAvailable;

    /** Init answers on the main looper; every later load and show uses this activity. */
    public static void init(Activity activity, String appKey, final InitializationListener listener) {
        // This stub ignores appKey, so any key initializes alike, unlike the real IronSource,
        // which uses it to identify the app to its servers.
        IronSource.activity = activity;
        AdService.answerLater(() -> listener.onInitializationComplete());
    }

    private static IronSourceError noInternet() {
        return new IronSourceError(IronSourceError.ERROR_NO_INTERNET_CONNECTION, "No internet connection");
    }

    private static IronSourceError noAdsToShow() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        // The size is ignored in this stub and every banner is the same plain "Ad" text view,
        // whereas the real SDK lays the banner out from the size asked for.
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        AdService.answerLoad(activity, () -> banner.listener.onAdLoaded(new AdInfo()),
                () -> banner.listener.onAdLoadFailed(noInternet()));
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return isInterstitialReady;
    }

    public static void loadInterstitial() {
        AdService.answerLoad(activity, () -> {
            isInterstitialReady = true;
            interstitialListener.onAdReady(new AdInfo());
        }, () -> interstitialListener.onAdLoadFailed(noInternet()));
    }

    /** Shows the ready interstitial, which is then no longer ready. */
    public static void showInterstitial() {
        final AdInfo adInfo = new AdInfo();
        if (!isInterstitialReady) {
            interstitialListener.onAdShowFailed(noAdsToShow(), adInfo);
            return;
        }
        isInterstitialReady = false;
        AdService.showFullScreen(activity, () -> {
            interstitialListener.onAdOpened(adInfo);
            interstitialListener.onAdShowSucceeded(adInfo);
        }, () -> interstitialListener.onAdClicked(adInfo), () -> interstitialListener.onAdClosed(adInfo));
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return isRewardedVideoAvailable;
    }

    public static void loadRewardedVideo() {
        AdService.answerLoad(activity, () -> {
            isRewardedVideoAvailable = true;
            rewardedVideoListener.onAdReady(new AdInfo());
        }, () -> rewardedVideoListener.onAdLoadFailed(noInternet()));
    }

    /** Shows the available video; the reward comes when the player closes it, just before closed. */
    public static void showRewardedVideo() {
        final AdInfo adInfo = new AdInfo();
        if (!isRewardedVideoAvailable) {
            rewardedVideoListener.onAdShowFailed(noAdsToShow(), adInfo);
            return;
        }
        isRewardedVideoAvailable = false;
        AdService.showFullScreen(activity, () -> rewardedVideoListener.onAdOpened(adInfo),
                () -> rewardedVideoListener.onAdClicked(REWARD, adInfo), () -> {
                    rewardedVideoListener.onAdRewarded(REWARD, adInfo);
                    rewardedVideoListener.onAdClosed(adInfo);
                });
    }
}
