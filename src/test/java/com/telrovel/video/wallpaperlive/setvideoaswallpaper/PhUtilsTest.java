/*
 * Drives PhUtils through the intro flag, the purchase preference, a permission callback, the
 * settings screen with its queued rate dialog, night mode and one skipped app start. All of these
 * live in process-wide state in d_2 and AppCompatDelegate, so each step builds on the one before
 * it.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.MainTabActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PhUtils;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** PhUtils' public calls through the PremiumHelper stand-in. */
public class PhUtilsTest extends AppTest {

    @Test
    public void callsReachPremiumHelper() {
        PhUtils.setIntroComplete(true);
        assertTrue(PhUtils.isIntroComplete());
        assertFalse(PhUtils.hasActivePurchase());
        // Committed so the next read sees it at once; this file and key are what d_2.Prefs.h
        // reads, and it falls back to false when the key is absent.
        RuntimeEnvironment.getApplication().getSharedPreferences("premium_helper", 0).edit().putBoolean("has_active_purchase", true).commit();
        assertTrue(PhUtils.hasActivePurchase());
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The main screen's own storage request is still open, so a plain activity asks here.
        AppCompatActivity plain = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Map<String, Boolean> answer = new HashMap<>();
        // The callback copies each permission's grant state into answer, which stays empty until a
        // result is delivered.
        PhUtils.requestPermissions(plain, Collections.singletonList(Manifest.permission.CAMERA), 7, answer::putAll);
        ShadowActivity.PermissionsRequest request = shadowOf(plain).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Robolectric does not answer requests by itself, so the test replays this one as a denial
        // with the recorded code; CAMERA then maps to false.
        plain.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonMap(Manifest.permission.CAMERA, false), answer);
        assertNotNull(PhUtils.getPhSettingsFragment(main).getArguments());
        // Queued while on main, yet the rate_dialog check below looks for the dialog in the
        // settings activity opened next.
        PhUtils.showHappyMomentOnNextActivity(main, 1);
        PhUtils.openPhSettings(main);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(PHSettingsActivity.class.getName(), settings.getComponent().getClassName());
        PHSettingsActivity next = Robolectric.buildActivity(PHSettingsActivity.class, settings).setup().get();
        // DialogFragment.show commits without running the transaction, so pending transactions are
        // run here before the lookup by tag.
        next.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(next.getSupportFragmentManager().findFragmentByTag("rate_dialog"));
        // Ends on MODE_NIGHT_YES, the same mode StartTest expects the app start to leave.
        PhUtils.setDayMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        PhUtils.setNightMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void ignoredAppStartSkipsRelaunch() {
        ActivityController<MainTabActivity> first = Robolectric.buildActivity(MainTabActivity.class).setup();
        // A permission request from the first main screen is the sign that its app-start handling
        // ran.
        assertNotNull(shadowOf(first.get()).getLastRequestedPermission());
        first.pause().stop();
        // The first screen is stopped before this, so the next setup counts as an app start, and
        // that start is the one skipped.
        PhUtils.ignoreNextAppStart();
        ActivityController<MainTabActivity> second = Robolectric.buildActivity(MainTabActivity.class).setup();
        assertNull(shadowOf(second.get()).getLastRequestedPermission());
        second.pause().stop();
        // One start uses up the skip, so a third launch asks again.
        assertNotNull(shadowOf(Robolectric.buildActivity(MainTabActivity.class).setup().get()).getLastRequestedPermission());
    }
}
