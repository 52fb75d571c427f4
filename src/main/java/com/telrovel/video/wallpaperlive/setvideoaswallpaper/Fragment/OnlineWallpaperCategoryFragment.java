/*
 * Shows wallpaper categories in a vertical list built from a fixed, in-code list of drawable and
 * label pairs. Each onCreateView makes a fresh list, fills it, and then builds a
 * WallpaperCategoryAdapter from that list and the fragment's CompositeDisposable. The disposable
 * belongs to the fragment rather than the view, so it survives view recreation, and this code
 * disposes it only in onDestroy.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter.WallpaperCategoryAdapter;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model.OnlineWallpaperCategoryModel;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class OnlineWallpaperCategoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private ArrayList<OnlineWallpaperCategoryModel> onlineWallpaperCategoryModels;
    /**
     * Created once per fragment instance and given to every adapter built in onCreateView. A view
     * recreated from the back stack therefore gets the same container, not a new one.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable(); // Create a new CompositeDisposable

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_wallpaper_category, null);
        recyclerView = view.findViewById(R.id.recycler_view_wallpaper_category);
        // A new list on every view creation, so a recreated view gets the 20 entries once instead
        // of appending duplicates to an old list.
        onlineWallpaperCategoryModels = new ArrayList<>();
        // Runs before the adapter is constructed below, so the adapter is built over the already
        // complete list.
        loadingCategories();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new WallpaperCategoryAdapter(requireActivity(), onlineWallpaperCategoryModels, compositeDisposable));
        return view;
    }

    /**
     * Appends 20 entries in display order to onlineWallpaperCategoryModels, which must already be
     * non-null, pairing a resource id with a label. Any exception is swallowed, and the list keeps
     * whatever entries were added before the failure.
     */
    private void loadingCategories() {
        try {
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.islamicwallpaper, "islamic"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.dwalpap, "3D"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.artwallpaper, "Art"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.alonewallpaper, "Alone"));
            // This entry and two more below are built from the literal 567 and an empty label
            // instead of a drawable and name. They fall at positions 4, 9 and 14, every fifth row,
            // so adding or removing a category shifts which categories follow them.
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(567, ""));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.bikewallpaper, "Bikes"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.cartoonwallpaper, "cartoon"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.animalwallpaper, "Animals"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.carwallpaper, "Cars"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(567, ""));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.blackwallpaper, "Black"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.girlwallpaper, "Girls"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.gamingwallpaper, "Gaming"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.technowallpaper, "Technology"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(567, ""));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.menwallpaper, "Men"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.naturewallpaper, "Nature"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.lovewallpaper, "Love"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.musciwallpaper, "Music"));
            onlineWallpaperCategoryModels.add(new OnlineWallpaperCategoryModel(R.drawable.animwallpaper, "Animation"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {

        // Disposing ends everything added to the container and makes it unusable afterwards. A
        // disposed CompositeDisposable disposes any later addition immediately, so nothing may
        // subscribe through it after this.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
