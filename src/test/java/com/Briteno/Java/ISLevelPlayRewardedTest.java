/*
 * Checks ISLevelPlay's rewarded ad after initialization. A load reports it available, and so does
 * a repeat load once it is ready. A show starts it, the reward arrives on close, and a load while
 * offline reports it not available.
 */
package com.Briteno.Java;

import static host.ShadowAppActivity.events;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ISLevelPlayRewardedTest {
    @Test
    public void rewardedLoadsShowsRewardsOnCloseAndIsNotAvailableOffline() {
        Start.start();
        // The idle lets ISLevelPlay's initialization finish before any load.
        Start.idle();
        ISLevelPlay.loadRewarded();
        Start.idle();
        // The video is already available, so the repeat load reports it again with no idle.
        ISLevelPlay.loadRewarded();
        assertEquals(asList("nativeOnRewardedVideoAvailable", "nativeOnRewardedVideoAvailable"), events);

        events.clear();
        ISLevelPlay.showRewarded();
        Start.close();
        // Unlike the AdMob test, a single show gives no not-available event.
        assertEquals(asList("nativeOnRewardedVideoStarted", "nativeOnRewarded coins 10"), events);

        events.clear();
        Start.setNetwork(null);
        ISLevelPlay.loadRewarded();
        Start.idle();
        assertEquals(asList("nativeOnRewardedVideoIsNotAvailable"), events);
    }
}
