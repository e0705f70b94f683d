/*
 * Finds the launcher activity through the package manager rather than by name, starts it, and
 * advances the main looper's clock to see the splash hand over to VideoSelectActivity and finish.
 */
package com.example.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.example.videoplayer.select.VideoSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: the manifest's launcher, with VideoApp as the application, leads to the video list.
 * This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensTheVideoListAfterTheSplash() throws Exception {
        // Holds only if the manifest names VideoApp as the application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof VideoApp);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.easy.video.crop");
        // The class is loaded from the component name, so the test follows whatever the manifest
        // declares as the launcher.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Right after setup nothing has started and the splash is still open, so the hand-over has
        // to wait for a delayed task.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Two seconds of simulated time run every main-looper task delayed by less than that,
        // including the splash's hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(VideoSelectActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
