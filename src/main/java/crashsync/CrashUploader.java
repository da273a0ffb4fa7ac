package crashsync;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

import app.network3.HeaderPair;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;
import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.NetworkManager;
import crash.metadata.CrashInfo;
import filters.ExceptionFilter;
import logging.InstabugLog;

/**
 * The last step of a crash's upload (TaggedHandler kind 11, once its state logs are sent): each attachment file goes
 * to /crashes/:crash_token/attachments on this thread; when all are sent the crash is done and its record deleted. A
 * failed file stops the step, so the crash stays ATTACHMENTS_READY_TO_BE_UPLOADED for a later try.
 */
public final class CrashUploader {
    private CrashUploader() {
    }

    public static void upload(CrashInfo crash) throws JSONException {
        String token = crash.temporaryServerToken != null ? crash.temporaryServerToken : "";
        for (Object item : crash.getAttachments()) {
            Attachment attachment = (Attachment) item;
            if (attachment.localPath == null || !new File(attachment.localPath).exists()) {
                continue;
            }
            RequestBuilder builder = new RequestBuilder();
            builder.path = "/crashes/:crash_token/attachments".replace(":crash_token", token);
            builder.method = "POST";
            builder.attachmentFile = new File(attachment.localPath);
            builder.hasFile = true;
            builder.addParameter(new HeaderPair(String.valueOf(attachment.type), "metadata[file_type]"));
            boolean[] failed = {false};
            NetworkManager.newInstance().doRequestOnSameThread(1, builder.build(), new RequestCallbacks() {
                @Override
                public void onFailed(IOException error) {
                }

                @Override
                public void onResponse(Object error) {
                    failed[0] = true;
                    InstabugLog.logError("IBG-CR", "Uploading crash attachment failed: " + ((Throwable) error).getMessage());
                }

                @Override
                public void onStarted() {
                }

                @Override
                public void onSucceeded(Object response) {
                }
            });
            if (failed[0]) {
                return;
            }
        }
        InstabugLog.logDebug("IBG-CR", "Crash attachments uploaded: " + crash.id);
        if (crash.id != null) {
            ExceptionFilter.deleteCrash(crash.id);
        }
    }
}
