/*
 * Checks which banner unit AdMob chooses for each screen, using Robolectric qualifiers to set the
 * width, orientation and density. A wide landscape tablet gets the leaderboard unit, or Google's
 * sample unit in test mode. A phone gets the banner unit. A 600dp-wide portrait tablet counts as a
 * tablet but not as leaderboard-compatible.
 */
package com.Briteno.Java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdMobBannerSizingTest {
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void wideTabletGetsTheLeaderboardUnitOrTheTestUnitInTestMode() {
        Start.start();
        // At mdpi one dp is one pixel, so a width of 1280dp gives a display x of 1280.
        assertEquals(1280, AdMob.getDisplaySize(AdMob.mAppActivity.getWindowManager().getDefaultDisplay()).x);
        assertTrue(AdMob.isDeviceLeaderboardCompatible());
        AdMob.initBannerJNI(true);
        assertEquals("YOUR_LEADERBOARD_UNIT_ID", AdMob.adBannerView.getAdUnitId());

        // adTestMode is static and so outlives this test. It is reset straight after the banner is
        // built, and the assertion that follows reads the unit chosen while the flag was on.
        AdMob.adTestMode = true;
        AdMob.initBannerJNI(true);
        AdMob.adTestMode = false;
        assertEquals("ca-app-pub-3940256099942544/6300978111", AdMob.adBannerView.getAdUnitId());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    public void phoneGetsTheBannerUnit() {
        Start.start();
        // 411dp wide is not counted as a tablet, so the plain banner unit is chosen.
        assertFalse(AdMob.isDeviceTablet());
        AdMob.initBannerJNI(true);
        assertEquals("YOUR_BANNER_UNIT_ID", AdMob.adBannerView.getAdUnitId());
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp-port-xhdpi")
    public void narrowTabletIsNotLeaderboardCompatible() {
        Start.start();
        // 600dp wide counts as a tablet but is too narrow for the leaderboard, unlike the 1280dp
        // screen above.
        assertTrue(AdMob.isDeviceTablet());
        assertFalse(AdMob.isDeviceLeaderboardCompatible());
    }
}
