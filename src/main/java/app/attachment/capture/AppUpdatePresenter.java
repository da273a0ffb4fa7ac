/*
 * Keeps the settings provider and dialog content that an update prompt uses, plus a weak activity
 * reference and an advertising flag. The static helper records which release code was last
 * advertised. It writes the code as text into the preference store behind the settings provider,
 * under the key settings.last_advertised_release_code.
 */
package app.attachment.capture;

import app.navigation.AppSettingsStore;
import app.navigation.AppSettingsProvider;
import app.kotlin.checks.Intrinsics;
import app.feedback.ButtonContent;
import app.feedback.UpdateDialogListener;
import session3.PreferenceStore;

import java.lang.ref.WeakReference;

public final class AppUpdatePresenter implements UpdateDialogListener {
    public final ButtonContent dialogPresenter;
    public final AppSettingsProvider settingsManager;
    /**
     * The reference is weak so this presenter does not keep an activity alive, and callers must
     * expect get() to return null.
     */
    public WeakReference<android.app.Activity> activityRef;
    public boolean advertising;

    public AppUpdatePresenter(AppSettingsProvider settingsManager, ButtonContent buttonContent) {
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        Intrinsics.checkNotNullParameter(buttonContent, "dialogPresenter");
        this.settingsManager = settingsManager;
        this.dialogPresenter = buttonContent;
        // Starts with an empty reference, so get() returns null until an activity is attached.
        this.activityRef = new WeakReference<>(null);
    }

    /**
     * The provider must be an AppSettingsStore and its preferences a PreferenceStore, otherwise
     * the casts throw ClassCastException. For example, releaseCode 42 is stored as the string
     * "42".
     */
    public static final void saveLastAdvertisedReleaseCode(AppUpdatePresenter presenter, int releaseCode) {
        Integer code = releaseCode;
        AppSettingsStore settingsStore = (AppSettingsStore) presenter.settingsManager;
        String value;
        if (code != null) {
            settingsStore.getClass();
            value = code.toString();
        } else {
            value = null;
        }
        ((PreferenceStore) settingsStore.getPreferences()).put(value, "settings.last_advertised_release_code");
    }
}
