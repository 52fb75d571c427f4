/*
 * Opens OnlineWallpaperViewActivity against a local HTTP server and exercises Save, Share and Set.
 * open starts the server for one test, and stop shuts it down. saveAndWait polls because the
 * download finishes off the main thread, while click only idles the looper. The saved file is
 * checked on disk under Pictures.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers.OnlineWallpaperViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The online viewer's Save (permission, download, already there), Share, and Set. */
@Config(shadows = SavedViewerTest.Wallpapers.class)
public class OnlineViewerTest extends AppTest {
    private HttpServer server;

    private OnlineWallpaperViewActivity open(String file) throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("stubs/wallpapers/art_red.png"));
        // Port 0 lets the system pick a free port, which is read back when building the keyimage
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /w.png has a context; any other path, such as /missing.png, gets the server's 404.
        server.createContext("/w.png", x -> {
            x.sendResponseHeaders(200, png.length);
            x.getResponseBody().write(png);
            x.close();
        });
        server.start();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OnlineWallpaperViewActivity.class).putExtra("name", "w")
                .putExtra("keyimage", "http://127.0.0.1:" + server.getAddress().getPort() + file);
        return Robolectric.buildActivity(OnlineWallpaperViewActivity.class, i).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static File saved() {
        // The file name is the name extra "w" with a .jpg suffix, inside InTechWalpaper.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "InTechWalpaper/w.jpg");
    }

    private static String saveAndWait(OnlineWallpaperViewActivity a, int toast) throws Exception {
        click(a, R.id.save_online);
        // Waits up to 200 times 50 ms, about ten seconds, for the expected toast text. The latest
        // toast is returned either way, so a timeout shows what was actually seen.
        for (int t = 0; t < 200 && !a.getString(toast).equals(ShadowToast.getTextOfLatestToast()); t++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static String click(OnlineWallpaperViewActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This may return an older toast if the click showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void saveWithoutPermissionAsksForIt() throws Exception {
        OnlineWallpaperViewActivity a = open("/w.png");
        click(a, R.id.save_online);
        // Without a grant, Save asks for permission and does not download.
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).contains(READ_MEDIA_IMAGES));
        assertFalse(saved().exists());
    }

    @Test
    public void savesThenSharesAndSets() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        OnlineWallpaperViewActivity a = open("/w.png");
        // Share before any save reports first_download instead of sharing.
        assertEquals(a.getString(R.string.first_download), click(a, R.id.share_online));
        assertEquals(a.getString(R.string.wallpaper_saved), saveAndWait(a, R.string.wallpaper_saved));
        assertTrue(saved().length() > 0);
        // A second save finds the existing file and reports image_already_downloaded.
        assertEquals(a.getString(R.string.image_already_downloaded), click(a, R.id.save_online));
        SavedViewerTest.setsHomeThenBoth(a, R.id.set_online_wallpaper);
    }

    @Test
    public void failedDownloadSavesNothingAndCanBeRetried() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        OnlineWallpaperViewActivity a = open("/missing.png");
        // The 404 must leave no file behind and must report wallpaper_not_saved.
        assertEquals(a.getString(R.string.wallpaper_not_saved), saveAndWait(a, R.string.wallpaper_not_saved));
        assertFalse(saved().exists());
        // A second Save must end with the same toast.
        assertEquals(a.getString(R.string.wallpaper_not_saved), saveAndWait(a, R.string.wallpaper_not_saved));
    }
}
