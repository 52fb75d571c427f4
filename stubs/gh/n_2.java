// Stands in for PremiumHelper's resource reader: a bool (c) or an integer (d) resource by id
package gh;

import android.content.Context;

public class n_2 {
    public static boolean c(Context context, int id) {
        return context.getResources().getBoolean(id);
    }

    public static int d(Context context, int id) {
        return context.getResources().getInteger(id);
    }
}
