/*
 * Checks that launching AppActivity sets up both ad bridges with the activity. ISLevelPlay only
 * becomes initialized after the main looper has run.
 */
package com.Briteno.Java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSetsUpBothBridges() {
        AppActivity activity = Start.start();
        // Start.start builds the activity through Robolectric, so the package name comes from the
        // app's build configuration.
        assertEquals("com.Briteno.DearBirdieReloaded", activity.getPackageName());
        assertTrue(AdMob.isInit);
        assertSame(activity, AdMob.mAppActivity);
        assertSame(activity, ISLevelPlay.mAppActivity);
        // ISLevelPlay's initialization finishes only after the main looper runs, which Start.idle
        // allows.
        assertFalse(ISLevelPlay.isInit);
        Start.idle();
        assertTrue(ISLevelPlay.isInit);
    }
}
