/*
 * Scans the InTechWalpaper folder under the public Pictures directory and shows its files in a
 * three-column grid, or a bouncing label when nothing is found. The scan and the creation of a new
 * adapter happen only when onCreateView calls loadWallpaperFromGallery. Returning to the fragment
 * without recreating its view therefore does not rescan. onResume recomputes only the media-access
 * banner, whose button asks the host for storage permissions when the host is a BaseActivity.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Fragment;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter.SavedWallpaperAdapter;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model.SavedWallpapersModel;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

import java.io.File;
import java.util.ArrayList;

import permissions.PermissionUtils;

/**
 * Grid of the files found in Pictures/InTechWalpaper, with an empty-state label and a banner for
 * partial media access on Android 14 and later.
 */
public class SavedWallpapersFragment extends Fragment {
    private AdView mAdView;
    private Animation an_slide_up, an_slide_in_right;
    private File path;
    private RecyclerView recyclerView;
    private ArrayList<SavedWallpapersModel> savedWallpapersModels;
    /**
     * Static, so one value is shared by every instance of this fragment and outlives view
     * recreation.
     */
    public static boolean isLongClicked = false;
    private ActionMode mActionMode;
    private Toolbar toolbar;
    private TextView tv_no_wallpaper;
    private SavedWallpaperAdapter savedWallpaperAdapter;
    private LinearLayout partialAccessBanner;

    /**
     * Returns early before onCreateView has found the banner or while the fragment has no context.
     * Below SDK 34 (UPSIDE_DOWN_CAKE) the flag stays false, so the banner is always hidden there.
     */
    private void updatePartialAccessBanner() {
        if (partialAccessBanner == null || getContext() == null) return;

        // Show the banner only when the user granted partial media access (Android 14+)
        // and neither images nor videos are fully accessible
        boolean shouldShowBanner = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+ - check for partial access
            boolean hasPartialAccess = PermissionUtils.isGranted(getContext(),
                    android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            // Example: with only READ_MEDIA_VISUAL_USER_SELECTED granted, hasFullAccess is false
            // and the banner shows. Granting either READ_MEDIA_IMAGES or READ_MEDIA_VIDEO alone is
            // enough to hide it.
            boolean hasFullAccess = PermissionUtils.isGranted(getContext(),
                    android.Manifest.permission.READ_MEDIA_IMAGES) ||
                    PermissionUtils.isGranted(getContext(),
                            android.Manifest.permission.READ_MEDIA_VIDEO);

            // Show banner only if we have partial access but not full access
            shouldShowBanner = hasPartialAccess && !hasFullAccess;
        }
        // For older versions, don't show banner

        partialAccessBanner.setVisibility(shouldShowBanner ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the absolute path of every entry listFiles reports, subdirectories included, in
     * listFiles order, which has no guaranteed sort. The result is an empty list when the folder
     * is absent, not a directory, or cannot be listed. It also overwrites the path field.
     */
    public ArrayList<String> getData() {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File[] _files;
        int count;
        ArrayList<String> s = new ArrayList<String>();
        // Concatenating a File uses its path string, giving the Pictures directory path followed
        // by /InTechWalpaper.
        File file = new File(path + "/InTechWalpaper");
        if (file.isDirectory()) {
            _files = file.listFiles();
            if (_files != null) {
                for (count = 0; count < _files.length; count++) {
                    s.add(_files[count].getAbsolutePath());
                    Log.d("abc", "getData: " + s);

                }
            }

        }

        return s;
    }

    /**
     * Rebuilds the model list from the folder and installs a new SavedWallpaperAdapter over it,
     * replacing any previous adapter. recyclerView must already be set, so this can run only after
     * onCreateView has looked it up. Each model holds the file's absolute path and its name.
     */
    public void loadWallpaperFromGallery() {
        savedWallpapersModels = new ArrayList<>();
        savedWallpapersModels.clear();
        File[] _files;
        int count;
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File file = new File(path + "/InTechWalpaper");
        if (file.isDirectory()) {
            _files = file.listFiles();
            // listFiles returns null on an I/O error or when the folder cannot be read. This check
            // turns that case into an empty list and the empty-state label instead of a
            // NullPointerException.
            if (_files != null) {
                for (count = 0; count < _files.length; count++) {
                    savedWallpapersModels.add(new SavedWallpapersModel(_files[count].getAbsolutePath(), _files[count].getName()));

                }
            }

        }
        savedWallpaperAdapter = new SavedWallpaperAdapter(requireActivity(), savedWallpapersModels);
        recyclerView.setAdapter(savedWallpaperAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_saved_wallpaper, null);
        recyclerView = view.findViewById(R.id.rv_saved_wallpaper_main);
        // Three columns, so for example seven files fill two full rows and leave one cell in a
        // third.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tv_no_wallpaper = view.findViewById(R.id.no_wallpaper);

        // Initialize partial access banner
        partialAccessBanner = view.findViewById(R.id.partial_access_banner);
        Button btnGrantFullAccess = view.findViewById(R.id.btn_grant_full_access);
        // Does nothing when the host is not a BaseActivity. The banner is not recomputed on click;
        // only onResume updates it.
        btnGrantFullAccess.setOnClickListener(v -> {
            // Request full storage permissions
            if (getActivity() instanceof com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.BaseActivity) {
                ((com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.BaseActivity) getActivity()).requestStoragePermissions();
            }
        });

        loadWallpaperFromGallery();
        // Reflects only the scan just made. The label keeps this visibility until the view is
        // created again.
        if (savedWallpapersModels.size() > 0) {
            tv_no_wallpaper.setVisibility(View.GONE);
        } else {
            tv_no_wallpaper.setVisibility(View.VISIBLE);
            // Each bounce lasts 1000 ms and is asked to repeat 100 times, so the animation runs
            // for well over a minute unless the view goes away first.
            YoYo.with(Techniques.Bounce).duration(1000).repeat(100).playOn(tv_no_wallpaper);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a media permission granted or revoked elsewhere shows up as
        // soon as the user returns to this screen.
        updatePartialAccessBanner();
    }
}
