// Stands in for PremiumHelper's permission requester: asks the activity for the permissions and
// hands the answer to the listener
package sf;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class d_2 {
    private final AppCompatActivity activity;
    private final int requestCode;

    public d_2(AppCompatActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @SuppressWarnings("unchecked")
    public void b(List<String> permissions, k_2 listener) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions_" + requestCode,
                new ActivityResultContracts.RequestMultiplePermissions(), results -> {
                    launcher[0].unregister();
                    listener.onPermissionsResult(results);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
