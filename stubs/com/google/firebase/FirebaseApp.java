// Stands in for Firebase's app initialisation (no Google servers here)
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    /**
     * Returns nothing, unlike Firebase's, which returns a FirebaseApp or null.
     */
    public static void initializeApp(Context context) {
        Log.i("FirebaseApp", "Initialized for " + context.getPackageName());
    }
}
