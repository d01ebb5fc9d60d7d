/*
 * Wraps the IronSource LevelPlay SDK so the game's native side can load, show and hide
 * interstitials, rewarded videos and a banner, and sends each ad event back through AppActivity's
 * native callbacks. Static fields hold the shared state: the activity, the banner view and the
 * flags isInit, isBannerInit and isAdBannerLoaded. Most entry points post their work to the UI
 * thread and check isInit first. Until the SDK's init callback has run completeInit, such a call
 * only calls tryInit again and drops the request, so the caller must repeat it. Banner calls made
 * after init create the view on the first pass and load it on a later one.
 */
package com.Briteno.Java;

import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.cpp.AppActivity;

/**
 * Bridges the native game code to IronSource LevelPlay interstitials, rewarded videos and
 * banners. Every entry point does nothing until an activity is set, and each runs its SDK work on
 * the UI thread.
 */
public class ISLevelPlay
{
    /**
     * Set only by tryInit, and only while it is still null, so the first activity passed in is
     * kept for good. Every runnable and every native callback in this class uses it.
     */
    public static AppActivity mAppActivity = null;
    /**
     * Null until initBanner creates it once after init. showBanner and hideBanner touch it only
     * after checking isBannerInit.
     */
    public static IronSourceBannerLayout banner;
    public enum AdPlacement
    {
        INTERSTITIAL,
        INTERSTITIAL_SILENT,
        INTERSTITIAL_TEST
    }
    private static final String INTERSTITIAL_TEST = "ca-app-pub-3940256099942544/1033173712";
    private static final String INTERSTITIAL_GOOGLE_TEST = "ca-app-pub-3940256099942544/1033173712";
    private static final String BANNER_TEST = "ca-app-pub-3940256099942544/6300978111";
    private static final String BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";

    private static final String INTERSTITIAL_SILENT_UNIT_ID = "ca-app-pub-0000000000000000/0000000002";
    private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000003";
    private static final String REWARDED_VIDEO_UNIT_ID = "ca-app-pub-0000000000000000/0000000004";
    private static final String REWARDED_VIDEO_BACKUP_UNIT_ID = "";
    private static final String LEADERBOARD_UNIT_ID = "ca-app-pub-0000000000000000/0000000005";
    private static final String REWARDED_VIDEO_GOOGLE_TEST = "ca-app-pub-3940256099942544/5224354917";
    /**
     * Written by showBanner and hideBanner before their UI runnable runs, and read by
     * bannerListener.onAdLoaded. A load that finishes later therefore follows the most recent show
     * or hide request.
     */
    public static boolean bannerShowEnabled = false;
    public static boolean isNewUser = false;
    public static boolean adTestMode=false;
    public static boolean silentMode = false;
    public static int intersitialAutoLoadRequestPer = 10;
    public static int interstitialAutoLoadTryCount=0;
    /**
     * Set to true only in completeInit and never reset, so it gates every SDK call made through
     * the entry points.
     */
    public static boolean isInit = false;
    public static boolean isBannerInit = false;
    /**
     * A snapshot of IronSource.isInterstitialReady() taken by
     * updateInterstitialAdAvailabilityStatus. It is accurate only as of the last refresh.
     */
    public static boolean boolIsInterstitialAdAvailable = false;
    /**
     * True after the banner listener's onAdLoaded and false after onAdLoadFailed. While it is
     * true, loadBanner sends no new request.
     */
    public static boolean isAdBannerLoaded = false;
    /**
     * Together with the next field, limits automatic banner retries. A failure triggers a reload
     * only if more than 10 000 ms have passed since the last load request. For example, with a
     * request at t=0, a failure at t=4000 is not retried, but one at t=12000 is. The starting
     * value of 0 lets a failure before any request retry at once.
     */
    public static long bannerLoadCheckIntervalInMillis = 10 * 1000;
    public static long bannerLoadLastCheckTimeInMillis = 0;
    public static boolean isRewardedFailedToLoadOnFirstTry = false;
    public static boolean isRewardedVideoLoading = false;
    /**
     * HONEYCOMB is API 11. Display.getSize is used from that level on, and the reflective getters
     * below it.
     */
    public static Point getDisplaySize(final Display display)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            return getDisplaySizeGE11(display);
        }
        else
        {
            return getDisplaySizeLT11(display);
        }
    }
    /**
     * Each failure returns a different negative point: -1 when a method is missing, -2 for a bad
     * argument, -3 for access denied, -4 when the getter throws. Note that -1 and -2 equal
     * ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT if they reach a layout width.
     */
    public static Point getDisplaySizeLT11(final Display display)
    {
        try
        {
            // Used for devices with Android API < 11
            Method mGetWidth = Display.class.getMethod("getWidth");
            Method mGetHeight = Display.class.getMethod("getHeight");
            // Method.invoke returns Object, so each result is cast to Integer and unboxed into the
            // Point constructor.
            return new Point(
                    (Integer) mGetWidth.invoke(display),
                    (Integer) mGetHeight.invoke(display));
        }
        catch(NoSuchMethodException e)
        {
            return new Point(-1, -1);
        }
        catch (IllegalArgumentException e)
        {
            return new Point(-2, -2);
        }
        catch (IllegalAccessException e)
        {
            return new Point(-3, -3);
        }
        catch (InvocationTargetException e)
        {
            return new Point(-4, -4);
        }
    }
    public static Point getDisplaySizeGE11(final Display display)
    {
        // Only supported for Android API >= Android API 11
        Point res = new Point(0,0);
        // getSize writes the width and height into res in place, which is why res is created
        // first.
        display.getSize(res);
        return res;
    }
    /**
     * True if either of Connectivity's two static flags reports a mobile or wifi connection.
     */
    public static boolean isConnected()
    {
        return Connectivity.isConnectedMobile || Connectivity.isConnectedWifi;
    }
    /**
     * IronSource.init runs on every call. Each entry point reached before the init callback fires
     * sends another init request. Once mAppActivity is set, the argument is ignored; internal
     * callers pass mAppActivity itself.
     */
    public static void tryInit(final AppActivity appActivity)
    {
        if(mAppActivity == null)
        {
            mAppActivity=appActivity;
        }
        // The SDK calls this listener once init finishes, and it hands control to completeInit.
        IronSource.init(mAppActivity, "YOUR_IRONSOURCE_APP_KEY", new InitializationListener() {
            @Override
            public void onInitializationComplete() {
                completeInit();
            }
        });
    }
    /**
     * Runs from the SDK's init callback. The interstitial and rewarded video listeners are
     * registered before isInit is set, so no ready or failed event comes in after isInit is set
     * without a listener to receive it.
     */
    public static void completeInit()
    {
        //Set interstitial listener
        IronSource.setLevelPlayInterstitialListener(new interstitialAdListener());
        //Set rewarded video listener
        IronSource.setLevelPlayRewardedVideoManualListener(new rewardedVideoListener());
        isInit = true;
    }
    /**
     * Posts initBanner to the UI thread, since initBanner adds a view to the activity. Does
     * nothing while no activity is set.
     */
    public static void initBannerJNI(final boolean _isSmart)
    {
        if(mAppActivity!=null)
        {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initBanner(_isSmart);
                }
            });
        }
    }
    /**
     * Before init, this only calls tryInit and creates nothing. After init it builds the banner
     * once, and isBannerInit blocks a second view. It does not load an ad; loadBanner must follow.
     * _isSmart chooses SMART over BANNER size, and every internal caller passes true.
     */
    public static void initBanner(boolean _isSmart)
    {
        if (!isInit) {
            tryInit(mAppActivity);
        }
        else if (!isBannerInit)
        {
            Point size = getDisplaySize(mAppActivity.getWindowManager().getDefaultDisplay());
            // The banner spans the display width in pixels, and its height wraps its content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size.x, ViewGroup.LayoutParams.WRAP_CONTENT);

            banner = IronSource.createBanner(mAppActivity, _isSmart ? ISBannerSize.SMART : ISBannerSize.BANNER);
            banner.setLevelPlayBannerListener(new bannerListener());
            banner.setBackgroundColor(Color.BLACK);
            banner.setBackgroundColor(Color.TRANSPARENT);
            // addContentView places the banner over the activity's existing content without
            // replacing it.
            mAppActivity.addContentView(banner, params);
            isBannerInit = true;
        }
    }
    /**
     * Compares the real width-to-height ratio, system bars included, against 0.6. For example,
     * 1080x1920 gives 0.5625, so false; 1536x2048 gives 0.75, so true. A landscape phone at
     * 1920x1080 gives about 1.78, so it also counts as a tablet. The float cast avoids integer
     * division.
     */
    static public boolean isDeviceTablet()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        mAppActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        if ((float) metrics.widthPixels / metrics.heightPixels > 0.6f)
            return true;
        return false;
    }
    static public boolean isDeviceLeaderboardCompatible()
    {
        boolean isCompatible=false;
        if(isDeviceTablet())
        {
            DisplayMetrics metrics = new DisplayMetrics();
            mAppActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            // Converts the width from pixels to dp. For example, 1536 px at density 2.0 gives 768
            // dp, which is at least 728, so compatible; 1200 px at density 2.0 gives 600 dp, which
            // is not.
            int adWidth = (int)(metrics.widthPixels / metrics.density);
            isCompatible = (adWidth >= 728);
            if(isCompatible)
                Log.v("Android Admob", "Device is leaderboard banner compatible.");
        }
        return isCompatible;
    }
    /**
     * Turns banner load results into visibility changes and native notifications. On failure it
     * may retry through loadBanner.
     */
    public static class bannerListener implements LevelPlayBannerListener {
        @Override
        public void onAdLoaded(AdInfo adInfo) {
            isAdBannerLoaded = true;
            Log.v("IronSource", "Banner Loaded");
            // Calling hideBanner or showBanner here also updates the screen header to match.
            // showBanner sees isAdBannerLoaded already true, so it hides the header.
            if (ISLevelPlay.bannerShowEnabled == false) {
                ISLevelPlay.hideBanner();
            } else {
                ISLevelPlay.showBanner();
            }
            AppActivity.nativeOnBannerLoaded(mAppActivity);
        }

        @Override
        public void onAdLoadFailed(IronSourceError ironSourceError) {
            // On failure the native screen header is shown, since no banner fills the space.
            AppActivity.nativeShowScreenHeader(mAppActivity);
            isAdBannerLoaded = false;
            Log.i("IronSource", " Banner Failed to Load. Error code:" + ironSourceError.toString());
            long currentCheckTime = System.currentTimeMillis();
            // Compares the time against the last load request, not the last failure, so retries
            // happen at most about once every 10 seconds.
            if ((currentCheckTime - bannerLoadLastCheckTimeInMillis) > bannerLoadCheckIntervalInMillis) {
                Log.i("IronSource", "Banner Reloading");
                ISLevelPlay.loadBanner();
            }
        }

        @Override
        public void onAdClicked(AdInfo adInfo) {
            AppActivity.nativeOnBannerClicked(mAppActivity);
        }

        @Override
        public void onAdLeftApplication(AdInfo adInfo) {
        }

        @Override
        public void onAdScreenPresented(AdInfo adInfo) {
        }

        @Override
        public void onAdScreenDismissed(AdInfo adInfo) {
        }
    }
    /**
     * Forwards interstitial events to the native side. Each of ready, opened, closed and clicked
     * fires two native callbacks.
     */
    public static class interstitialAdListener implements LevelPlayInterstitialListener {

        @Override
        public void onAdReady(AdInfo adInfo) {
            ISLevelPlay.updateInterstitialAdAvailabilityStatus();
            Log.v("IronSource", "Interstitial Loaded");
            AppActivity.nativeOnAnInterstitialAdLoaded(mAppActivity);
            AppActivity.nativeOnInterstitialAdLoaded(mAppActivity);
        }

        @Override
        public void onAdLoadFailed(IronSourceError ironSourceError) {
            int errorCode = ironSourceError.getErrorCode();
            ISLevelPlay.updateInterstitialAdAvailabilityStatus();
            // When neither connection flag is set, the SDK's code is replaced with -1, so the
            // native side reads -1 as offline. setSilentMode sends the same -1.
            if (!isConnected()) {
                errorCode = -1;
            }
            Log.v("IronSource", errorCode + "Interstitial Failed To Load");
            AppActivity.nativeOnInterstitialAdFailedToLoad(mAppActivity, errorCode);
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
            Log.v("IronSource", "Interstitial Opened");
            AppActivity.nativeOnAnInterstitialAdOpened(mAppActivity);
            AppActivity.nativeOnInterstitialAdOpened(mAppActivity);
        }

        @Override
        public void onAdShowSucceeded(AdInfo adInfo) {
            Log.v("IronSource", "Interstitial Show Successful");
        }

        @Override
        public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
            AppActivity.nativeOnInterstitialAdFailedToShow(mAppActivity);
            Log.v("IronSource", "Interstitial Failed to Open");
            // After a failed show, a new load is requested. loadInterstitialAds does nothing if an
            // ad is still ready.
            ISLevelPlay.loadInterstitialAds(true);
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
            Log.v("IronSource", " Interstitial Closed");
            AppActivity.nativeOnInterstitialAdClosed(mAppActivity);
            AppActivity.nativeOnAnInterstitialAdClosed(mAppActivity);
        }

        @Override
        public void onAdClicked(AdInfo adInfo) {
            AppActivity.nativeOnAnInterstitialAdClicked(mAppActivity);
            AppActivity.nativeOnInterstitialAdClicked(mAppActivity);
        }
    }
    /**
     * Both a load failure and a show failure report the rewarded video as not available. Opening
     * reports it as started.
     */
    public static class rewardedVideoListener implements LevelPlayRewardedVideoManualListener {

        @Override
        public void onAdReady(AdInfo adInfo) {
            Log.v("IronSource", "Rewarded Video Loaded");
            AppActivity.nativeOnRewardedVideoAvailable(mAppActivity);
        }

        @Override
        public void onAdLoadFailed(IronSourceError ironSourceError) {
            Log.v("IronSource", "Rewarded Video Failed to Load. Error code:" + ironSourceError.toString());
            AppActivity.nativeOnRewardedVideoIsNotAvailable(mAppActivity);
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
            AppActivity.nativeOnRewardedVideoStarted(mAppActivity);
        }

        @Override
        public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
            Log.v("IronSource", "Rewarded Video Failed to Open");
            AppActivity.nativeOnRewardedVideoIsNotAvailable(mAppActivity);
        }

        @Override
        public void onAdClicked(Placement placement, AdInfo adInfo) {
        }

        @Override
        public void onAdRewarded(Placement placement, AdInfo adInfo) {
            Log.v("IronSource", "Rewarded Video Finished. User rewarded!");
            // The reward name and amount come from the placement the SDK passes in.
            AppActivity.nativeOnRewarded(mAppActivity, placement.getRewardName(), placement.getRewardAmount());
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
            Log.v("IronSource", "Rewarded Video Dismissed");
        }
    }
    /**
     * Resets the flag to false first, so it ends up true only when the SDK reports a ready
     * interstitial at this moment.
     */
    public static void updateInterstitialAdAvailabilityStatus()
    {
        boolIsInterstitialAdAvailable = false;
        if (IronSource.isInterstitialReady())
        {
            boolIsInterstitialAdAvailable = true;
        }
    }

    public static class ShowInterstitialTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... voids)
        {
            return null;
        }

        protected void onPostExecute(Void... voids)
        {

        }
    }
    /**
     * Requests an interstitial only after init and only when none is ready. Unlike
     * loadInterstitial, it sends no callback when one is already ready.
     */
    public static void loadInterstitialAds(boolean _isAutoLoad)
    {
        if(mAppActivity != null)
        {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!isInit) {
                        tryInit(mAppActivity);
                    }
                    else if (!IronSource.isInterstitialReady())
                    {
                        if (!silentMode)
                        {
                            IronSource.loadInterstitial();
                        }
                        else
                        {
                            IronSource.loadInterstitial();
                        }
                    }
                }
            });
        }
    }
    /**
     * When an ad is already ready, the loaded callbacks fire at once. The native side then gets
     * the same signal it would get from a fresh load.
     */
    public static void loadInterstitial(final AdPlacement _adPlacement)
    {
        if(mAppActivity != null)
        {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!isInit) {
                        tryInit(mAppActivity);
                    }
                    else if (!IronSource.isInterstitialReady()) //Load interstitial if ad is not already loaded.
                    {
                        if (_adPlacement == AdPlacement.INTERSTITIAL_SILENT) {
                            IronSource.loadInterstitial();
                        } else {
                            IronSource.loadInterstitial();
                        }
                        Log.v("IronSource", " Interstitial Load Requested");
                        // Right after the request, this normally still finds no ready ad. The true
                        // ready state arrives later through onAdReady.
                        ISLevelPlay.updateInterstitialAdAvailabilityStatus();
                    } else {
                        ISLevelPlay.updateInterstitialAdAvailabilityStatus();
                        Log.v("Android Admob", " Interstitial Ad Already Loaded");
                        AppActivity.nativeOnAnInterstitialAdLoaded(mAppActivity);
                        AppActivity.nativeOnInterstitialAdLoaded(mAppActivity);
                    }
                }
            });
        }
    }

    /**
     * If no interstitial is ready, this starts a load instead of showing. The native side learns
     * when one is ready through onAdReady.
     */
    public static void showInterstitial(final AdPlacement _adPlacement) {
        if (mAppActivity != null) {

            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!isInit)
                    {
                        tryInit(mAppActivity);
                    }
                    else if (IronSource.isInterstitialReady()) {
                        Log.v("IronSource", " Interstitial Show Requested");

                        IronSource.showInterstitial();
                    } else {
                        loadInterstitialAds(false);
                    }

                }
            });
        }
    }
    /**
     * If a rewarded video is already available, this reports it at once and does not load another.
     */
    public static void loadRewarded()
    {
        if (mAppActivity != null) {

            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    if (!isInit) {
                        tryInit(mAppActivity);
                    }
                    else if (IronSource.isRewardedVideoAvailable()) {
                        AppActivity.nativeOnRewardedVideoAvailable(mAppActivity);
                    }
                    else {
                        IronSource.loadRewardedVideo();
                    }
                }
            });
        }
    }
    /**
     * When no rewarded video is available, this does nothing and sends no native callback. Callers
     * should wait for the availability callback.
     */
    public static void showRewarded()
    {
        if (mAppActivity != null) {

            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInit) {
                        tryInit(mAppActivity);
                    }
                    else if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo();
                    }
                }
            });
        }
    }
    /**
     * Only stores the flag; nothing else in this class reacts to it.
     */
    public static void setNewUserState(boolean _isEnabled)
    {
        isNewUser = _isEnabled;
    }
    /**
     * The flag is set at once, before the UI runnable runs. If no interstitial is ready, a load is
     * requested and failure code -1 is sent to the native side right away, whatever that load
     * later returns.
     */
    public static void setSilentMode(boolean _isEnabled)
    {
        silentMode = _isEnabled;
        if(mAppActivity!=null) {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInit) {
                        tryInit(mAppActivity);
                    } else if (!IronSource.isInterstitialReady()) {
                        loadInterstitialAds(false);
                        AppActivity.nativeOnInterstitialAdFailedToLoad(mAppActivity, -1);
                    }
                }
            });
        }
    }
    /**
     * Moves one stage per call: init, then creating the banner view, then the load request. A
     * fresh install can therefore need three calls before a banner request is sent.
     */
    public static void loadBanner()
    {
        if(mAppActivity!=null) {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInit) {
                        tryInit(mAppActivity);
                    }
                    else if(!isBannerInit)
                    {
                        initBanner(true);
                    }
                    else
                    {
                        if (!isAdBannerLoaded) {
                            Log.v("IronSource", "Banner Load Requested");
                            IronSource.loadBanner(banner);
                            // Records the request time that the failure listener's retry limit
                            // compares against.
                            bannerLoadLastCheckTimeInMillis = System.currentTimeMillis();
                        }
                    }
                }
            });
        }
    }
    public static void toggleSmartBanner()
    {
        if(mAppActivity!=null) {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (banner != null) {
                        isDeviceTablet();
                    }
                }
            });
        }
    }
    /**
     * The flag is cleared before the runnable, so a load that finishes afterwards keeps the banner
     * hidden. When no ad is loaded yet, a load is also started so a later show has one ready. Both
     * branches show the screen header.
     */
    public static void hideBanner ()
    {
        ISLevelPlay.bannerShowEnabled=false;
        if(mAppActivity!=null) {
            mAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInit) {
                        tryInit(mAppActivity);
                    }
                    else if(!isBannerInit)
                    {
                        initBanner(true);
                    }
                    else
                    {
                        if(isAdBannerLoaded)
                        {
                            AppActivity.nativeShowScreenHeader(mAppActivity);
                            banner.setVisibility(View.GONE);
                            Log.v("IronSource", "Banner Hide");
                        }
                        else
                        {
                            loadBanner();
                            AppActivity.nativeShowScreenHeader(mAppActivity);
                            banner.setVisibility(View.GONE);
                            Log.v("IronSource", "Banner Hide");
                        }
                    }
                }
            });
        }
    }
    /**
     * With an ad loaded, the header is hidden and the banner made visible. Without one, a load
     * starts, the header stays, and the view is still set visible. When onAdLoaded arrives, it
     * calls showBanner again, which then hides the header.
     */
    public static void showBanner()
    {
        ISLevelPlay.bannerShowEnabled = true;
        if (mAppActivity != null)
        {
            mAppActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!isInit) // If its not initialized don't show the banner.
                    {
                        tryInit(mAppActivity);
                    }
                    else if(!isBannerInit) //If its not initialized create the view.
                    {
                        initBanner(true);
                    }
                    else
                    {
                        if(!isAdBannerLoaded)
                        {
                            loadBanner();
                            AppActivity.nativeShowScreenHeader(mAppActivity);
                        }
                        else
                        {
                            AppActivity.nativeHideScreenHeader(mAppActivity);
                        }
                        banner.setVisibility(View.VISIBLE);
                        Log.v("Android Admob", "Banner Show");
                    }
                }
            });
        }
    }
}
