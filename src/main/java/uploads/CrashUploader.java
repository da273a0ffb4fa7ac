package uploads;

import android.content.Context;

import app.bugreport.TaggedHandler;
import app.remote.ApiClient;
import crash.metadata.CrashInfo;
import logging.InstabugLog;

/**
 * The second step of a crash's upload, once the crash itself is on the server (InstabugDispatcher kind 10): its
 * state logs are sent to /crashes/:crash_token/state_logs; TaggedHandler kind 11 then moves the crash on to its
 * attachments.
 */
public final class CrashUploader {
    private CrashUploader() {
    }

    /** Sends the crash's state logs on the calling (crash network) thread. */
    public static void upload(Context context, CrashInfo crash) {
        InstabugLog.logDebug("IBG-CR", "Uploading crash state logs: " + crash.id);
        ApiClient.getDefaultInstance().requestManager.doRequestOnSameThread(1, ApiClient.buildStateLogsRequest(crash),
                new TaggedHandler(11, crash, context));
    }

    /** Told when the crash's upload step has been handed over; it only logs. */
    public static void onUploadFinished() {
        InstabugLog.logVerbose("IBG-CR", "Crash state logs request done");
    }
}
