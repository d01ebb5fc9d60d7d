/*
 * Checks AdMob's silent mode. Switching it on reports a failed load with code -1 at once and fills
 * the INTERSTITIAL_SILENT slot after the looper runs. Showing that ad takes it out of its slot and
 * goes through the full opened and closed event pairs. The INTERSTITIAL slot, loaded before silent
 * mode was switched on, stays filled throughout.
 */
package com.Briteno.Java;

import static host.ShadowAppActivity.events;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.Briteno.Java.AdMob.AdPlacement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobSilentInterstitialTest {
    @Test
    public void silentModeReportsMinusOneThenLoadsShowsAndClosesTheSilentAd() {
        Start.start();
        AdMob.loadInterstitial(AdPlacement.INTERSTITIAL);
        Start.idle();
        events.clear();
        AdMob.setSilentMode(true);
        // The -1 report arrives synchronously inside setSilentMode, before any idle.
        assertEquals(asList("nativeOnInterstitialAdFailedToLoad -1"), events);
        Start.idle();
        assertNotNull(AdMob.getActiveInterstitialAd(AdPlacement.INTERSTITIAL_SILENT));

        events.clear();
        AdMob.showInterstitial(AdPlacement.INTERSTITIAL_SILENT);
        // The silent slot is emptied as soon as the show starts, not when the ad closes.
        assertNull(AdMob.getActiveInterstitialAd(AdPlacement.INTERSTITIAL_SILENT));
        Start.close();
        // No click events appear, because the ad is closed without a tap.
        assertEquals(asList("nativeOnAnInterstitialAdOpened", "nativeOnInterstitialAdOpened",
                "nativeOnInterstitialAdClosed", "nativeOnAnInterstitialAdClosed"), events);
        assertNotNull(AdMob.getActiveInterstitialAd(AdPlacement.INTERSTITIAL));
    }
}
