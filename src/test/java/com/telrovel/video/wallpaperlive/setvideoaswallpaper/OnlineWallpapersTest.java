package com.telrovel.video.wallpaperlive.setvideoaswallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.MainTabActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter.LoadWallpaperAdapter;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.LiveVideoWallpaper.LiveVideoWallpaperActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers.OnlineWallpaperViewActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers.OnlineWallpapersActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Online tab, a category's wallpapers and the live video wallpapers,
 * with stubs/wallpapers served at wallpapers_url.
 */
public class OnlineWallpapersTest extends AppTest {

    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8000), 0);
        server.createContext("/", x -> {
            // The request path is appended to stubs/wallpapers, so /Art.json reads
            // stubs/wallpapers/Art.json.
            Path f = Paths.get("stubs/wallpapers" + x.getRequestURI().getPath());
            if (Files.isRegularFile(f)) {
                byte[] b = Files.readAllBytes(f);
                String n = f.toString();
                // Anything that is not .json or .png is sent as video/mp4.
                x.getResponseHeaders().set("Content-Type", n.endsWith(".json") ? "application/json" : n.endsWith(".png") ? "image/png" : "video/mp4");
                x.sendResponseHeaders(200, b.length);
                x.getResponseBody().write(b);
            } else {
                // A length of -1 sends the 404 with no body; this is how an unknown category such
                // as Nope fails.
                x.sendResponseHeaders(404, -1);
            }
            x.close();
        });
        server.start();
        // Registers Picasso's provider, which gives Picasso its context in this Robolectric run.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stop() {
        server.stop(0);
        RxJavaPlugins.reset();
    }

    private static JSONArray served(String file) throws Exception {
        // Reads the same file the server returns, so expected counts and links come straight from
        // the stub.
        return new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/wallpapers", file)), "UTF-8"));
    }

    private static RecyclerView loaded(Activity a, int id, int tries) throws Exception {
        RecyclerView rv = a.findViewById(id);
        // Waits while the adapter is still empty, for at most tries rounds of idle plus 50 ms. A
        // tries value of 0 skips waiting, as the category test does.
        for (int i = 0; i < tries && rv.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // An exact 1080 by 100000 size lays out every row, so findViewHolderForAdapterPosition
        // finds holders even for positions that would be off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        return rv;
    }

    private static Intent clicked(Activity a, RecyclerView rv, int position, int view) {
        // A view id of 0 clicks the whole row; any other id clicks that child view.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (view == 0 ? row : row.findViewById(view)).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void onlineTabListsCategoriesAndBannersAndOpensACategory() throws Exception {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 shows the Online page, and the idle lets the pager create it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = loaded(a, R.id.recycler_view_wallpaper_category, 0);
        int banners = 0;
        for (int i = 0; i < 20; i++) {
            banners += rv.findViewHolderForAdapterPosition(i) instanceof LoadWallpaperAdapter.AdsViewHolder ? 1 : 0;
        }
        assertEquals(20, rv.getAdapter().getItemCount());
        // Of the 20 rows, 3 must be banner holders, which WallpaperCategoryAdapter takes from
        // LoadWallpaperAdapter for type 1.
        assertEquals(3, banners);
        Intent intent = clicked(a, rv, 2, 0);
        assertEquals(OnlineWallpapersActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 is a category row named Art, so its tap carries Art as the category extra.
        assertEquals("Art", intent.getStringExtra("category"));
    }

    @Test
    public void categoryShowsServedRowsAndOpensTheSecondImage() throws Exception {
        Activity a = Robolectric.buildActivity(OnlineWallpapersActivity.class, new Intent().putExtra("category", "Art")).setup().get();
        RecyclerView rv = loaded(a, R.id.recycler_view, 200);
        JSONArray rows = served("Art.json");
        assertEquals(rows.length(), rv.getAdapter().getItemCount());
        // Position 1 of Art's list must be a banner holder.
        assertTrue(rv.findViewHolderForAdapterPosition(1) instanceof LoadWallpaperAdapter.AdsViewHolder);
        Intent intent = clicked(a, rv, 2, R.id.image2);
        assertEquals(OnlineWallpaperViewActivity.class.getName(), intent.getComponent().getClassName());
        // The second image of row 2 opens the viewer with that row's link2 and name2.
        assertEquals(rows.getJSONObject(2).getString("link2"), intent.getStringExtra("keyimage"));
        assertEquals(rows.getJSONObject(2).getString("name2"), intent.getStringExtra("name"));

        Throwable[] crash = {null};
        // The 404 for Nope must be taken by WallpaperLoader's own error consumer, which leaves
        // this unset and the list empty.
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        Activity missing = Robolectric.buildActivity(OnlineWallpapersActivity.class, new Intent().putExtra("category", "Nope")).setup().get();
        assertEquals(0, loaded(missing, R.id.recycler_view, 20).getAdapter().getItemCount());
        assertNull(crash[0]);
    }

    @Test
    public void liveVideosListServedVideosAndPlayTheTappedOne() throws Exception {
        Activity a = Robolectric.buildActivity(LiveVideoWallpaperActivity.class).setup().get();
        RecyclerView rv = loaded(a, R.id.recycler_view, 200);
        JSONObject video = served("videos.json").getJSONObject(1);
        assertEquals(served("videos.json").length(), rv.getAdapter().getItemCount());
        Intent intent = clicked(a, rv, 1, R.id.image1);
        // A type extra of true marks the intent as a video for the viewer.
        assertTrue(intent.getBooleanExtra("type", false));
        assertEquals(video.getString("link"), intent.getStringExtra("keyimage"));
        Activity viewer = Robolectric.buildActivity(OnlineWallpaperViewActivity.class, intent).setup().get();
        // The viewer must show the video layout, hide the image layout and play the tapped row's
        // link.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.videolayout).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.img_viewlayout).getVisibility());
        assertEquals(video.getString("link"), shadowOf((VideoView) viewer.findViewById(R.id.videoview)).getVideoURIString());
    }
}
