// Stands in for PremiumHelper's loaded banner: the view to show
package af;

import android.view.View;

public class a_2 {
    private final View view;

    public a_2(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
