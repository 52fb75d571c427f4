/*
 * Wraps an AlertDialog that show creates. dismiss and isShowing use that dialog, so show must have
 * run before either is called.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

/**
 * Says the wallpaper is set; its OK button calls the caller's listener, which dismisses it.
 */
public class SuccessDialog {

    private final Activity activity;
    private AlertDialog dialog;

    public SuccessDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(View.OnClickListener listener) {
        dialog = new AlertDialog.Builder(activity).setMessage(R.string.wallpaper_set_successfully).setPositiveButton(R.string.ok, null).show();
        // The button exists only after show(). Replacing its click listener drops the dialog's own
        // dismiss, so the caller's listener decides when the dialog closes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
