/*
 * Builds MainTabActivity under Robolectric and checks the drawer toggle, the three tabs and the
 * topic subscription. It also checks the permission requests on launch and on a page change, back
 * handling with an open drawer, and the purchase check on resume.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import static androidx.core.view.GravityCompat.START;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: toggle, tabs, topic, permission requests, back, purchase on resume. */
public class MainScreenTest extends AppTest {

    @Test
    public void opensWithToggleTabsTopicAndRequests() {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Toolbar toolbar = a.findViewById(R.id.toolbar_privacy);
        // The navigation icon is a DrawerArrowDrawable, which shows a drawer toggle is in place,
        // and it is tinted white.
        assertEquals(a.getColor(R.color.white), ((DrawerArrowDrawable) toolbar.getNavigationIcon()).getColor());
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        int[] titles = {R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
        // Titles are compared in TAB_TITLES order, so reordering one list and not the other fails
        // here.
        for (int i = 0; i < 3; i++) assertEquals(a.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        assertTrue(FirebaseMessaging.getInstance().topics.contains(a.getPackageName()));
        ShadowActivity s = shadowOf(a);
        ShadowActivity.PermissionsRequest relaunch = s.getLastRequestedPermission();
        // The launch request holds READ_MEDIA_IMAGES, which storagePermissions returns only on API
        // 33 and up.
        assertTrue(Arrays.asList(relaunch.requestedPermissions).contains("android.permission.READ_MEDIA_IMAGES"));
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Moving to page 1 must make a new request, so the last recorded request is a different
        // object.
        assertNotSame(relaunch, s.getLastRequestedPermission());
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(START, false);
        a.onBackPressed();
        // Each pass advances the clock 20 ms and draws the decor view so the close can progress;
        // 50 passes allow about one second.
        for (int i = 0; i < 50 && drawer.isDrawerOpen(START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        // The first back must only close the drawer. The second back, with the drawer closed,
        // finishes the activity.
        assertFalse(drawer.isDrawerOpen(START) || a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void resumeWithPurchaseHidesRemoveAds() {
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class).setup();
        Menu menu = ((NavigationView) c.get().findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.nav_remove_ads).isVisible());
        RuntimeEnvironment.getApplication().getSharedPreferences("premium_helper", 0).edit().putBoolean("has_active_purchase", true).commit();
        // The flag is written after setup, so only this pause and resume can bring it to the menu.
        c.pause().resume();
        assertFalse(menu.findItem(R.id.nav_remove_ads).isVisible());
        assertEquals(c.get().getString(R.string.ph_feature_4), menu.findItem(R.id.nav_customer_support).getTitle().toString());
    }
}
