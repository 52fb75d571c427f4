/*
 * Shows a list of category rows and opens the tapped category's wallpapers. getItemViewType gives
 * each model type 1 or 2. Type 1 holders are created by an internal LoadWallpaperAdapter and are
 * never bound here. Type 2 rows inflate wallpaper_category_model and show a drawable and a name. A
 * tap on a category row starts OnlineWallpapersActivity with the row's name as the category extra,
 * and that activity turns the name into the file it loads.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model.OnlineWallpaperCategoryModel;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers.OnlineWallpapersActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Category rows (image and name); a row whose wallpaper1 is 567 is a banner row made by
 * LoadWallpaperAdapter.
 */
public class WallpaperCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final ArrayList<OnlineWallpaperCategoryModel> categoryModels;
    private final LoadWallpaperAdapter bannerAdapter;

    public WallpaperCategoryAdapter(Activity activity, ArrayList<OnlineWallpaperCategoryModel> categoryModels, CompositeDisposable compositeDisposable) {
        this.activity = activity;
        this.categoryModels = categoryModels;
        // This adapter is used only to create banner holders; its list is null, and nothing here
        // asks it for items or binds through it.
        this.bannerAdapter = new LoadWallpaperAdapter(activity, null, compositeDisposable);
    }

    @Override
    public int getItemViewType(int position) {
        return categoryModels.get(position).wallpaper1 == 567 ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return bannerAdapter.onCreateViewHolder(parent, 1);
        }
        return new CategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.wallpaper_category_model, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Banner holders fail this check and are left unbound by this adapter.
        if (holder1 instanceof CategoryViewHolder) {
            CategoryViewHolder holder = (CategoryViewHolder) holder1;
            // For category rows, wallpaper1 is used as a drawable resource id.
            holder.image.setImageResource(categoryModels.get(position).wallpaper1);
            holder.name.setText(categoryModels.get(position).wallpapercategory1);
        }
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
            name = itemView.findViewById(R.id.category_name);
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(activity, OnlineWallpapersActivity.class);
                // The position is read at click time, so a holder reused for another row sends
                // that row's category. A category of "Art" makes the next screen load Art.json.
                intent.putExtra("category", categoryModels.get(getAdapterPosition()).wallpapercategory1);
                activity.startActivity(intent);
            });
        }
    }
}
