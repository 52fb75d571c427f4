// Stands in for PremiumHelper's banner size (b_2) and its adaptive width size (b_3)
package com.zipoapps.ads.banner;

public class b_2 {
    public final int a;

    b_2(int widthDp) {
        a = widthDp;
    }

    public static class b_3 extends b_2 {
        public b_3(int widthDp) {
            super(widthDp);
        }
    }
}
