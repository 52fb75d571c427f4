/*
 * Shows one online wallpaper whose link, name and video flag arrive as intent extras, and lets the
 * user save, share or apply it. Saving goes through downloadimage, which checks the media
 * permissions for the running Android version, skips files that already exist and runs
 * DownloadImage off the main thread; onPostExecute then reports the result and restores the hidden
 * views. Sharing and setting both need name.jpg to already exist in the Pictures subfolder and
 * otherwise show a toast. Setting decodes that file, lets WallpaperDialog choose home or both
 * screens, applies it through WallpaperManager and then shows SuccessDialog.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity.BaseActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.dialogs.SuccessDialog;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.dialogs.WallpaperDialog;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PhUtils;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PremiumHelperUtils;

import theme.AppThemeHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import permissions.PermissionUtils;

public class OnlineWallpaperViewActivity extends BaseActivity {


    private PhotoView zm_image_view_wallpaper;
    private String link;
    private String name;
    private Button btn_set_wallpaper;
    /**
     * Written by DownloadImage on its background thread to the JPEG it saves; the set-wallpaper
     * listener declares its own local of the same name instead of reading this.
     */
    private File imageFile;
    /**
     * Pictures subfolder, recomputed to the same directory by the save, share and set paths and by
     * the download task before each use.
     */
    private File path;
    /**
     * Last bitmap decoded by the set-wallpaper button and handed to the wallpaper chooser dialog.
     */
    private Bitmap bitmap;
    /**
     * Taken from the "type" extra; stays false when the intent has no extras, so the image layout
     * is kept.
     */
    private boolean isVideo;
    private VideoView videoView;
    private ProgressBar lay_progress_bar_home_main;
    private LinearLayout intech_linear_layout_main;
    private String title;
    private RelativeLayout relative_layout;
    private RelativeLayout img_rel;
    private RelativeLayout vid_rel;
    private Button btn_save_wallpaper;
    private Button btn_share_wallpaper;
    /**
     * Both dialogs are kept in fields so onDestroy can dismiss whichever one is still showing.
     */
    private SuccessDialog successDialog;
    private WallpaperDialog wallpaperDialog;


    /*
     *  @method to download image from URL
     *  @param link - link of wallpaper
     *  @param name - file name of the wallpaper
     *  @return type Bitmap (always null)
     * */

    public Bitmap downloadimage(String link, String name) {

        // inside this method we check if the media/storage permissions for the running Android version are granted
        // if the permission is provided then we check if the image is already downloaded
        // if it is not downloaded then we start the AsyncTask otherwise we show a toast that image already downloaded

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14 or later
            if ((PermissionUtils.hasPermission(this, "android.permission.READ_MEDIA_IMAGES")
                    && PermissionUtils.hasPermission(this, "android.permission.READ_MEDIA_VIDEO"))
                    || PermissionUtils.hasPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                // Whether name.jpg exists in this folder is the only test for an earlier download;
                // for name "sunset" it checks sunset.jpg there.
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/InTechWalpaper");
                File filepath = new File(path, name + ".jpg");
                if (filepath.exists()) {
                    Toast.makeText(this, R.string.image_already_downloaded, Toast.LENGTH_SHORT).show();
                } else {
                    // Hides the main controls behind the progress bar; onPostExecute reverses both
                    // once the task ends, whether or not it succeeded.
                    lay_progress_bar_home_main.setVisibility(View.VISIBLE);
                    intech_linear_layout_main.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.downloading_image, Toast.LENGTH_SHORT).show();
                    // A new task is created for each tap, because an AsyncTask instance can be
                    // executed only once.
                    DownloadImage task = new DownloadImage(OnlineWallpaperViewActivity.this, name);
                    task.execute(link);
                }
            } else {
                // Permission not granted
                multiplePermissionsRequester.request();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13
            if (PermissionUtils.hasPermission(this, "android.permission.READ_MEDIA_IMAGES")
                    && PermissionUtils.hasPermission(this, "android.permission.READ_MEDIA_VIDEO")) {
                // Same steps as the Android 14 branch, but both media permissions are required and
                // there is no partial-access alternative.
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/InTechWalpaper");
                File file = new File(path, name + ".jpg");
                if (file.exists()) {
                    Toast.makeText(this, R.string.image_already_downloaded, Toast.LENGTH_SHORT).show();
                } else {
                    lay_progress_bar_home_main.setVisibility(View.VISIBLE);
                    intech_linear_layout_main.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.downloading_image, Toast.LENGTH_SHORT).show();
                    DownloadImage task = new DownloadImage(OnlineWallpaperViewActivity.this, name);
                    task.execute(link);
                }
            } else {
                // Permission not granted
                multiplePermissionsRequester.request();
            }
        } else {
            // Below Android 13
            if (PermissionUtils.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                    && PermissionUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Below Android 13 the legacy read and write storage permissions gate the same
                // existence check and download.
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/InTechWalpaper");
                File filepath = new File(path, name + ".jpg");
                if (filepath.exists()) {
                    Toast.makeText(this, R.string.image_already_downloaded, Toast.LENGTH_SHORT).show();
                } else {
                    lay_progress_bar_home_main.setVisibility(View.VISIBLE);
                    intech_linear_layout_main.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.downloading_image, Toast.LENGTH_SHORT).show();
                    DownloadImage task = new DownloadImage(OnlineWallpaperViewActivity.this, name);
                    task.execute(link);
                }
            } else {
                // Permission not granted
                multiplePermissionsRequester.request();
            }
        }
        // The save button ignores this value; the user learns how the download went only from the
        // toast in onPostExecute.
        return null;
    }

    private void showWallpaperDialog(final Bitmap bitmap) {
        // Both callbacks close the chooser first and then apply the same decoded bitmap, to the
        // home screen only or to home and lock screens.
        wallpaperDialog = new WallpaperDialog(this);
        wallpaperDialog.show(null, new WallpaperDialog.Callback() {
            @Override
            public void onHome() {
                wallpaperDialog.dismiss();
                setHomeScreen(bitmap);
            }

            @Override
            public void onBoth() {
                wallpaperDialog.dismiss();
                setBothScreens(bitmap);
            }
        });
    }

    private void showWallpaperSetSuccessfullyDialog() {
        // A new SuccessDialog replaces the field on each success, so onDestroy can see only the
        // latest one.
        successDialog = new SuccessDialog(this);
        successDialog.show(v -> dismissSuccessDialog(v));
    }

    private void dismissSuccessDialog(View v) {
        successDialog.dismiss();
        // Closing the success dialog is also what triggers PhUtils.onHappyMoment, so it runs once
        // per applied wallpaper.
        PhUtils.onHappyMoment(this, 0);
    }

    private void setHomeScreen(Bitmap bitmap) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // FLAG_SYSTEM changes only the home screen, and a null crop hint uses the whole
            // bitmap. On IOException no success dialog appears and the user is told it failed.
            myWallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
            showWallpaperSetSuccessfullyDialog();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
        }
    }

    private void setBothScreens(Bitmap bitmap) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // FLAG_SYSTEM | FLAG_LOCK applies the bitmap to both screens in one call; failures are
            // handled the same way as in setHomeScreen.
            myWallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            showWallpaperSetSuccessfullyDialog();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
        }
    }

    /*
     *  @method to Downlaod an image AsyncTask
     *  @param contents - a url of a downloadable image
     *  @return type Boolean, true when the wallpaper was written
     * */

    public class DownloadImage extends AsyncTask<String, Void, Boolean> {

        /**
         * The activity itself, used for the media scan and the result toast; the task keeps a
         * reference to it until it finishes.
         */
        private Context context;

        /**
         * File name without extension; ".jpg" is appended when the file is written.
         */
        private String name;

        public DownloadImage(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        @Override
        public Boolean doInBackground(String... urls) {
            // Only the first URL is read; every caller in this class passes exactly one link.
            String imageURL = urls[0];
            Bitmap bimage = null;
            URL url = null;

            // A malformed URL leaves url null, so no connection is attempted, bimage stays null
            // and no file is written.
            try {
                url = new URL(imageURL);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            if (url != null) {
                // try-with-resources closes the stream even if decoding throws; decodeStream
                // returns null for data it cannot decode, and the check below treats that like a
                // failed download.
                try (InputStream in = url.openConnection().getInputStream()) {
                    bimage = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A failed download writes no file, so a later save fetches the wallpaper again.
            if (bimage == null) {
                return false;
            }

            // Recomputed on the background thread; mkdirs also creates any missing parent
            // directories on the first save, and if it fails, opening the stream below throws.
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/InTechWalpaper");
            if (!path.exists()) {
                path.mkdirs();
            }
            // Held in the field so the scan and the delete below both refer to this one file.
            imageFile = new File(path, name + ".jpg");
            FileOutputStream fout = null;
            boolean saved = false;
            try {
                // If the file cannot be opened, fout stays null and compress throws a
                // NullPointerException, which the catch below turns into saved = false.
                fout = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // A failed write throws here (or compress returns false), and the file is removed
                // below.
                saved = bimage.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                if (fout != null) {
                    fout.flush();
                }
                if (fout != null) {
                    fout.close();
                }
                // Registers the file with the media store so gallery apps and the MediaStore query
                // in getImageContentUri can find it; the completion callback does nothing.
                MediaScannerConnection.scanFile(context,
                        new String[]{imageFile.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                saved = false;
            }
            if (!saved) {
                // Removes partial or empty output so the existence checks in save, share and set
                // do not mistake it for a finished download.
                imageFile.delete();
            }
            return saved;
        }

        @Override
        public void onPostExecute(Boolean saved) {
            super.onPostExecute(saved);
            // Runs on the main thread whatever doInBackground did, tells whether the wallpaper was
            // saved, and restores the views hidden in downloadimage.
            Toast.makeText(context, saved ? R.string.wallpaper_saved : R.string.wallpaper_not_saved, Toast.LENGTH_SHORT).show();
            lay_progress_bar_home_main.setVisibility(View.GONE);
            intech_linear_layout_main.setVisibility(View.VISIBLE);
        }
    }

    // A function to prepare the image_Url / Uri of image for sharing
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        // moveToFirst is false for an empty cursor, so a file the scanner has not indexed yet
        // falls through to the insert branch.
        if (cursor != null && cursor.moveToFirst()) {
            // _ID is in the projection, so getColumnIndex finds it and does not return -1.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();

            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            // The cursor is closed on every path before the method returns.
            if (cursor != null) {
                cursor.close();
            }
            // Inserts a row pointing at the existing file so a Uri can still be shared; a missing
            // file gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so both are
        // dismissed before super.onDestroy.
        if (wallpaperDialog != null && wallpaperDialog.isShowing()) {
            wallpaperDialog.dismiss();
        }
        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so any theme it sets is in place when the
        // layout inflates.
        AppThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in_tech_activity_online_wallpaper_view);
        // Window insets go to the rl layout when PhUtils reports an active purchase, and to
        // ads_layout otherwise.
        PremiumHelperUtils.handleInsets(this, null, findViewById(PhUtils.hasActivePurchase() ? R.id.rl : R.id.ads_layout));
        Bundle bundle = getIntent().getExtras();
        // Without extras, link and name stay null and isVideo stays false; the buttons would then
        // look for a file named null.jpg.
        if (bundle != null) {
            // Gets data from its previous intent
            link = bundle.getString("keyimage");
            name = bundle.getString("name");
            isVideo = bundle.getBoolean("type");
        }

        lay_progress_bar_home_main = findViewById(R.id.progress_home_main);
        intech_linear_layout_main = findViewById(R.id.linear_main);
        videoView = findViewById(R.id.videoview);


        // This is used to handle the layouts
        relative_layout = findViewById(R.id.rl);
        img_rel = findViewById(R.id.img_viewlayout);
        vid_rel = findViewById(R.id.videolayout);


        zm_image_view_wallpaper = findViewById(R.id.iv_online_wallpaper);
        btn_save_wallpaper = findViewById(R.id.save_online);
        btn_share_wallpaper = findViewById(R.id.share_online);
        btn_set_wallpaper = findViewById(R.id.set_online_wallpaper);

        // Switches to the video layout only while the image layout is visible, and streams the
        // video from the same link.
        if (isVideo) {
            // Plays the video wallpaper instead of showing the image
            if (img_rel.getVisibility() == View.VISIBLE) {
                img_rel.setVisibility(View.GONE);
                vid_rel.setVisibility(View.VISIBLE);
                Uri uri = Uri.parse(link);
                videoView.setVideoURI(uri);
                videoView.start();
            }
        }

        // Reveals the rl layout after 500 ms; this Handler is tied to the main thread's looper
        // because onCreate runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                relative_layout.setVisibility(View.VISIBLE);
            }
        }, 500);

        // Load the wallpaper from link using Glide
        Glide.with(this).load(link).into(zm_image_view_wallpaper);

        // Current time as the title
        title = String.valueOf(System.currentTimeMillis());


        // Shares wallpaper to other applications
        btn_share_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares only a file already saved as name.jpg, sending its media-store content
                // Uri rather than a file path.
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/InTechWalpaper");
                File filepath = new File(path, name + ".jpg");
                if (filepath.exists()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    intent.putExtra(Intent.EXTRA_STREAM, getImageContentUri(getApplicationContext(), filepath));
                    PremiumHelperUtils.createChooser(OnlineWallpaperViewActivity.this, intent, R.string.select);
                } else {
                    Toast.makeText(OnlineWallpaperViewActivity.this, R.string.first_download, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Downloads wallpaper to device
        btn_save_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the link and name read from the intent; downloadimage handles permissions
                // and already-saved files.
                downloadimage(link, name);
            }
        });

        // Sets the downloaded wallpaper
        btn_set_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting needs the saved file; this local imageFile hides the field, so the path
                // is rebuilt from name.
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/InTechWalpaper");
                File imageFile = new File(path, name + ".jpg");
                if (imageFile.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Asks the decoder for 32-bit ARGB pixels for the wallpaper bitmap.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    try (FileInputStream in = new FileInputStream(imageFile)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                        // A file that cannot be decoded gives null, and the tap then does nothing.
                        if (bitmap != null) {
                            showWallpaperDialog(bitmap);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(OnlineWallpaperViewActivity.this, R.string.first_download, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Empty override; this activity adds no behaviour here.
     */
    @Override
    public void surtic() {
    }

}
