package dismiss;

import reports.ReportSettings;

/** Sets bug reporting's on-SDK-dismiss callback. */
public final class DismissCallbacks {
    public static void update(Object callback) {
        ReportSettings.getInstance().onSdkDismissCallback = callback;
    }
}
