// Stands in for PremiumHelper's banner loader: holds the Context banners are built with
package com.zipoapps.ads.banner;

import android.content.Context;

public class a_2 {
    public final Context a;

    public a_2(Context context) {
        a = context;
    }
}
