// Stands in for the app's session tracker: logs the session start
package botX;

import android.content.Context;
import android.util.Log;

public class SessionTracker {
    public static void get(Context context) {
        Log.i("SessionTracker", "Session started");
    }
}
