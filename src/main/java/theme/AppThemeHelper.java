/*
 * Applies R.style.AppTheme; both list activities call it ahead of super.onCreate and
 * setContentView.
 */
package theme;

import android.app.Activity;

import com.telrovel.video.wallpaperlive.setvideoaswallpaper.R;

/**
 * Sets the app's theme on an activity before it inflates its views.
 */
public class AppThemeHelper {

    public static void apply(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }
}
