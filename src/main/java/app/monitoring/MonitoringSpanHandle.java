package app.monitoring;

import android.content.Context;

import app.helpers.StorageHelper;
import app.logs.StoreHandle;

import com.instabug.library.InstabugCore;

import java.io.File;

/**
 * The monitoring store's place among the replay spans: each span (a replay session's uuid) has its
 * own folder under "session-replay-monitoring" in the SDK's directory, and the monitoring data of
 * the span lives in its "monitoring" folder. With no span, or before the SDK has a context, there
 * is no directory.
 */
public final class MonitoringSpanHandle implements StoreHandle {
    public volatile String spanId;

    @Override
    public void reset(String spanId) {
        this.spanId = spanId;
    }

    @Override
    public MonitoringRootDirectory open() {
        String span = spanId;
        Context context = InstabugCore.getApplicationContext();
        if (span == null || context == null) {
            return null;
        }
        File spanDir = new File(new File(StorageHelper.getInternalStorageDirectory(context), "session-replay-monitoring"), span);
        MonitoringRootDirectory directory = new MonitoringRootDirectory(spanDir, "monitoring");
        directory.mkdirs();
        return directory;
    }
}
