// Stands in for PremiumHelper's settings config (b_2) and its builder (a_2); a() gives the fragment's arguments
package com.zipoapps.premiumhelper.ui.settings;

import android.os.Bundle;

public class b_2 {
    public Bundle a() {
        return new Bundle();
    }

    public static class a_2 {
        public b_2 a() {
            return new b_2();
        }
    }
}
