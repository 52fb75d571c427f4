// Stands in for PremiumHelper's consent dialog: there is no consent form here
package com.zipoapps.premiumhelper.ui.settings;

import android.content.Context;
import android.util.Log;

public class c_2 {
    public static void a(Context context) {
        Log.i("PremiumHelper", "No consent form to show");
    }
}
