/*
 * Connects a cocos2d-x activity to Google Mobile Ads: one banner, two interstitial slots (primary
 * and silent) and one rewarded ad, each held in static fields and reported back through
 * AppActivity's native callbacks. init must run first, because it stores the activity that nearly
 * every method dereferences and builds the shared AdRequests. Banner calls also need initBanner,
 * usually reached through initBannerJNI. Public entry points post their work to the UI thread, SDK
 * load callbacks fill or clear the ad slots, and updateInterstitialAdAvailabilityStatus then
 * recomputes the interstitial flag. silentMode decides which interstitial slot loadInterstitialAds
 * fills.
 */
package com.Briteno.Java;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.reflect.InvocationTargetException;

import org.cocos2dx.cpp.AppActivity;

/**
 * All state is static, so there is one ad pipeline per process, shared by every caller on the UI
 * thread and on the native side.
 */
public class AdMob {

    /**
     * Set only by init. Every runOnUiThread call and every native callback goes through this
     * activity, so calling any other method before init throws a NullPointerException.
     */
    public static AppActivity mAppActivity;

    /** PUBLIC SETTINGS */
    public static boolean silentMode = false;

    /** BANNER */
    public static AdView adBannerView;
    /**
     * Set true in the banner's onAdLoaded and false on a failed load; hiding never resets it.
     * loadBanner refuses to request while it is true, and showBanner reads it to choose between
     * loading the banner and making the view visible.
     */
    public static boolean isAdBannerLoaded;
    public static boolean isBannerInit = false;
    /**
     * Holds the latest request from showBanner or hideBanner, so a banner that finishes loading
     * afterwards follows that request in onAdLoaded.
     */
    public static boolean bannerShowEnabled;

    /**
     * Minimum gap in milliseconds between the last load request and an automatic retry after a
     * failure. With 10000, a failure 4 s after the request gets no retry, while one 12 s after
     * gets one.
     */
    public static long bannerLoadCheckIntervalInMillis = 10000;
    /**
     * Stamped by loadBanner each time it actually issues a request, and compared against the
     * current time in the banner's failure handler.
     */
    public static long bannerLoadLastCheckTimeInMillis = 0;

    /** INTERSTITIAL */
    public static boolean boolIsInterstitialAdAvailable;
    public static int interstitialAutoLoadTryCount = 0;
    public static int intersitialAutoLoadRequestPer = 10;
    /**
     * Null means the slot is empty. loadInterstitial only requests an ad for an empty slot, and
     * the matching load callback fills it.
     */
    private static InterstitialAd interstitialAd; // Primary Interstitial Ad
    private static InterstitialAd silentInterstitialAd; // Silent Interstitial Ad
    public static boolean isNewUser = false;

    /**
     * Selects which slot getActiveInterstitialAd returns and which unit loadInterstitial uses.
     * INTERSTITIAL_TEST loads into the primary slot through the primary callbacks.
     */
    public enum AdPlacement {
        INTERSTITIAL,
        INTERSTITIAL_SILENT,
        INTERSTITIAL_TEST
    }

    /**
     * Read when initBanner picks the banner unit and on each loadRewarded call. The interstitial
     * paths never check it.
     */
    public static boolean adTestMode = false;

    private static final String BANNER_UNIT_ID = "YOUR_BANNER_UNIT_ID";
    private static final String LEADERBOARD_UNIT_ID = "YOUR_LEADERBOARD_UNIT_ID";
    private static final String INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_UNIT_ID";
    private static final String INTERSTITIAL_SILENT_UNIT_ID = "YOUR_INTERSTITIAL_SILENT_UNIT_ID";
    private static final String REWARDED_VIDEO_UNIT_ID = "YOUR_REWARDED_VIDEO_UNIT_ID";
    private static final String REWARDED_VIDEO_BACKUP_UNIT_ID = "";

    /**
     * Used as the banner unit instead of the leaderboard or banner id whenever adTestMode is true
     * at the time initBanner runs.
     */
    private static final String BANNER_TEST = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_TEST = "ca-app-pub-3940256099942544/1033173712";
    private static final String INTERSTITIAL_GOOGLE_TEST = "ca-app-pub-3940256099942544/1033173712";
    /**
     * In test mode, loadRewarded uses this unit on both its first-try and backup branches.
     */
    private static final String REWARDED_VIDEO_GOOGLE_TEST = "ca-app-pub-3940256099942544/5224354917";

    /** Interstitial Requests */
    private static AdRequest interstitialAdRequest;
    /**
     * Built once in init and reused for every later load of the matching slot; the banner instead
     * builds a fresh request on each load.
     */
    private static AdRequest silentInterstitialAdRequest;

    /** REWARDED */
    public static boolean isRewardedVideoLoading;
    private static AdRequest rewardedAdRequest;

    /**
     * Set by init; loadBanner checks it before requesting.
     */
    public static boolean isInit = false;

    /**
     * Non-null means a rewarded ad is ready to show. It is cleared on dismiss, on a failed show
     * and on a failed load.
     */
    private static RewardedAd rewardedVideoAd;

    /**
     * The adaptive size API takes a width in density-independent units, so the pixel width is
     * divided by density. For example, 1080 px at density 2.75 gives 392.7, which the cast
     * truncates to 392.
     */
    public static AdSize getAdaptiveBannerAdSize() {
        Display display = mAppActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mAppActivity, adWidth);
    }

    /**
     * Creates the AdView, chooses its unit id, attaches it to the activity's content view and
     * wires its listener. It creates and adds views, so it must run on the UI thread. It does not
     * request an ad; loadBanner or showBanner does that, and both do nothing until isBannerInit is
     * set at the end.
     */
    public static void initBanner(boolean isSmart) {

        /** Initialize Ad */
        Display display = mAppActivity.getWindowManager().getDefaultDisplay();
        // The layout width is the full display width in pixels, while the ad itself uses the
        // adaptive size; the height wraps the ad.
        Point displaySize = AdMob.getDisplaySize(display);

        LinearLayout.LayoutParams bannerLayoutParams = new LinearLayout.LayoutParams(displaySize.x, LinearLayout.LayoutParams.WRAP_CONTENT);

        /** Initiate banner view */
        adBannerView = new AdView(mAppActivity);

        // Check device leaderboard compatibility
        boolean isLeaderboardCompatible = isDeviceLeaderboardCompatible();

        // The ad size is always the adaptive one. The leaderboard check below only chooses which
        // unit id is requested.
        AdSize adSize = getAdaptiveBannerAdSize();
        adBannerView.setAdSize(adSize);

        /** Set ad unit id */
        if(!adTestMode) {

            // Only a tablet that is at least 728 dp wide gets the leaderboard unit; every other
            // device gets the standard banner unit.
            if(isLeaderboardCompatible) {
                adBannerView.setAdUnitId(LEADERBOARD_UNIT_ID);
            }
            else {
                adBannerView.setAdUnitId(BANNER_UNIT_ID);
            }

        }
        else {
            adBannerView.setAdUnitId(BANNER_TEST);

        }

        adBannerView.setBackgroundColor(Color.BLACK);
        adBannerView.setBackgroundColor(Color.TRANSPARENT);

        /** Add the AdView to the view hierarchy. */
        mAppActivity.addContentView(adBannerView, bannerLayoutParams);

        /** LISTENER */
        adBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Set before show or hide is called, so showBanner's check sees a loaded banner
                // and makes it visible instead of requesting again.
                isAdBannerLoaded = true;

                // This is a reference comparison against the AdSize.BANNER constant and only
                // changes which log line is written.
                if(adBannerView.getAdSize() == AdSize.BANNER) {
                    Log.v("Android Admob", "Standart Banner Loaded");
                }
                else {
                    Log.v("Android Admob", "Smart Banner Loaded");
                }

                // Applies whichever show or hide request arrived while the load was in flight.
                // showBanner, now seeing isAdBannerLoaded, takes its visible branch.
                if(!bannerShowEnabled) {
                    hideBanner();
                }
                else {
                    showBanner();
                }

                AppActivity.nativeOnBannerLoaded(mAppActivity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // showBanner hides the header only while a banner is loaded, so a failure brings
                // the header back.
                AppActivity.nativeShowScreenHeader(mAppActivity);

                isAdBannerLoaded = false;

                Log.i("Android\u00a0Admob"," Banner Failed to Load. Error code:" + adError.toString());

                /** Banner load retry logic */
                if(System.currentTimeMillis() - bannerLoadLastCheckTimeInMillis > bannerLoadCheckIntervalInMillis) {
                    Log.i("Android\u00a0Admob", "Banner Reloading");
                    // loadBanner sees isAdBannerLoaded now false and re-stamps the request time,
                    // so each retry restarts the interval.
                    loadBanner();
                }

            }

            @Override
            public void onAdClicked() {
                AppActivity.nativeOnBannerClicked(mAppActivity);
            }

        });

        // Set last, so the banner methods only act on a fully configured view.
        isBannerInit = true;

    } // initBanner()

    /**
     * Attached to every ad loaded into the primary slot, in its load callback.
     */
    private static final FullScreenContentCallback interstitialAdFullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {

            Log.v("Android Admob", AdPlacement.INTERSTITIAL.toString() + " Interstitial Dismissed");

            // Cleared on dismiss or a failed show, so the ad still counts as loaded while it shows.
            interstitialAd = null;
            // Recomputed after clearing, so the flag stays true if the silent slot still holds an
            // ad.
            AdMob.updateInterstitialAdAvailabilityStatus();
            // Both close callbacks also fire for silent ads, so these calls alone don't tell the
            // native side which placement closed.
            AppActivity.nativeOnInterstitialAdClosed(mAppActivity);
            AppActivity.nativeOnAnInterstitialAdClosed(mAppActivity);

        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // The ad can't be shown again, so the slot lets it go and the next load fetches a new one.
            interstitialAd = null;
            AdMob.updateInterstitialAdAvailabilityStatus();
            Log.v("Android Admob", AdPlacement.INTERSTITIAL.toString() + " Interstitial Failed to Open");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.v("Android Admob", AdPlacement.INTERSTITIAL.toString() + " Interstitial Opened");
            AppActivity.nativeOnAnInterstitialAdOpened(mAppActivity);
            AppActivity.nativeOnInterstitialAdOpened(mAppActivity);
        }

        @Override
        public void onAdClicked() {

            AppActivity.nativeOnAnInterstitialAdClicked(mAppActivity);
            AppActivity.nativeOnInterstitialAdClicked(mAppActivity);
            Log.i("Android\u00a0Admob", AdPlacement.INTERSTITIAL.toString() + " interstitial clicked.");
        }
    };

    /**
     * Stores the loaded ad in the primary slot, attaches the primary show callbacks, refreshes the
     * availability flag and tells the native side that an interstitial is loaded.
     */
    private static InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd _interstitialAd) {
            interstitialAd = _interstitialAd;
            // Attaching the callback here makes every show of this ad report through the primary
            // callbacks above.
            interstitialAd.setFullScreenContentCallback(interstitialAdFullScreenContentCallback);

            AdMob.updateInterstitialAdAvailabilityStatus();

            Log.v("Android Admob", AdPlacement.INTERSTITIAL.toString() + " Interstitial Loaded");
            AppActivity.nativeOnAnInterstitialAdLoaded(mAppActivity);
            AppActivity.nativeOnInterstitialAdLoaded(mAppActivity);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load leaves the slot empty and schedules no retry here; the next
            // loadInterstitial call tries again.
            interstitialAd = null;
            // The SDK's error code is passed to the native side unchanged.
            int errorCode = loadAdError.getCode();

            AdMob.updateInterstitialAdAvailabilityStatus();
            Log.v("Android Admob", AdPlacement.INTERSTITIAL.toString() + " Interstitial Failed To Load");
            AppActivity.nativeOnInterstitialAdFailedToLoad(mAppActivity, errorCode);
        }
    };

    /** SILENT INTERSTITIAL */

    private static final FullScreenContentCallback silentInterstitialAdFullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {

            Log.v("Android Admob", AdPlacement.INTERSTITIAL_SILENT.toString() + " Interstitial Dismissed");

            // The silent slot was cleared on show, and the primary slot is not this ad's.
            AdMob.updateInterstitialAdAvailabilityStatus();
            AppActivity.nativeOnInterstitialAdClosed(mAppActivity);
            AppActivity.nativeOnAnInterstitialAdClosed(mAppActivity);

        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // A failed show empties the silent slot, just as the primary callback does for its own
            // slot.
            silentInterstitialAd = null;
            AdMob.updateInterstitialAdAvailabilityStatus();
            Log.v("Android Admob", AdPlacement.INTERSTITIAL_SILENT.toString() + " Interstitial Failed to Open");
        }

        @Override
        public void onAdShowedFullScreenContent() {

            // updateInterstitialAdAvailabilityStatus is not called here, so
            // boolIsInterstitialAdAvailable keeps its earlier value until dismissal recomputes it.
            silentInterstitialAd = null; // Force to load next ad

            Log.v("Android Admob", AdPlacement.INTERSTITIAL_SILENT.toString() + " Interstitial Opened");
            AppActivity.nativeOnAnInterstitialAdOpened(mAppActivity);
            AppActivity.nativeOnInterstitialAdOpened(mAppActivity);
        }

        @Override
        public void onAdClicked() {

            AppActivity.nativeOnAnInterstitialAdClicked(mAppActivity);
            AppActivity.nativeOnInterstitialAdClicked(mAppActivity);
            Log.i("Android\u00a0Admob", AdPlacement.INTERSTITIAL_SILENT.toString() + " interstitial clicked.");
        }
    };

    /**
     * Mirrors the primary load callback but fills the silent slot and attaches the silent show
     * callbacks.
     */
    private static InterstitialAdLoadCallback silentInterstitialAdLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd _silentInterstitialAd) {
            silentInterstitialAd = _silentInterstitialAd;
            silentInterstitialAd.setFullScreenContentCallback(silentInterstitialAdFullScreenContentCallback);

            AdMob.updateInterstitialAdAvailabilityStatus();

            Log.v("Android Admob", AdPlacement.INTERSTITIAL_SILENT.toString() + " Interstitial Loaded");
            AppActivity.nativeOnAnInterstitialAdLoaded(mAppActivity);
            AppActivity.nativeOnInterstitialAdLoaded(mAppActivity);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            silentInterstitialAd = null;
            int errorCode = loadAdError.getCode();

            AdMob.updateInterstitialAdAvailabilityStatus();
            Log.v("Android Admob", AdPlacement.INTERSTITIAL_SILENT.toString() + " Interstitial Failed To Load");
            // Failures from both slots reach the same native callback, told apart only by the
            // error code the SDK gives.
            AppActivity.nativeOnInterstitialAdFailedToLoad(mAppActivity, errorCode);
        }
    };

    /** REWARDED */
    private static final FullScreenContentCallback rewardedAdFullScreenContentCallback = new FullScreenContentCallback() {
        // Dismissal empties the slot but sends no native event. The game has to call loadRewarded
        // to get another ad.
        @Override
        public void onAdDismissedFullScreenContent() {

            rewardedVideoAd = null;
            Log.v("Android Admob","Rewarded Video Dismissed");

        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // The ad can't be shown again, so the slot lets it go and the game learns it's gone.
            rewardedVideoAd = null;
            Log.v("Android Admob","Rewarded Video Failed to Open");
            AppActivity.nativeOnRewardedVideoIsNotAvailable(mAppActivity);
        }

        @Override
        public void onAdShowedFullScreenContent() {

            // Reports only that playback began; the reward itself arrives through onUserRewarded.
            AppActivity.nativeOnRewardedVideoStarted(mAppActivity);

        }

    };

    /**
     * Stores a loaded rewarded ad and attaches its show callbacks. On failure it notifies the
     * native side and requests again at once.
     */
    private static RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {

        @Override
        public void onAdLoaded(RewardedAd _rewardedVideoAd) {

            rewardedVideoAd = _rewardedVideoAd;
            rewardedVideoAd.setFullScreenContentCallback(rewardedAdFullScreenContentCallback);

            Log.v("Android Admob", " Rewarded Video Loaded");
            // Success resets the first-try flag, so the next load goes back to the primary unit.
            isRewardedFailedToLoadOnFirstTry = false;
            // Clearing the loading flag lets loadRewarded issue requests again.
            isRewardedVideoLoading = false;

            AppActivity.nativeOnRewardedVideoAvailable(mAppActivity);

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            rewardedVideoAd = null;
            Log.v("Android Admob", " Rewarded Video Failed to Load");
            isRewardedVideoLoading = false;

            AppActivity.nativeOnRewardedVideoIsNotAvailable(mAppActivity);

            // The loading flag was cleared and the slot is null, so loadRewarded issues a new
            // request. Each failure therefore queues another request straight away.
            loadRewarded();
        }

    };

    /**
     * Passed to RewardedAd.show; forwards the reward's type and amount to the native side.
     */
    private static OnUserEarnedRewardListener onUserRewarded = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            Log.v("Android Admob", " Rewarded Video Finished. User rewarded!");

            AppActivity.nativeOnRewarded(mAppActivity, rewardItem.getType(), rewardItem.getAmount());
        }
    };

    /**
     * When true, loadRewarded requests the backup unit instead of the primary one; a successful
     * load sets it back to false.
     */
    public static boolean isRewardedFailedToLoadOnFirstTry = false;

    public static class ShowInterstitialTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        protected void onPostExecute(Void... result) {
        }

    } // ShowInterstitialTask

    /**
     * API 11 (HONEYCOMB) and later use Display.getSize; older levels fall back to the reflective
     * width and height getters.
     */
    public static Point getDisplaySize(Display display) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return getDisplaySizeGE11(display);
        }
        else {
            return getDisplaySizeLT11(display);
        }
    }

    @SuppressWarnings("deprecation")
    public static Point getDisplaySizeLT11(Display display) {
        // Calls getWidth and getHeight by reflection. Each kind of failure returns its own
        // negative point, from (-1,-1) to (-4,-4), which identifies the exception type.
        try {
            return new Point(
                    (Integer) Display.class.getMethod("getWidth").invoke(display),
                    (Integer) Display.class.getMethod("getHeight").invoke(display));
        } catch (NoSuchMethodException e) {
            return new Point(-1, -1);
        } catch (IllegalArgumentException e) {
            return new Point(-2, -2);
        } catch (IllegalAccessException e) {
            return new Point(-3, -3);
        } catch (InvocationTargetException e) {
            return new Point(-4, -4);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Point getDisplaySizeGE11(Display display) {
        Point p = new Point(0, 0);
        // getSize writes the size into p, so the zeros it starts with are always replaced.
        display.getSize(p);
        return p;
    }



    /**
     * Must be called before any other method. It stores the activity and builds the three reusable
     * interstitial and rewarded requests, then marks the class as initialised for loadBanner.
     */
    public static void init(final AppActivity _mAppActivity) {

        mAppActivity = _mAppActivity;

        interstitialAdRequest =  new AdRequest.Builder().build();
        silentInterstitialAdRequest = new AdRequest.Builder().build();
        rewardedAdRequest =  new AdRequest.Builder().build();

        isInit = true;

    } // init()

    /**
     * Any placement other than INTERSTITIAL_SILENT maps to the primary slot, which is the same
     * slot that an INTERSTITIAL_TEST load fills.
     */
    public static InterstitialAd getActiveInterstitialAd(AdPlacement _adPlacement) {

        if(_adPlacement == AdPlacement.INTERSTITIAL_SILENT)
            return silentInterstitialAd;
        else if (_adPlacement == AdPlacement.INTERSTITIAL)
            return interstitialAd;


        return interstitialAd;

    }

    /** Initializes the banner on the UI thread
     * @param _isSmart
     */
    public static void initBannerJNI(final boolean _isSmart) {

        // Posted to the UI thread because initBanner creates an AdView and adds it to the
        // activity's content.
        mAppActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                AdMob.initBanner(_isSmart);

            } // run
        });

    } // initBannerJNI()

    /**
     * Uses the real screen metrics, system bars included, and counts a width-to-height ratio above
     * 0.60 as a tablet. A 1080x2400 portrait phone gives 0.45, so false; a 1600x2560 screen gives
     * 0.625, so true; a 2400x1080 landscape phone gives 2.22, which also counts as true.
     */
    public static boolean isDeviceTablet() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = mAppActivity.getWindowManager().getDefaultDisplay();

        display.getRealMetrics(displayMetrics);

        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;

        float ratio = screenWidth / screenHeight;

        if(ratio <= 0.60f) {
            return false;
        }
        else {
            return true;
        }

    } // isDeviceTablet()

    public static boolean isDeviceLeaderboardCompatible() {

        if(isDeviceTablet()) {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = mAppActivity.getWindowManager().getDefaultDisplay();

            display.getRealMetrics(displayMetrics);

            float px = displayMetrics.widthPixels;
            float density = displayMetrics.density;

            // Width in dp against 728: 1600 px at density 2.0 is 800 dp, so compatible, while 1200
            // px at 2.0 is 600 dp, so not.
            if(px / density >= 728) {

                Log.v("Android Admob", "Device is leaderboard banner compatible.");
                return true;
            }
            else {
                return false;
            }

        }
        else {
            return false;
        }


    } // isDeviceLeaderboardCompatible()

    /**
     * Runs isDeviceTablet on the UI thread when a banner view exists. The result is not stored,
     * and no banner field or view changes.
     */
    public static void toggleSmartBanner() {

        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (adBannerView != null) {

                    isDeviceTablet();

                }

            }
        });

    } // toggleSmartBanner()

    public static void loadBanner() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Requests only for a configured banner that is not already loaded, so neither
                // showBanner nor the failure retry re-requests a loaded banner.
                if(isBannerInit && isInit && adBannerView.getAdSize() != null
                        && adBannerView.getAdUnitId() != null && !isAdBannerLoaded) {
                    Log.v("Android Admob", "Banner Load Requested");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adBannerView.loadAd(adRequest);
                    // Records the request time that the failure handler compares against
                    // bannerLoadCheckIntervalInMillis.
                    bannerLoadLastCheckTimeInMillis = System.currentTimeMillis();
                }

            }
        });

    } // loadBanner()

    public static void hideBanner() {
        // Set on the calling thread, so a banner that finishes loading before the posted runnable
        // runs still hides itself in onAdLoaded.
        bannerShowEnabled = false;
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(isBannerInit) {

                    // While a load is in flight the view is left as it is; when the load
                    // completes, onAdLoaded sees bannerShowEnabled false and hides it.
                    if(!adBannerView.isLoading()) {
                        AppActivity.nativeShowScreenHeader(mAppActivity);
                        // Pausing here is undone by resume in showBanner.
                        adBannerView.pause();
                        adBannerView.setVisibility(View.GONE);
                        Log.v("Android Admob", "Banner Hide");
                    }

                }

            }
        });

    } // hideBanner()

    public static void showBanner() {
        // Set on the calling thread, so onAdLoaded shows a banner even if its load finishes later.
        bannerShowEnabled = true;
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(isBannerInit) {

                    // Neither loaded nor loading, so a load is requested and the header stays
                    // visible. When it succeeds, onAdLoaded calls showBanner again, which then
                    // takes the else branch.
                    if(!isAdBannerLoaded && !adBannerView.isLoading()) // Load the banner if not loaded
                    {
                        AppActivity.nativeShowScreenHeader(mAppActivity);
                        loadBanner();
                    }
                    else {

                        /** Hide or show screen header according to banner visibility */
                        if (isAdBannerLoaded)
                            AppActivity.nativeHideScreenHeader(mAppActivity);
                        else
                            AppActivity.nativeShowScreenHeader(mAppActivity);

                        // Reached when the banner is loaded, or is still loading; in the second
                        // case the header stays shown while the view becomes visible.
                        adBannerView.resume();
                        adBannerView.setVisibility(View.VISIBLE);
                        Log.v("Android Admob", "Banner Show");

                    }
                }


            } // run()
        });

    } // showBanner()

    /** Load Interstitial Ads */
    public static void loadInterstitialAds(boolean _isAutoLoad) {

        // This runnable already runs on the UI thread, so loadInterstitial's own runOnUiThread
        // runs its body immediately instead of queueing it.
        mAppActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                if(!silentMode) {
                    loadInterstitial(AdPlacement.INTERSTITIAL);
                }
                else {
                    loadInterstitial(AdPlacement.INTERSTITIAL_SILENT);
                }

            } // end run()

        }); // end UI Thread

    } // end loadInterstitialAds()

    /**
     * True if either slot holds an ad, whatever silentMode is. Both slot callbacks call this after
     * changing a slot.
     */
    public static void updateInterstitialAdAvailabilityStatus() {

        boolIsInterstitialAdAvailable = false;

        if(AdMob.getActiveInterstitialAd(AdPlacement.INTERSTITIAL) != null)
            boolIsInterstitialAdAvailable = true;
        if(AdMob.getActiveInterstitialAd(AdPlacement.INTERSTITIAL_SILENT) != null)
            boolIsInterstitialAdAvailable = true;

    }

    public static void loadInterstitial(final AdPlacement _adPlacement) {

        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                InterstitialAd activeInterstitialAd = getActiveInterstitialAd(_adPlacement);
                boolean isInterstitialLoaded = activeInterstitialAd != null;

                // There is no in-flight flag for interstitials, so a second call before the
                // callback arrives issues another load, and whichever callback comes last fills
                // the slot.
                if( !isInterstitialLoaded)
                {
                    if(_adPlacement == AdPlacement.INTERSTITIAL_SILENT) {

                        InterstitialAd.load(
                                mAppActivity, INTERSTITIAL_SILENT_UNIT_ID, silentInterstitialAdRequest, silentInterstitialAdLoadCallback);

                    }
                    else if (_adPlacement == AdPlacement.INTERSTITIAL) {
                        InterstitialAd.load(
                                mAppActivity, INTERSTITIAL_UNIT_ID, interstitialAdRequest, interstitialAdLoadCallback);
                    }
                    else if (_adPlacement == AdPlacement.INTERSTITIAL_TEST) {
                        InterstitialAd.load(
                                mAppActivity, INTERSTITIAL_GOOGLE_TEST, interstitialAdRequest, interstitialAdLoadCallback);
                    }
                    else {
                        InterstitialAd.load(
                                mAppActivity, INTERSTITIAL_UNIT_ID, interstitialAdRequest, interstitialAdLoadCallback);
                    }

                    Log.v("Android Admob", _adPlacement.toString() + " Interstitial Load Requested");
                }
                else {

                    // A ready ad is reported with the same two loaded events as a fresh load, so
                    // the native side handles both cases alike.
                    AdMob.updateInterstitialAdAvailabilityStatus();

                    // Eğer bir interstitial zaten yüklü halde bekliyorsa android eventi verip
                    // native tarafına haber veriyoruz.
                    Log.v("Android Admob", " Interstitial Ad Already Loaded");
                    AppActivity.nativeOnAnInterstitialAdLoaded(mAppActivity);
                    AppActivity.nativeOnInterstitialAdLoaded(mAppActivity);

                } // Interstitial Ad already loaded.

            } // end run()
        }); // end UI Thread


    } // end loadInterstitial

    /**
     * Shows the ad in the slot for the placement. If that slot is empty, it requests a load
     * instead; showing clears nothing here, because the show callbacks do that.
     */
    public static void showInterstitial(final AdPlacement _adPlacement) {

        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAd activeInterstitialAd = getActiveInterstitialAd(_adPlacement);
                boolean isInterstitialLoaded = activeInterstitialAd != null;

                Log.v("Android Admob", _adPlacement.toString() + " Interstitial Show Requested");
                if(isInterstitialLoaded) {
                    activeInterstitialAd.show(mAppActivity);
                }
                else {
                    // The load follows silentMode, not the requested placement. For example,
                    // showInterstitial(INTERSTITIAL) with silentMode true loads the silent slot.
                    loadInterstitialAds(false);
                }
            } // end run()
        }); // end UI Thread


    } // end showInterstitial

    /**
     * Handles three states: an ad ready repeats the available event, a load in flight does
     * nothing, and otherwise a new request is made.
     */
    public static void loadRewarded() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (rewardedVideoAd == null) {

                    if (!isRewardedVideoLoading) {

                        if (!adTestMode) {

                            // The first-try flag chooses between the primary and the backup unit.
                            if (!isRewardedFailedToLoadOnFirstTry)
                            {

                                RewardedAd.load(
                                        mAppActivity,
                                        REWARDED_VIDEO_UNIT_ID,
                                        rewardedAdRequest,
                                        rewardedAdLoadCallback);

                            }
                            else {
                                RewardedAd.load(
                                        mAppActivity,
                                        REWARDED_VIDEO_BACKUP_UNIT_ID,
                                        rewardedAdRequest,
                                        rewardedAdLoadCallback);
                            }

                        } // Normal mode is set
                        else {

                            // In test mode both branches request the same test unit; only the log
                            // line differs.
                            if (!isRewardedFailedToLoadOnFirstTry)
                            {

                                RewardedAd.load(
                                        mAppActivity,
                                        REWARDED_VIDEO_GOOGLE_TEST,
                                        rewardedAdRequest,
                                        rewardedAdLoadCallback);

                            }
                            else {

                                Log.v("Android Admob", " Backup Rewarded Video Load Requested");
                                RewardedAd.load(
                                        mAppActivity,
                                        REWARDED_VIDEO_GOOGLE_TEST,
                                        rewardedAdRequest,
                                        rewardedAdLoadCallback);
                            }

                        }

                        // Blocks further requests until a load callback clears it.
                        isRewardedVideoLoading = true;
                        Log.v("Android Admob", " Rewarded Video Load Requested");
                    }

                }
                else {
                    AppActivity.nativeOnRewardedVideoAvailable(mAppActivity);
                }


            } // end run()
        }); // end UI Thread
    }

    public static void showRewarded() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // With no ad ready nothing is shown and no native event is sent. The game learns
                // of availability from loadRewarded instead.
                if(rewardedVideoAd != null) {

                    rewardedVideoAd.show(mAppActivity, onUserRewarded);
                    Log.v("Android Admob", "Rewarded Video Show Requested");
                }

            }
        });
    } // showRewarded()

    public static void setNewUserState(boolean _isEnabled) {

        isNewUser = _isEnabled;

    } // setNewUserState

    public static void setSilentMode(boolean _isEnabled) {
        // Set on the calling thread before the runnable runs, so the check below and
        // loadInterstitialAds both see the new mode.
        silentMode = _isEnabled;

        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // If the slot for the new mode is empty, the native side gets a failed-load event
                // with -1 rather than an SDK code, and the load that follows then reports either
                // success or a real error.
                if((silentMode && silentInterstitialAd == null) || (!silentMode && interstitialAd == null)) {
                    AppActivity.nativeOnInterstitialAdFailedToLoad(mAppActivity, -1);
                }

                AdMob.loadInterstitialAds(false);
            }
        });
    } // setSilentMode()

} // AdMob
