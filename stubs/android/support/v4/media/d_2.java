// Stands in for a compiler-generated string helper under its obfuscated name (twin of MediaCompatHelper's helpers).
package android.support.v4.media;

public final class d_2 {
    /** A string built with the given capacity and checked not null: e(capacity, text, message). */
    public static String e(int capacity, String part0, String part1) {
        String value = new StringBuilder(capacity).append(part0).toString();
        if (value == null) {
            throw new NullPointerException(part1);
        }
        return value;
    }

    /** One step of a data class's hashCode: (hash + text's hash) times the multiplier. */
    public static int c(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** The builder's text followed by two more parts. */
    public static String j(StringBuilder builder, String part0, String part1) {
        return builder.append(part0).append(part1).toString();
    }

    /** Logs the builder's text followed by the error's message, as an error under the tag. */
    public static void y(Throwable error, StringBuilder builder, String tag) {
        android.util.Log.e(tag, builder.append(error.getMessage()).toString(), error);
    }

    /** The three parts joined. */
    public static String i(String part0, String part1, String part2) {
        return part0 + part1 + part2;
    }

    /** The bug report's state (an outlined call to its getter). */
    public static app.bugreport.BugReportState o() {
        return app.bugreport.BugReportState.getInstance();
    }
}
