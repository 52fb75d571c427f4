/*
 * Shows an image file saved on the device, whose path comes in the "keyimage" extra, and lets the
 * user share it or set it as wallpaper. The set button decodes the file into a bitmap and opens
 * WallpaperDialog. The user's choice calls setHomeScreen or setBothScreens, which apply the bitmap
 * through WallpaperManager. On success a SuccessDialog is shown, and its dismissal triggers
 * PhUtils.onHappyMoment. Both dialogs are kept in fields so onDestroy can dismiss whichever is
 * still showing.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.OnlineWallpapers.OnlineWallpaperViewActivity;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.dialogs.SuccessDialog;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.dialogs.WallpaperDialog;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PhUtils;
import com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils.PremiumHelperUtils;
import com.jsibbold.zoomage.ZoomageView;

import theme.AppThemeHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SavedWallpaperViewActivity extends BaseActivity {

    /**
     * Holds the most recently decoded image and is overwritten on each tap of the set button.
     */
    public Bitmap bitmap;
    /**
     * Set in onCreate to the creation time in milliseconds as text; for example, 12345 gives
     * "12345".
     */
    public String title;
    public RelativeLayout relative_layout;
    public Button set_wallpaper;
    public Button share_wallpaper;
    /**
     * File path from the "keyimage" extra, used both for Glide and as a File. It stays null when
     * the intent has no extras.
     */
    public String str_wallpaper;
    public ZoomageView zm_image_view_wallpaper;

    private SuccessDialog successDialog;
    private WallpaperDialog wallpaperDialog;

    /**
     * FLAG_SYSTEM | FLAG_LOCK sets the wallpaper on the home and lock screens, so both
     * change; the success dialog appears only if setBitmap returns without throwing, and a
     * failure is shown to the user.
     */
    private void setBothScreens(Bitmap bmp) {
        WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // A null crop hint uses the whole bitmap, and allowBackup false keeps this wallpaper
            // out of backups.
            manager.setBitmap(bmp, null, false, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            showWallpaperSetSuccessfullyDialog();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like setBothScreens except for the target screen. On IOException only the toast
     * appears, with no success dialog.
     */
    private void setHomeScreen(Bitmap bmp) {
        WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // FLAG_SYSTEM alone, so the lock screen keeps its current wallpaper.
            manager.setBitmap(bmp, null, false, WallpaperManager.FLAG_SYSTEM);
            showWallpaperSetSuccessfullyDialog();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each choice dismisses the chooser before setting the wallpaper, so the success dialog is not
     * stacked over it. The final bmp is captured by the callback.
     */
    private void showWallpaperDialog(final Bitmap bmp) {
        wallpaperDialog = new WallpaperDialog(this);
        wallpaperDialog.show(findViewById(R.id.ads_layout), new WallpaperDialog.Callback() {
            @Override
            public void onHome() {
                wallpaperDialog.dismiss();
                setHomeScreen(bmp);
            }

            @Override
            public void onBoth() {
                wallpaperDialog.dismiss();
                setBothScreens(bmp);
            }
        });
    }

    private void showWallpaperSetSuccessfullyDialog() {
        // A new dialog replaces the field each time, so onDestroy sees only the latest one.
        successDialog = new SuccessDialog(this);
        successDialog.show(view -> {
            successDialog.dismiss();
            PhUtils.onHappyMoment(this, 0);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the inflated layout uses it.
        AppThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_wallpaper_view);
        PremiumHelperUtils.handleInsets(this, null, findViewById(R.id.ads_layout));
        Bundle inBundle = getIntent().getExtras();
        if (inBundle != null) {
            this.str_wallpaper = inBundle.getString("keyimage");
        }
        this.relative_layout = findViewById(R.id.rl);
        this.zm_image_view_wallpaper = findViewById(R.id.iv_wallpaper);
        this.share_wallpaper = findViewById(R.id.btn_share_wallpaper);
        this.set_wallpaper = findViewById(R.id.set_wallpaper);
        Glide.with(this).load(this.str_wallpaper).into(this.zm_image_view_wallpaper);
        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // relative_layout becomes visible about 1000 ms after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SavedWallpaperViewActivity.this.relative_layout.setVisibility(View.VISIBLE);
            }
        }, 1000);
        this.title = String.valueOf(System.currentTimeMillis());
        this.share_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File fileUri = new File(SavedWallpaperViewActivity.this.str_wallpaper);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The MIME type is always declared as image/jpeg. The stream is a content Uri made
                // from the file path by OnlineWallpaperViewActivity.getImageContentUri.
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, OnlineWallpaperViewActivity.getImageContentUri(SavedWallpaperViewActivity.this.getApplicationContext(), fileUri));
                PremiumHelperUtils.createChooser(SavedWallpaperViewActivity.this, shareIntent, R.string.select);
            }
        });
        this.set_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file;
                if (SavedWallpaperViewActivity.this.str_wallpaper != null) {
                    file = new File(SavedWallpaperViewActivity.this.str_wallpaper);
                } else {
                    file = null;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_8888 takes 4 bytes per pixel; for example, a 1080 x 1920 image needs 1080 ×
                // 1920 × 4 = 8,294,400 bytes.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // Try-with-resources closes the stream once decoding finishes or fails.
                try (FileInputStream in = new FileInputStream(file)) {
                    SavedWallpaperViewActivity.this.bitmap = BitmapFactory.decodeStream(in, null, options);
                    // decodeStream returns null for data it cannot decode; in that case no dialog
                    // appears and nothing is reported.
                    if (SavedWallpaperViewActivity.this.bitmap != null) {
                        SavedWallpaperViewActivity.this.showWallpaperDialog(SavedWallpaperViewActivity.this.bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Showing dialogs are dismissed before super.onDestroy so their windows do not outlive the
        // activity.
        if (this.wallpaperDialog != null && this.wallpaperDialog.isShowing()) {
            this.wallpaperDialog.dismiss();
        }
        if (this.successDialog != null && this.successDialog.isShowing()) {
            this.successDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void surtic() {
    }
}
