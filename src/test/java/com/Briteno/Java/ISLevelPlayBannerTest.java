/*
 * Follows an ISLevelPlay banner. It cannot be created before ISLevelPlay is initialized; then it
 * fails to load offline, loads on Wi-Fi, is tapped and hidden. The header events expected are the
 * same as for the AdMob banner.
 */
package com.Briteno.Java;

import static host.ShadowAppActivity.events;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.ConnectivityManager;
import android.view.View;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ISLevelPlayBannerTest {
    @Test
    public void bannerWaitsForInitFailsOfflineThenLoadsShowsHidesAndReportsTaps() {
        AppActivity activity = Start.start();
        // ISLevelPlay is not initialized yet, so loadBanner leaves the banner null. The same call
        // after idle creates it.
        ISLevelPlay.loadBanner();
        assertNull(ISLevelPlay.banner);
        Start.idle();
        ISLevelPlay.loadBanner();
        assertNotNull(ISLevelPlay.banner);

        Start.setNetwork(null);
        ISLevelPlay.showBanner();
        Start.idle();
        // Offline, the game receives two header events and no banner is loaded, as with AdMob.
        assertEquals(asList("nativeShowScreenHeader", "nativeShowScreenHeader"), events);
        assertFalse(ISLevelPlay.isAdBannerLoaded);

        events.clear();
        Start.setNetwork(ConnectivityManager.TYPE_WIFI);
        ISLevelPlay.showBanner();
        // The idle lets the retried load finish before the events are compared.
        Start.idle();
        assertEquals(asList("nativeShowScreenHeader", "nativeHideScreenHeader", "nativeOnBannerLoaded"), events);
        assertEquals(View.VISIBLE, ISLevelPlay.banner.getVisibility());

        events.clear();
        // The tap comes before hideBanner, because Start.click skips views that are not shown.
        Start.click(activity);
        ISLevelPlay.hideBanner();
        assertEquals(asList("nativeOnBannerClicked", "nativeShowScreenHeader"), events);
        assertEquals(View.GONE, ISLevelPlay.banner.getVisibility());
    }
}
