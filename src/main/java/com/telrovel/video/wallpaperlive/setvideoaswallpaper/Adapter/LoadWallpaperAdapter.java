/*
 * Feeds a RecyclerView from a list of wallpaper models. Each ordinary entry fills one row with two
 * images, taken from link and link2, and entries whose link and name both equal "admob" become
 * banner rows. getItemViewType picks the row kind, and onCreateViewHolder builds either an
 * inflated two-image row or a horizontal LinearLayout that subscribes to a Single and adds the
 * view it emits. onBindViewHolder loads images with Picasso only for image rows. Tapping either
 * image opens OnlineWallpaperViewActivity with that image's link and name.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Adapter;

import af.c_2;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Model.AdsWallpaperModel;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers.OnlineWallpaperViewActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zipoapps.premiumhelper.d_2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.net.MalformedURLException;
import java.util.ArrayList;

public class LoadWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the caller, and each ad row's subscription is added here. Disposing it from outside
     * stops callbacks that would otherwise still touch a row's layout.
     */
    private CompositeDisposable compositeDisposable;
    private final Activity activity;
    private final ArrayList<AdsWallpaperModel> onlineWallpapersModels;

    public LoadWallpaperAdapter(Activity context, ArrayList<AdsWallpaperModel> onlineWallpapersModels, CompositeDisposable compositeDisposable) {
        this.activity = context;
        this.onlineWallpapersModels = onlineWallpapersModels;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Error path of an ad row: the layout becomes GONE so a failed load takes no space in the
     * list. The throwable itself is not used.
     */
    private static void hideOnError(LinearLayout layout, Throwable e) {
        layout.setVisibility(View.GONE);
    }

    /**
     * Success path: the emitted view is added before the layout is made VISIBLE, so the row
     * appears with its content already in place.
     */
    private static void addViewAndShow(LinearLayout layout, af.a_2 p) {
        layout.addView(p.getView());
        layout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // Ad rows need no binding because their content is attached when the holder is created in
        // onCreateViewHolder.
        if (holder1.getItemViewType() == 1) {
        } else {
            if (holder1 instanceof MyViewHolder) {
                MyViewHolder holder = (MyViewHolder) holder1;

                // The loading drawable shows until Picasso finishes. image1 always takes link and
                // image2 always takes link2 of the same entry.
                Picasso.get().load(onlineWallpapersModels.get(position).link)
                        .placeholder(R.drawable.loading)
                        .into(holder.image1, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                // A failed load is reported as a MalformedURLException whose
                                // message is the failing link, so the report names the URL. The
                                // exception e passed in is not included.
                                MalformedURLException exception = new MalformedURLException(onlineWallpapersModels.get(position).link);
                                FirebaseCrashlytics.getInstance().recordException(exception);
                            }
                        });

                Picasso.get().load(onlineWallpapersModels.get(position).link2)
                        .placeholder(R.drawable.loading)
                        .into(holder.image2, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                // Same reporting as for image1, but carrying link2.
                                MalformedURLException exception = new MalformedURLException(onlineWallpapersModels.get(position).link2);
                                FirebaseCrashlytics.getInstance().recordException(exception);
                            }
                        });


            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Both fields must equal "admob" for an ad row, so an entry with link "admob" and name
        // "Sunset" still returns 2. equals is called on link and name, so neither may be null.
        if (onlineWallpapersModels.get(position).link.equals("admob") && onlineWallpapersModels.get(position).name.equals("admob")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Create layout for Adapter
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            // Margins are raw pixels, 5 on every side, not scaled by density.
            layoutParams.setMargins(5, 5, 5, 5);
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER);
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // Dividing pixels by density gives the width in dp, and the int cast truncates it:
            // 1080 px at density 2.75 gives 392.7, stored as 392.
            width = (int) (width / activity.getResources().getDisplayMetrics().density);
            // Load a banner sized to the screen width and show it in the layout once ready
            com.zipoapps.ads.banner.a_2 bannerLoader = d_2.a_2.a().D.c;
            c_2 bannerSource = new c_2(bannerLoader, new com.zipoapps.ads.banner.b_2.b_3(width));
            // observeOn moves the result to the main thread, which Android requires before the
            // callbacks add views or change visibility.
            Single<af.a_2> banner = Single.create(bannerSource).observeOn(AndroidSchedulers.mainThread());
            // The first callback receives the loaded view and shows it. The second receives any
            // error and hides the row. Every ad row's subscription goes into the one container
            // handed to the constructor.
            compositeDisposable.add(banner.subscribe((af.a_2 view) -> addViewAndShow(layout, view),
                    (Throwable throwable) -> hideOnError(layout, throwable)));
            return new AdsViewHolder(layout);

        } else {
            // Inflated with a null parent, so the layout_ attributes of the XML root are not
            // applied to the row.
            View im1 = LayoutInflater.from(activity).inflate(R.layout.online_wallpaper_model, null);
            return new MyViewHolder(im1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        if (onlineWallpapersModels != null) {
            return onlineWallpapersModels.size();
        } else {
            return 0;
        }
    }


    /**
     * Row with two image tiles, and each tile opens its own half of the entry.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image1, image2;

        public MyViewHolder(View itemView) {
            super(itemView);

            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);


            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition is read at tap time, so a recycled holder opens the entry
                    // it currently shows rather than the one it was first built for.
                    openwallpaper(onlineWallpapersModels.get(getAdapterPosition()).link, onlineWallpapersModels.get(getAdapterPosition()).name);


                }
            });
            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // image2 pairs link2 with name2, mirroring image1's link and name.
                    openwallpaper(onlineWallpapersModels.get(getAdapterPosition()).link2, onlineWallpapersModels.get(getAdapterPosition()).name2);
                }
            });
        }


    }

    public class AdsViewHolder extends RecyclerView.ViewHolder {
        public AdsViewHolder(View view) {
            super(view);

        }
    }


    /**
     * Passes the link under "keyimage" and the name under "name" to OnlineWallpaperViewActivity,
     * started from the stored activity.
     */
    private void openwallpaper(String link, String name) {

        Intent myIntent = new Intent(activity, OnlineWallpaperViewActivity.class);
        myIntent.putExtra("keyimage", link);
        myIntent.putExtra("name", name);
        activity.startActivity(myIntent);


    }

    public void surtic() {

    }
}
