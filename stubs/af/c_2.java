// Stands in for PremiumHelper's banner source: emits a grey "Ad" placeholder of the size's width, or an error for a purchase
package af;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zipoapps.ads.banner.b_2;
import com.zipoapps.premiumhelper.d_2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class c_2 implements SingleOnSubscribe<a_2> {
    private final com.zipoapps.ads.banner.a_2 loader;
    private final b_2 size;

    public c_2(com.zipoapps.ads.banner.a_2 loader, b_2 size) {
        this.loader = loader;
        this.size = size;
    }

    @Override
    public void subscribe(SingleEmitter<a_2> emitter) {
        if (d_2.a_2.a().d.h()) {
            emitter.onError(new IllegalStateException("No ads with an active purchase"));
            return;
        }
        Context context = loader.a;
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (size.a * density), (int) (50 * density)));
        emitter.onSuccess(new a_2(view));
    }
}
