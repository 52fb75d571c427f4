/*
 * Adds an @After step to every Robolectric test that extends this class; the step sets the static
 * d_2.N to null once each test ends.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import com.zipoapps.premiumhelper.d_2;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests. Robolectric keeps static fields between tests, so the PremiumHelper
 * instance is dropped after each one, as at the end of a process, and the next test's App
 * creates its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void endProcess() {
        d_2.N = null;
    }
}
