/*
 * Picks the storage or media permissions to ask for by API level, and asks for the whole set at
 * once when any one of them is missing. Subclasses call multiplePermissionsRequester.request(). It
 * checks each name from storagePermissions() and, at the first one PermissionUtils reports
 * missing, calls requestStoragePermissions(), which sends the full set with request code 1.
 */
package com.telrovel.video.wallpaperlive.setvideoaswallpaper.Activity;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import permissions.PermissionUtils;

/**
 * Base of the app's activities: asks for the storage/media permissions that saving needs.
 */
public class BaseActivity extends AppCompatActivity {

    public final MultiplePermissionsRequester multiplePermissionsRequester = new MultiplePermissionsRequester();

    /**
     * API 34 and up adds READ_MEDIA_VISUAL_USER_SELECTED to the two media reads. API 33 asks for
     * those two alone, and older versions ask for external storage read and write.
     */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    public void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, storagePermissions(), 1);
    }

    public void surtic() {
    }

    public class MultiplePermissionsRequester {
        public void request() {
            for (String permission : storagePermissions()) {
                if (!PermissionUtils.hasPermission(BaseActivity.this, permission)) {
                    requestStoragePermissions();
                    return;
                }
            }
        }
    }
}
