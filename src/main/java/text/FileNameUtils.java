package text;

/**
 * Builds file names.
 */
public class FileNameUtils {

    public static String concat(String a, String b) {
        return a + b;
    }
}
