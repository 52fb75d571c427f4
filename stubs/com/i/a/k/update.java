// Stands in for the store's in-app update check: there is nothing to update
package com.i.a.k;

import android.app.Activity;
import android.util.Log;

public class update {
    public static void ok(Activity activity) {
        Log.i("update", "No update available");
    }
}
