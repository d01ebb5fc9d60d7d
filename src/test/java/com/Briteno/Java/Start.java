package com.Briteno.Java;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Starts the app as its hosts do: Robolectric starts AppActivity, and then, as the game's native
 * code does through JNI, each call of -Dcalls runs in turn, the main looper running about a second
 * after each so that the ad services answer. Logcat and every event that the game gets are printed.
 *
 * <p>mvn -q test -Dtest=Start -Dcalls="AdMob.loadRewarded AdMob.showRewarded close"
 *
 * <p>A call is AdMob.method or ISLevelPlay.method, with :arg for a method that takes one (true,
 * false or an AdPlacement name); close or click, the player closing or tapping the full-screen ad on
 * screen (click taps the banners on screen when none is); offline or online, the device losing or
 * regaining its network.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String ROUND = "AdMob.initBannerJNI:true AdMob.showBanner click AdMob.hideBanner"
            + " AdMob.loadInterstitial:INTERSTITIAL AdMob.showInterstitial:INTERSTITIAL click close"
            + " AdMob.loadRewarded AdMob.showRewarded close"
            + " ISLevelPlay.loadBanner ISLevelPlay.showBanner ISLevelPlay.hideBanner"
            + " ISLevelPlay.loadInterstitial:INTERSTITIAL ISLevelPlay.showInterstitial:INTERSTITIAL close"
            + " ISLevelPlay.loadRewarded ISLevelPlay.showRewarded close";

    @Test
    public void run() throws ReflectiveOperationException {
        ShadowLog.stream = System.out;
        AppActivity activity = start();
        idle();
        for (String call : System.getProperty("calls", ROUND).trim().split("[\\s,]+")) {
            System.out.println("> " + call);
            call(activity, call);
            idle();
        }
    }

    /** Starts AppActivity on a connected Wi-Fi network. */
    public static AppActivity start() {
        setNetwork(ConnectivityManager.TYPE_WIFI);
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Lets the main looper run about a second, so that the ad services answer. */
    public static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public static void call(Activity activity, String call) throws ReflectiveOperationException {
        switch (call) {
            case "close":
                close();
                break;
            case "click":
                click(activity);
                break;
            case "offline":
                setNetwork(null);
                break;
            case "online":
                setNetwork(ConnectivityManager.TYPE_WIFI);
                break;
            default:
                invoke(call);
        }
    }

    private static void invoke(String call) throws ReflectiveOperationException {
        String[] parts = call.split("[.:]");
        for (Method method : Class.forName("com.Briteno.Java." + parts[0]).getMethods()) {
            if (method.getName().equals(parts[1]) && method.getParameterCount() == parts.length - 2) {
                Object[] args = new Object[parts.length - 2];
                if (args.length == 1) {
                    Class<?> type = method.getParameterTypes()[0];
                    args[0] = type == boolean.class ? Boolean.valueOf(parts[2]) : Enum.valueOf(type.asSubclass(Enum.class), parts[2]);
                }
                Object result = method.invoke(null, args);
                if (method.getReturnType() != void.class) {
                    System.out.println("= " + result);
                }
                return;
            }
        }
        throw new IllegalArgumentException("No such call: " + call);
    }

    /** The full-screen ad on screen, or null. */
    public static Dialog shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The player closes the full-screen ad on screen. */
    public static void close() {
        shownAd().dismiss();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the full-screen ad on screen, or else every banner on screen. */
    public static void click(Activity activity) {
        Dialog ad = shownAd();
        ViewGroup screen = ad != null ? ad.findViewById(android.R.id.content) : activity.findViewById(android.R.id.content);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).isShown()) {
                screen.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Gives the device a connected network of the given type, or none for null, and sends the
     * system's sticky connectivity broadcast.
     */
    public static void setNetwork(Integer type) {
        Context context = RuntimeEnvironment.getApplication();
        NetworkInfo network = type == null ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
