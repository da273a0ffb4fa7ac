// Stands in for the media player's warning log (Log.w of its util package) under the name the code calls; hands on to Android's Log.
package diagnostics;

public final class Reporter {
    private Reporter() {
    }

    public static void report(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
