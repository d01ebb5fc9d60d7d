/*
 * Checks AdMob's rewarded ad: a load reports it available, a show starts it and the reward arrives
 * on close. A load while offline reports it not available.
 */
package com.Briteno.Java;

import static host.ShadowAppActivity.events;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobRewardedTest {
    @Test
    public void rewardedLoadsShowsRewardsOnCloseAndIsNotAvailableOffline() {
        Start.start();
        AdMob.loadRewarded();
        Start.idle();
        assertEquals(asList("nativeOnRewardedVideoAvailable"), events);

        events.clear();
        AdMob.showRewarded();
        // The second show, while the first ad is still on screen, reports the video as not
        // available.
        AdMob.showRewarded();
        // The reward event arrives only when the player closes the ad.
        Start.close();
        assertEquals(asList("nativeOnRewardedVideoStarted", "nativeOnRewardedVideoIsNotAvailable",
                "nativeOnRewarded coins 10"), events);

        events.clear();
        Start.setNetwork(null);
        AdMob.loadRewarded();
        Start.idle();
        // Only the first event and the absence of nativeOnRewardedVideoAvailable are checked.
        assertEquals("nativeOnRewardedVideoIsNotAvailable", events.get(0));
        assertFalse(events.contains("nativeOnRewardedVideoAvailable"));
    }
}
