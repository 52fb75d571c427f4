/*
 * Checks what the app start leaves behind. d_2.N holds a configuration built from the app's
 * resources, with MainTabActivity as its main activity, and night mode is on. A second onCreate
 * keeps that instance. A second activity answering the main-activity action makes
 * PhUtils.initialize fail.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.MainTabActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.SavedWallpaperViewActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PhUtils;
import com.zipoapps.premiumhelper.d_2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import yf.g_2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app start builds PremiumHelper from the resources; PhUtils.initialize's branches. */
public class StartTest extends AppTest {

    @Test
    public void startCreatesPremiumHelperFromResources() {
        Application app = RuntimeEnvironment.getApplication();
        // The defaults map is keyed by each key's a field, the same lookup that d_2.Config.c
        // makes.
        assertEquals(app.getString(R.string.support_email), d_2.N.config.defaults.get(g_2.q0.a));
        assertEquals(app.getString(R.string.privacy_policy), d_2.N.config.defaults.get(g_2.V.a));
        assertEquals(MainTabActivity.class, d_2.N.config.mainActivity);
        assertEquals(R.layout.activity_start_like_pro, d_2.N.config.uiModules[0]);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void initializeKeepsFirstInstanceAndNeedsOneMainActivity() {
        App app = (App) RuntimeEnvironment.getApplication();
        d_2 first = d_2.N;
        // Switched off first, so seeing YES afterwards proves that onCreate set it again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        app.onCreate();
        assertSame(first, d_2.N);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ComponentName other = new ComponentName(app, SavedWallpaperViewActivity.class);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(other);
        // With CATEGORY_DEFAULT the filter matches implicit intents for this action, so two
        // activities now answer it.
        IntentFilter filter = new IntentFilter("com.premiumhelper.MAIN_ACTIVITY");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(other, filter);
        assertThrows(IllegalStateException.class, () -> PhUtils.initialize(app));
    }
}
