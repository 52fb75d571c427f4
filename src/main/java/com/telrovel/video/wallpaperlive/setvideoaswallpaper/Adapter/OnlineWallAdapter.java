/*
 * Lists saved wallpaper models with one image per row. getItemViewType chooses the row kind,
 * onCreateViewHolder builds either a bare View or an inflated saved_wallpaper_model layout, and
 * onBindViewHolder loads the link with Glide. A tap on an image stores that entry's link and name
 * in the adapter's fields and hands them to openWallpaper, which starts
 * OnlineWallpaperViewActivity.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model.SavedWallpapersModel;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers.OnlineWallpaperViewActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

import java.util.ArrayList;

/**
 * Adapter with one image per row over saved wallpaper models. Rows whose link and name are
 * "admob" get an empty ads row, with no image and no tap.
 */
public class OnlineWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<SavedWallpapersModel> onlineWallModel;
    /**
     * Hold the link and name of the most recently tapped row. Each tap overwrites them before they
     * are passed on.
     */
    private String positionlink, positionname;
    private boolean isPremium;

    public OnlineWallAdapter(Context context, ArrayList<SavedWallpapersModel> onlineWallModel, boolean isPremium) {
        this.context = context;
        this.onlineWallModel = onlineWallModel;
        this.isPremium = isPremium;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // Ad rows stay empty: their holder wraps a plain View and nothing is bound to it.
        if (holder1.getItemViewType() == 1) {

        } else {

            if (holder1 instanceof MyViewHolder) {


                MyViewHolder holder = (MyViewHolder) holder1;


                // The loading drawable shows until Glide delivers the image at link.
                Glide.with(context).load(onlineWallModel.get(position).link).placeholder(R.drawable.loading).into(holder.image1);


            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (onlineWallModel != null) {
            return onlineWallModel.size();
        } else {
            return 0;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Both link and name must equal "admob" for type 1. equals is called on them, so neither
        // may be null.
        if (onlineWallModel.get(position).link.equals("admob") && onlineWallModel.get(position).name.equals("admob")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdsViewHolder(new View(context));
        }
        // Inflated with a null parent, so the layout_ attributes of the XML root are not applied.
        View im1 = LayoutInflater.from(context).inflate(R.layout.saved_wallpaper_model, null);
        return new MyViewHolder(im1);
    }


    // ViewHolder class for ads
    public class AdsViewHolder extends RecyclerView.ViewHolder {
        public AdsViewHolder(View view) {
            super(view);

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private PhotoView image1, image2;
        private ImageView video_icon, video_icon1;
        private LottieAnimationView premium, premium1;


        public MyViewHolder(View view) {
            super(view);
            image1 = view.findViewById(R.id.image1);


            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the tap happens, so a recycled holder uses the
                    // entry it currently shows.
                    positionlink = onlineWallModel.get(getAdapterPosition()).link;
                    positionname = onlineWallModel.get(getAdapterPosition()).name;
                    openWallpaper(positionlink, positionname, true);


                }
            });


        }
    }

    public void surtic() {

    }


    /**
     * Sends link, name and the type flag to OnlineWallpaperViewActivity, and the only caller
     * passes true.
     */
    private void openWallpaper(String link, String name, boolean type) {

        Intent myIntent = new Intent(context, OnlineWallpaperViewActivity.class);
        myIntent.putExtra("keyimage", link);
        myIntent.putExtra("name", name);
        myIntent.putExtra("type", type);
        context.startActivity(myIntent);


    }

}
