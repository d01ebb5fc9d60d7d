/*
 * Follows AdMob's INTERSTITIAL slot through a whole cycle. A show with nothing loaded starts a
 * load; then the ad shows, is tapped, closes and leaves the slot empty. Next it checks that a load
 * through INTERSTITIAL_TEST fills the INTERSTITIAL slot. It also checks that loading into a filled
 * slot reports the load at once, and that a second show while the ad is on screen empties the
 * slot.
 */
package com.Briteno.Java;

import static host.ShadowAppActivity.events;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.Briteno.Java.AdMob.AdPlacement;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobInterstitialTest {
    @Test
    public void interstitialLoadsOnShowThenShowsReportsTapClosesAndFillsFromTheTestPlacement() {
        AppActivity activity = Start.start();
        // With nothing loaded, a show only loads: only the loaded pair arrives and no opened
        // events.
        AdMob.showInterstitial(AdPlacement.INTERSTITIAL);
        Start.idle();
        assertEquals(asList("nativeOnAnInterstitialAdLoaded", "nativeOnInterstitialAdLoaded"), events);
        assertTrue(AdMob.boolIsInterstitialAdAvailable);

        events.clear();
        AdMob.showInterstitial(AdPlacement.INTERSTITIAL);
        // The tap and the close act on the ad dialog that the show just opened, so no idle is
        // needed between them.
        Start.click(activity);
        Start.close();
        assertEquals(asList("nativeOnAnInterstitialAdOpened", "nativeOnInterstitialAdOpened",
                "nativeOnAnInterstitialAdClicked", "nativeOnInterstitialAdClicked",
                "nativeOnInterstitialAdClosed", "nativeOnAnInterstitialAdClosed"), events);
        assertNull(AdMob.getActiveInterstitialAd(AdPlacement.INTERSTITIAL));
        assertFalse(AdMob.boolIsInterstitialAdAvailable);

        // A load through the test placement is expected to end up in the INTERSTITIAL slot.
        AdMob.loadInterstitial(AdPlacement.INTERSTITIAL_TEST);
        Start.idle();
        assertNotNull(AdMob.getActiveInterstitialAd(AdPlacement.INTERSTITIAL));

        events.clear();
        // The slot is already filled, so the loaded pair arrives synchronously, with no idle.
        AdMob.loadInterstitial(AdPlacement.INTERSTITIAL);
        assertEquals(asList("nativeOnAnInterstitialAdLoaded", "nativeOnInterstitialAdLoaded"), events);

        // A show of the ad on screen fails, and the slot lets the ad go.
        AdMob.showInterstitial(AdPlacement.INTERSTITIAL);
        // The stub FullScreenAd rejects a second show of the same ad with ERROR_CODE_AD_REUSED.
        AdMob.showInterstitial(AdPlacement.INTERSTITIAL);
        assertNull(AdMob.getActiveInterstitialAd(AdPlacement.INTERSTITIAL));
    }
}
