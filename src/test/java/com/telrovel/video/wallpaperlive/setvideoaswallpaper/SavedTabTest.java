/*
 * Opens the Saved page of the main screen's pager and checks it against storage and media
 * permissions. An empty folder shows the no-wallpaper label, and one file in
 * Pictures/InTechWalpaper gives a one-item grid. With partial photo access a banner appears; its
 * button asks for READ_MEDIA_IMAGES, and the banner hides on resume once that permission is
 * granted.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Saved tab's grid of the Save folder, its empty label and the partial-access banner. */
public class SavedTabTest extends AppTest {

    /**
     * Builds a new activity on each call, so the grid reflects the folder at that moment. Index 2
     * is the third page. Idling runs the work posted while the page attaches.
     */
    private static ActivityController<MainTabActivity> openSavedTab() {
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class).setup();
        ((ViewPager) c.get().findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void listsSavedFilesOrShowsEmptyLabel() throws Exception {
        MainTabActivity a = openSavedTab().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_wallpaper).getVisibility());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "InTechWalpaper");
        // mkdirs returns false for a folder that already exists, so this also requires the folder
        // to be absent when the test starts.
        assertTrue(dir.mkdirs() && new File(dir, "w.jpg").createNewFile());
        a = openSavedTab().get();
        assertEquals(View.GONE, a.findViewById(R.id.no_wallpaper).getVisibility());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_saved_wallpaper_main)).getAdapter().getItemCount());
    }

    @Test
    public void partialAccessBanner() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the user-selected grant is given, so the app has partial access without
        // READ_MEDIA_IMAGES.
        shadowOf(app).grantPermissions(READ_MEDIA_VISUAL_USER_SELECTED);
        ActivityController<MainTabActivity> c = openSavedTab();
        View banner = c.get().findViewById(R.id.partial_access_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ShadowActivity s = shadowOf(c.get());
        ShadowActivity.PermissionsRequest before = s.getLastRequestedPermission();
        c.get().findViewById(R.id.btn_grant_full_access).performClick();
        // A different request object shows that the click asked again, rather than leaving the
        // request made at startup.
        assertNotSame(before, s.getLastRequestedPermission());
        assertTrue(Arrays.asList(s.getLastRequestedPermission().requestedPermissions).contains(READ_MEDIA_IMAGES));
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES);
        // Pause then resume makes the activity read the permission state again, after the grant
        // above.
        c.pause().resume();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
