// Stand-in for the game's native side (its C++ code and the cocos2d-x engine), a host that can't be
// had here: a Robolectric shadow of AppActivity whose methods stand in for its native ones. Each
// prints the event that the game gets, with its arguments, and keeps it in a list that tests read.
package host;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
    /** The events that the game got in this process, in order: each its name, then its arguments. */
    public static final List<String> events = new ArrayList<>();

    private static void event(String name, Object... args) {
        StringBuilder line = new StringBuilder(name);
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        System.out.println("game <- " + line);
        events.add(line.toString());
    }

    @Implementation
    protected static void nativeOnBannerLoaded(AppActivity activity) {
        event("nativeOnBannerLoaded");
    }

    @Implementation
    protected static void nativeOnBannerClicked(AppActivity activity) {
        event("nativeOnBannerClicked");
    }

    @Implementation
    protected static void nativeShowScreenHeader(AppActivity activity) {
        event("nativeShowScreenHeader");
    }

    @Implementation
    protected static void nativeHideScreenHeader(AppActivity activity) {
        event("nativeHideScreenHeader");
    }

    @Implementation
    protected static void nativeOnInterstitialAdLoaded(AppActivity activity) {
        event("nativeOnInterstitialAdLoaded");
    }

    @Implementation
    protected static void nativeOnAnInterstitialAdLoaded(AppActivity activity) {
        event("nativeOnAnInterstitialAdLoaded");
    }

    @Implementation
    protected static void nativeOnInterstitialAdOpened(AppActivity activity) {
        event("nativeOnInterstitialAdOpened");
    }

    @Implementation
    protected static void nativeOnAnInterstitialAdOpened(AppActivity activity) {
        event("nativeOnAnInterstitialAdOpened");
    }

    @Implementation
    protected static void nativeOnInterstitialAdClicked(AppActivity activity) {
        event("nativeOnInterstitialAdClicked");
    }

    @Implementation
    protected static void nativeOnAnInterstitialAdClicked(AppActivity activity) {
        event("nativeOnAnInterstitialAdClicked");
    }

    @Implementation
    protected static void nativeOnInterstitialAdClosed(AppActivity activity) {
        event("nativeOnInterstitialAdClosed");
    }

    @Implementation
    protected static void nativeOnAnInterstitialAdClosed(AppActivity activity) {
        event("nativeOnAnInterstitialAdClosed");
    }

    @Implementation
    protected static void nativeOnInterstitialAdFailedToShow(AppActivity activity) {
        event("nativeOnInterstitialAdFailedToShow");
    }

    @Implementation
    protected static void nativeOnRewardedVideoAvailable(AppActivity activity) {
        event("nativeOnRewardedVideoAvailable");
    }

    @Implementation
    protected static void nativeOnRewardedVideoIsNotAvailable(AppActivity activity) {
        event("nativeOnRewardedVideoIsNotAvailable");
    }

    @Implementation
    protected static void nativeOnRewardedVideoStarted(AppActivity activity) {
        event("nativeOnRewardedVideoStarted");
    }

    @Implementation
    protected static void nativeOnInterstitialAdFailedToLoad(AppActivity activity, int errorCode) {
        event("nativeOnInterstitialAdFailedToLoad", errorCode);
    }

    @Implementation
    protected static void nativeOnRewarded(AppActivity activity, String type, int amount) {
        event("nativeOnRewarded", type, amount);
    }
}
