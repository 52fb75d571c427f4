/*
 * Clicks each of the home tab's four buttons in turn and checks the result: a rating dialog, page
 * 1, page 2, and a started LiveVideoWallpaperActivity.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.MainTabActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.LiveVideoWallpaper.LiveVideoWallpaperActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's four buttons. */
public class HomeTabTest extends AppTest {

    @Test
    public void fourButtons() {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        View rate = a.findViewById(R.id.img_parallax), online = a.findViewById(R.id.iv_online_wallpapers),
                saved = a.findViewById(R.id.img_saved_wallpapers), live = a.findViewById(R.id.img_videolive);
        click(rate);
        // The rating dialog stays open; later clicks still reach the views behind it, since
        // performClick calls the listener without touch dispatch.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(online);
        assertEquals(1, pager.getCurrentItem());
        click(saved);
        assertEquals(2, pager.getCurrentItem());
        click(live);
        assertEquals(LiveVideoWallpaperActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Idling the main looper after performClick runs any work the click posted, so page changes
     * and dialogs are visible to the next assertion.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
