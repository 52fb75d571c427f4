/*
 * Shows a two-item list and reports the pick through Callback. dismiss and isShowing act on the
 * dialog made by the last show call, so show must run before either.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

/**
 * Asks where to set the wallpaper: the home screen, or the home and lock screens.
 */
public class WallpaperDialog {

    private final Activity activity;
    private AlertDialog dialog;

    public WallpaperDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(View anchor, Callback callback) {
        CharSequence[] items = {activity.getString(R.string.home_screen), activity.getString(R.string.home_and_lock_screens)};
        dialog = new AlertDialog.Builder(activity).setItems(items, (d, which) -> {
            // Index 0 is the home-screen item. Any other index, which here can only be 1, calls
            // onBoth.
            if (which == 0) {
                callback.onHome();
            } else {
                callback.onBoth();
            }
        }).show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface Callback {
        void onHome();

        void onBoth();
    }
}
