/*
 * Checks ISLevelPlay's interstitial flow. Switching on silent mode reports -1 at once, then loads
 * an ad that the INTERSTITIAL placement shows, and the player taps and closes it. With no network,
 * a later show fails to load with -1.
 */
package com.Briteno.Java;

import static host.ShadowAppActivity.events;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.Briteno.Java.ISLevelPlay.AdPlacement;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ISLevelPlayInterstitialTest {
    @Test
    public void interstitialLoadsShowsReportsTapClosesAndFailsOfflineWithMinusOne() {
        AppActivity activity = Start.start();
        // This idle lets ISLevelPlay finish initializing before silent mode is switched on.
        Start.idle();
        ISLevelPlay.setSilentMode(true);
        assertEquals(asList("nativeOnInterstitialAdFailedToLoad -1"), events);
        // The -1 report comes synchronously, but the loaded pair arrives only after the looper
        // runs.
        Start.idle();
        assertEquals(asList("nativeOnInterstitialAdFailedToLoad -1",
                "nativeOnAnInterstitialAdLoaded", "nativeOnInterstitialAdLoaded"), events);

        events.clear();
        // No load call comes first: the ad loaded through silent mode is the one shown here.
        ISLevelPlay.showInterstitial(AdPlacement.INTERSTITIAL);
        Start.click(activity);
        Start.close();
        assertEquals(asList("nativeOnAnInterstitialAdOpened", "nativeOnInterstitialAdOpened",
                "nativeOnAnInterstitialAdClicked", "nativeOnInterstitialAdClicked",
                "nativeOnInterstitialAdClosed", "nativeOnAnInterstitialAdClosed"), events);

        events.clear();
        Start.setNetwork(null);
        // The earlier ad has closed, so the show has to load, and offline that load fails with -1
        // rather than with nativeOnInterstitialAdFailedToShow.
        ISLevelPlay.showInterstitial(AdPlacement.INTERSTITIAL);
        Start.idle();
        assertEquals(asList("nativeOnInterstitialAdFailedToLoad -1"), events);
    }
}
