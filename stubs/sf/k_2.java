// Stands in for PremiumHelper's permission listener: told, for each permission asked for, whether
// it was granted
package sf;

import java.util.Map;

public interface k_2 {
    void onPermissionsResult(Map<String, Boolean> results);
}
