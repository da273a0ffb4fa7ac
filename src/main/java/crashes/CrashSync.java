package crashes;

import android.content.Context;

import app.crash2.DispatchingTask;
import com.instabug.crash.models.a$a;
import crash.metadata.CrashInfo;
import filters.ExceptionFilter;
import locator.DatabaseProvider;

/**
 * Crash sync: the crashes kept in the SDK's database are sent, each from its stage, and the time (ms) at which a
 * crash's report and attachments were last all sent.
 */
public final class CrashSync {
    public static volatile long lastSyncedAt;

    private CrashSync() {
    }

    public static void notifySynced() {
        lastSyncedAt = System.currentTimeMillis();
    }

    /**
     * On the calling thread: a crash at the report's stage goes through the uploader's task (DispatchingTask kind 0,
     * under the upload limit; its outcome runs, InstabugDispatcher kind 10 sending the logs next), one at its logs or
     * attachments stage goes on from there. A crash that fails stays for the next sync.
     */
    public static void syncCrashes(Context context) {
        for (CrashInfo crash : ExceptionFilter.retrieveCrashes(context)) {
            try {
                if (crash.crashState == a$a.LOGS_READY_TO_BE_UPLOADED) {
                    uploads.CrashUploader.upload(context, crash);
                } else if (crash.crashState == a$a.ATTACHMENTS_READY_TO_BE_UPLOADED) {
                    crashsync.CrashUploader.upload(crash);
                } else {
                    ((Runnable) new DispatchingTask(0, DatabaseProvider.getMultiTaskHandler(), crash).call()).run();
                }
            } catch (Exception e) {
                ExceptionFilter.report("Syncing crash " + crash.id + " failed", 0, e);
            }
        }
    }
}
