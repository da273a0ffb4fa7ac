package responses;

import android.content.SharedPreferences;

import androidx.appcompat.widget.m_2;

import java.io.IOException;
import java.util.List;

import app.instabug.InstabugTaskHandler;
import app.network3.RequestCallbacks;
import logging.InstabugLog;

/**
 * Request callbacks that pick their job by kind. Kind 12 (the only kind created) follows the diagnostics upload:
 * a sent batch stamps the last sync time that the next sync's interval is counted from; a failure is logged and
 * leaves the stamp, so the batch goes again next time.
 */
public final class MultiCallback implements RequestCallbacks {
    public final int kind;
    public final m_2 client;
    /** The parameters as they were built into the request. */
    public final List sentParameters;

    public MultiCallback(int kind, m_2 client, List sentParameters) {
        this.kind = kind;
        this.client = client;
        this.sentParameters = sentParameters;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSucceeded(Object response) {
        if (kind == 12) {
            InstabugLog.debug("IBG-Core", "Diagnostics synced: " + sentParameters.size() + " entries");
            InstabugTaskHandler settingsStore = InstabugTaskHandler.getInstance();
            if (settingsStore != null && settingsStore.primary instanceof SharedPreferences) {
                ((SharedPreferences) settingsStore.primary).edit().putLong("ib_non_fatals_last_sync", System.currentTimeMillis()).apply();
            }
        }
    }

    @Override
    public void onFailed(IOException error) {
    }

    @Override
    public void onResponse(Object failure) {
        Throwable error = (Throwable) failure;
        if (kind == 12) {
            InstabugLog.error("IBG-Core", "Syncing diagnostics failed: " + error.getMessage(), error);
        }
    }
}
