/*
 * Shows the online video wallpapers in a two-column grid. The list starts empty and is handed to
 * both the adapter and WallpaperLoader. Once the JSON arrives, the loader fills the list on the
 * main thread and refreshes the adapter. The load belongs to compositeDisposable, which onDestroy
 * disposes.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.LiveVideoWallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter.OnlineWallAdapter;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model.SavedWallpapersModel;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PhUtils;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.WallpaperLoader;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

import theme.AppThemeHelper;

/**
 * A grid of the online video wallpapers, loaded from <wallpapers_url>videos.json.
 */
public class LiveVideoWallpaperActivity extends AppCompatActivity {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the theme is in place when the window and views are
        // created.
        AppThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_wallpaper);
        ArrayList<SavedWallpapersModel> videos = new ArrayList<>();
        // The purchase state is read only once, here, so a later purchase does not reach this
        // adapter.
        OnlineWallAdapter adapter = new OnlineWallAdapter(this, videos, PhUtils.hasActivePurchase());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        WallpaperLoader.load(getString(R.string.wallpapers_url) + "videos.json", compositeDisposable, videos, adapter,
                row -> new SavedWallpapersModel(row.getString("link"), row.getString("name")));
    }

    @Override
    public void onDestroy() {
        // Disposing cancels a load still in flight, so its result never reaches the adapter of a
        // destroyed screen.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
