/*
 * Shows saved wallpapers as one image per row and opens SavedWallpaperViewActivity with a row's
 * link when its image is tapped. With no getItemViewType override, every row has the default type
 * 0. So onCreateViewHolder always inflates saved_wallpaper_model, and onBindViewHolder always
 * takes the MyViewHolder branch to load the link with Glide.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.SavedWallpaperViewActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model.SavedWallpapersModel;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class SavedWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Counts image taps starting from 1, so after three taps it holds 4.
     */
    private int interscount = 1;
    private final Activity activity;
    /**
     * Public, so outside code can read or replace the list that counting, binding and taps all
     * read from.
     */
    public List<SavedWallpapersModel> savedWallpapersModels;

    public SavedWallpaperAdapter(Activity activity, ArrayList<SavedWallpapersModel> savedWallpapersModels) {
        this.activity = activity;
        this.savedWallpapersModels = savedWallpapersModels;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1.getItemViewType() == 1) {

        } else {

            if (holder1 instanceof MyViewHolder) {


                MyViewHolder holder = (MyViewHolder) holder1;


                // No placeholder is set, so the image view shows nothing until Glide delivers the
                // link.
                Glide.with(activity).load(savedWallpapersModels.get(position).link).into(holder.image1);


            }
        }


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (savedWallpapersModels != null) {
            return savedWallpapersModels.size();
        } else {
            return 0;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the XML root's layout_ attributes are not applied.
        View im1 = LayoutInflater.from(activity).inflate(R.layout.saved_wallpaper_model, null);
        return new MyViewHolder(im1);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView image1;
        public LottieAnimationView image2;


        public MyViewHolder(View view) {
            super(view);
            image1 = view.findViewById(R.id.image1);
            image2 = view.findViewById(R.id.image2);


            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The position is taken at tap time, so a recycled holder opens the entry it
                    // currently shows.
                    openwallpaper(savedWallpapersModels.get(getAdapterPosition()).link);
                    interscount++;


                }
            });


        }
    }

    public void surtic() {

    }


    /**
     * Only the link travels, under "keyimage", and no name is sent to SavedWallpaperViewActivity.
     */
    private void openwallpaper(String link) {

        Intent myIntent = new Intent(activity, SavedWallpaperViewActivity.class);
        myIntent.putExtra("keyimage", link);
        activity.startActivity(myIntent);


    }

}
