package util;

abstract public class StringUtils {

    /**
     * Returns null for null, empty or whitespace-only input; otherwise returns the original string
     * untrimmed.
     */
    public static String nullIfBlank(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        return str;
    }
}
