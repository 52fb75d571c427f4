/*
 * Checks the saved-wallpaper viewer against a file registered in MediaStore, so both its path and
 * its content Uri are known. The viewer's layout appears after a delay. The set button's two
 * choices write home, then home and lock, through a recording WallpaperManager shadow. Sharing
 * sends the file's content Uri in a chooser.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.SavedWallpaperViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
import static android.provider.MediaStore.MediaColumns.DATA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saved viewer sets home, then home and lock, after its dialog, and shares the file.
 * Wallpapers records setBitmap: Robolectric 4.18.1's own shadow fails to load on SDK 35.
 */
@Config(shadows = SavedViewerTest.Wallpapers.class)
public class SavedViewerTest extends AppTest {

    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Keyed by wallpaper flag and never cleared, so later checks also see bitmaps set in
         * earlier rounds.
         */
        final SparseArray<Bitmap> set = new SparseArray<>();

        @Implementation
        protected int setBitmap(Bitmap b, Rect crop, boolean backup, int which) {
            // Splits which into its single-bit flags 1 and 2 (FLAG_SYSTEM, FLAG_LOCK): which = 3
            // stores the bitmap under both keys, which = 1 only under home.
            for (int f = 1; f <= 2; f <<= 1) if ((which & f) != 0) set.put(f, b);
            return 1;
        }
    }

    /**
     * Round 0 picks the first dialog item and expects home only. Round 1 picks the second and
     * expects the lock bitmap too. This only holds in this order, since set keeps every earlier
     * bitmap.
     */
    static void setsHomeThenBoth(Activity a, int setButton) {
        SparseArray<Bitmap> wm = ((Wallpapers) Shadow.extract(WallpaperManager.getInstance(a.getApplicationContext()))).set;
        for (int which = 0; which < 2; which++) {
            a.findViewById(setButton).performClick();
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            choice.getListView().performItemClick(null, which, which);
            // Lets the set and its result dialog run before checking; after this the latest dialog
            // is the success message, not the choice list.
            shadowOf(Looper.getMainLooper()).idle();
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertFalse(choice.isShowing());
            assertEquals(a.getString(R.string.wallpaper_set_successfully), message.getText().toString());
            assertNotNull(wm.get(WallpaperManager.FLAG_SYSTEM));
            assertEquals(which == 1, wm.get(WallpaperManager.FLAG_LOCK) != null);
        }
    }

    @Test
    public void setsHomeThenBothAndShares() throws Exception {
        ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put("_display_name", "w.jpg");
        // A row with just a display name; the path it gets is read back from DATA, so the viewer
        // receives a path that belongs to this Uri.
        Uri uri = r.insert(EXTERNAL_CONTENT_URI, row);
        Cursor cu = r.query(uri, new String[]{DATA}, null, null, null);
        cu.moveToFirst();
        File f = new File(cu.getString(0));
        cu.close();
        f.getParentFile().mkdirs();
        // The source path is relative to the working directory; Files.copy fails if f already
        // exists.
        Files.copy(new File("stubs/wallpapers/art_red.png").toPath(), f.toPath());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SavedWallpaperViewActivity.class).putExtra("keyimage", f.getPath());
        SavedWallpaperViewActivity a = Robolectric.buildActivity(SavedWallpaperViewActivity.class, i).setup().get();
        View rl = a.findViewById(R.id.rl);
        // The layout starts hidden and shows within one second of main-looper time.
        assertNotEquals(View.VISIBLE, rl.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, rl.getVisibility());
        setsHomeThenBoth(a, R.id.set_wallpaper);
        a.findViewById(R.id.btn_share_wallpaper).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Joined into one string so a failure shows action, type and stream together; the stream
        // must be the MediaStore Uri, not a file Uri.
        assertEquals(Intent.ACTION_SEND + " image/jpeg " + uri, send.getAction() + " " + send.getType() + " " + send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
