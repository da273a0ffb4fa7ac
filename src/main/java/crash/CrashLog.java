package crash;

/** Where the app sends its breadcrumbs, caught errors and warnings for crash reports. */
public interface CrashLog {

    void log(String text);

    void report(Throwable error);

    void warn(Object source, String message);
}
