/*
 * Follows an AdMob banner through a failed load while offline, a successful retry on Wi-Fi, a tap
 * and a hide. It checks the header events the game receives and the banner's visibility at each
 * step.
 */
package com.Briteno.Java;

import static host.ShadowAppActivity.events;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.ConnectivityManager;
import android.view.View;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobBannerTest {
    @Test
    public void bannerFailsOfflineThenLoadsShowsHidesAndReportsTaps() {
        AppActivity activity = Start.start();
        // With no network, both the show and its failed load leave the game with a header event,
        // two in all, and no banner loaded.
        Start.setNetwork(null);
        AdMob.initBannerJNI(true);
        AdMob.showBanner();
        Start.idle();
        assertEquals(asList("nativeShowScreenHeader", "nativeShowScreenHeader"), events);
        assertFalse(AdMob.isAdBannerLoaded);

        events.clear();
        Start.setNetwork(ConnectivityManager.TYPE_WIFI);
        // Calling showBanner again after the network returns retries the load. The header is
        // hidden before nativeOnBannerLoaded.
        AdMob.showBanner();
        Start.idle();
        assertEquals(asList("nativeShowScreenHeader", "nativeHideScreenHeader", "nativeOnBannerLoaded"), events);
        assertEquals(View.VISIBLE, AdMob.adBannerView.getVisibility());

        events.clear();
        // The click has to come before hideBanner, because Start.click taps only views that are
        // shown and the hidden banner is GONE.
        Start.click(activity);
        AdMob.hideBanner();
        assertEquals(asList("nativeOnBannerClicked", "nativeShowScreenHeader"), events);
        assertEquals(View.GONE, AdMob.adBannerView.getVisibility());
    }
}
