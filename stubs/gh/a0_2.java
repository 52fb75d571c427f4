// Stands in for PremiumHelper's map helper: puts a value under a key
package gh;

import java.util.Map;

public class a0_2 {
    public static void d(Map<String, Object> map, String key, Object value) {
        map.put(key, value);
    }
}
