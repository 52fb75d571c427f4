// Stands in for PremiumHelper's happy-moment action: shows the rate dialog in the given activity and clears the pending flag
package yf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.d_2;

public class j_2 {
    private final d_2 premiumHelper;
    private final int happyMomentId;

    public j_2(d_2 premiumHelper, int happyMomentId) {
        this.premiumHelper = premiumHelper;
        this.happyMomentId = happyMomentId;
    }

    public void a(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            d_2.h(premiumHelper, (AppCompatActivity) activity, happyMomentId, 0);
        }
        premiumHelper.s.h = false;
    }
}
