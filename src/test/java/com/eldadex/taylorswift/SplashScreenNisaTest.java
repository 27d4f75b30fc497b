/*
 * Checks the splash's timing with the main looper's clock moved by hand. Nothing has started at
 * 2.5 seconds, and by 3 seconds the splash has started NisaMainActivity and is finishing.
 */
package com.eldadex.taylorswift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenNisaTest
{
    @Test
    public void opensTheGridAfterThreeSecondsAndFinishes()
    {
        SplashScreenNisa splash = Robolectric.buildActivity(SplashScreenNisa.class).setup().get();

        // idleFor moves the looper's clock and runs the tasks due by then, so no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 500 ms brings the total to 3000 ms, so the two steps pin the delayed start
        // after 2.5 seconds and no later than 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NisaMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
