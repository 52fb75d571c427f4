/*
 * Pads views so content clears the status and navigation bars, and opens a share chooser.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * System-bar insets and the share chooser.
 */
public class PremiumHelperUtils {

    /**
     * Sets the top and bottom padding rather than adding to them, so a second inset pass gives the
     * same result instead of doubling it.
     */
    private static void padTopBottom(View view, int top, int bottom) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
    }

    public static void handleInsets(Activity activity, Toolbar toolbar, View view) {
        // The listener sits on the content root. The toolbar's top padding takes the status-bar
        // height, and the given view's bottom padding takes the navigation-bar height. Returning
        // the insets unconsumed passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), (v, insets) -> {
            if (toolbar != null) {
                padTopBottom(toolbar, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, toolbar.getPaddingBottom());
            }
            padTopBottom(view, view.getPaddingTop(), insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
            return insets;
        });
    }

    public static void applyTopInset(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            padTopBottom(v, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.getPaddingBottom());
            return insets;
        });
    }

    public static void createChooser(Activity activity, Intent intent, int titleRes) {
        PhUtils.ignoreNextAppStart();
        activity.startActivity(Intent.createChooser(intent, activity.getString(titleRes)));
    }
}
