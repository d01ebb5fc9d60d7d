/*
 * Launches the game and connects the Java ad code to the game's native code. onCreate starts
 * listening for connectivity changes, then starts the AdMob bridge and tries to start the
 * ISLevelPlay bridge, handing both this activity. Each bridge reports its ad events back through
 * the static native methods below. Each native method takes the activity, and some take extra
 * arguments.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.Briteno.Java.AdMob;
import com.Briteno.Java.Connectivity;
import com.Briteno.Java.ISLevelPlay;

/**
 * The game's launcher activity. It sets up both ad bridges, and its native methods hand every ad
 * event back to the game's native code.
 */
public class AppActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps Connectivity's flags, read by ISLevelPlay, true to the device's network.
        registerReceiver(new Connectivity(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        AdMob.init(this);
        // AppActivityTest shows the difference in timing: AdMob is already initialized when
        // onCreate returns, but ISLevelPlay finishes initializing only after the main looper has
        // run. Both bridges keep this activity as mAppActivity.
        ISLevelPlay.tryInit(this);
    }

    /**
     * Under the Robolectric tests, host.ShadowAppActivity replaces each of these methods with one
     * that records its name and arguments in events.
     */
    public static native void nativeOnBannerLoaded(AppActivity activity);
    public static native void nativeOnBannerClicked(AppActivity activity);
    /**
     * The banner tests expect the header to be shown whenever no banner is on screen and hidden
     * just before nativeOnBannerLoaded.
     */
    public static native void nativeShowScreenHeader(AppActivity activity);
    public static native void nativeHideScreenHeader(AppActivity activity);
    public static native void nativeOnInterstitialAdLoaded(AppActivity activity);
    /**
     * Interstitial events come in pairs. The tests expect the An form first for loaded, opened and
     * clicked, and last for closed.
     */
    public static native void nativeOnAnInterstitialAdLoaded(AppActivity activity);
    public static native void nativeOnInterstitialAdOpened(AppActivity activity);
    public static native void nativeOnAnInterstitialAdOpened(AppActivity activity);
    public static native void nativeOnInterstitialAdClicked(AppActivity activity);
    public static native void nativeOnAnInterstitialAdClicked(AppActivity activity);
    public static native void nativeOnInterstitialAdClosed(AppActivity activity);
    public static native void nativeOnAnInterstitialAdClosed(AppActivity activity);
    /**
     * The tests expect -1 when silent mode is switched on, and when ISLevelPlay fails to load
     * offline.
     */
    public static native void nativeOnInterstitialAdFailedToLoad(AppActivity activity, int errorCode);
    public static native void nativeOnInterstitialAdFailedToShow(AppActivity activity);
    public static native void nativeOnRewardedVideoAvailable(AppActivity activity);
    public static native void nativeOnRewardedVideoIsNotAvailable(AppActivity activity);
    public static native void nativeOnRewardedVideoStarted(AppActivity activity);
    /**
     * The tests expect type "coins" and amount 10, sent only once the player closes the ad.
     */
    public static native void nativeOnRewarded(AppActivity activity, String type, int amount);
}
