/*
 * Home screen that inflates the main layout and wires four image buttons. One shows a rating
 * dialog, two switch tabs through the static MainTabActivity.selectFragment rather than through
 * getActivity(), and one starts LiveVideoWallpaperActivity.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.MainTabActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.LiveVideoWallpaper.LiveVideoWallpaperActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PhUtils;

public class MainFragment extends Fragment {
    private ImageView img_parallax, live_wallpapers, online_wallpapers, saved_wallpapers;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and returned as the fragment's root. Each id looked up below
        // must exist in this layout, or findViewById returns null and the matching
        // setOnClickListener call throws.
        View v = inflater.inflate(R.layout.activity_main, null);
        live_wallpapers = v.findViewById(R.id.img_videolive);
        online_wallpapers = v.findViewById(R.id.iv_online_wallpapers);
        saved_wallpapers = v.findViewById(R.id.img_saved_wallpapers);

        img_parallax = v.findViewById(R.id.img_parallax);
        img_parallax.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // getParentFragmentManager() is the manager that holds this fragment, so the
                // dialog is added alongside it rather than inside it.
                PhUtils.showRateDialog(getParentFragmentManager());
            }
        });

        saved_wallpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal 4 here and the 1 below go straight to
                // MainTabActivity.selectFragment, so they must match whatever tab indices that
                // method accepts.
                MainTabActivity.selectFragment(4);
            }
        });


        online_wallpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainTabActivity.selectFragment(1);
            }
        });

        live_wallpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks arrive only while the view is attached, so getContext() is non-null here.
                Intent it = new Intent(getContext(), LiveVideoWallpaperActivity.class);
                startActivity(it);
            }
        });

        return v;
    }
}
