package reports;

/** Bug reporting's callback settings: the callback told when the SDK is dismissed. */
public final class ReportSettings {
    public static final ReportSettings instance = new ReportSettings();

    public volatile Object onSdkDismissCallback;

    public static ReportSettings getInstance() {
        return instance;
    }
}
