/*
 * Shows one category's wallpapers in a vertical list, two images per row. The category extra picks
 * the file: "Art" loads wallpapers_url + "Art.json", and a missing extra becomes the text "null".
 * WallpaperLoader fills the shared list on the main thread and refreshes the adapter, and
 * onDestroy disposes the pending load.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter.LoadWallpaperAdapter;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model.AdsWallpaperModel;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.WallpaperLoader;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

import theme.AppThemeHelper;

/**
 * One category's wallpapers, two to a row, loaded from <wallpapers_url><category>.json.
 */
public class OnlineWallpapersActivity extends AppCompatActivity {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_wallpapers);
        ArrayList<AdsWallpaperModel> wallpapers = new ArrayList<>();
        LoadWallpaperAdapter adapter = new LoadWallpaperAdapter(this, wallpapers, compositeDisposable);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Each JSON object becomes one row and must have link, name, link2 and name2.
        // JSONObject.getString throws on a missing key, which fails the whole load, so no rows
        // appear.
        WallpaperLoader.load(getString(R.string.wallpapers_url) + getIntent().getStringExtra("category") + ".json", compositeDisposable, wallpapers, adapter,
                row -> new AdsWallpaperModel(row.getString("link"), row.getString("name"), row.getString("link2"), row.getString("name2")));
    }

    @Override
    public void onDestroy() {
        // Stops an unfinished load from touching this screen's adapter after the screen is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
