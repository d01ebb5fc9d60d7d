/*
 * Checks that Connectivity's flags follow the network that Start.setNetwork sets, for Wi-Fi,
 * mobile and none. It also checks that ISLevelPlay.isConnected agrees with them.
 */
package com.Briteno.Java;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    private static void assertFlags(boolean mobile, boolean wifi) {
        assertEquals(mobile, Connectivity.isConnectedMobile);
        assertEquals(wifi, Connectivity.isConnectedWifi);
        // ISLevelPlay is expected to count either network type as connected.
        assertEquals(mobile || wifi, ISLevelPlay.isConnected());
    }

    @Test
    public void flagsFollowTheSystemsConnectivityBroadcasts() {
        Start.start();
        // Start.start goes online on Wi-Fi, and the flags already match when it returns.
        assertFlags(false, true);
        Start.setNetwork(ConnectivityManager.TYPE_MOBILE);
        // Each change is checked only after the main looper has run, which lets the broadcast from
        // setNetwork reach Connectivity.
        Start.idle();
        assertFlags(true, false);
        Start.setNetwork(null);
        Start.idle();
        assertFlags(false, false);
    }
}
