// Stands in for PremiumHelper's permission requester: asks the activity for the permissions
package sf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.List;

public class d_2 {
    private final AppCompatActivity activity;
    private final int requestCode;

    public d_2(AppCompatActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void b(List<String> permissions) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
    }
}
