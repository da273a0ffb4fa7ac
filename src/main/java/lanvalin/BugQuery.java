package lanvalin;

import android.content.Context;

import app.instabug.InstabugTaskHandler;
import app.network3.HeaderPair;
import app.network3.Request;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;

import bugreport.steps.Bug;

import com.instabug.bug.model.a$a;
import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;

/**
 * The stored bugs' upload, one query a kind of bug (normal, proactively reported): each bug is sent, then its logs,
 * then its attachments, a BugUploadObserver taking each step's outcome and starting the next.
 */
public abstract class BugQuery {
    /** Cleared after a connection failure: no further upload is started. */
    public static boolean uploadEnabled = true;

    public abstract List fetchBugs(Context context);

    public abstract void onBugsFetched();

    /** Sends the stored bugs, each from the step it stopped at. */
    public void refresh() {
        Context context = com.instabug.library.h_2.c();
        if (context == null) {
            return;
        }
        uploadEnabled = true;
        for (Object item : fetchBugs(context)) {
            if (!uploadEnabled) {
                return;
            }
            Bug bug = (Bug) item;
            if (bug.bugState == a$a.LOGS_READY_TO_BE_UPLOADED) {
                uploadLogs(bug, context);
            } else if (bug.bugState == a$a.ATTACHMENTS_READY_TO_BE_UPLOADED) {
                uploadAttachments(bug, context);
            } else {
                uploadBug(bug, context);
            }
        }
    }

    /** The bug itself (POST /bugs); the answer's id is its server token. */
    public void uploadBug(Bug bug, Context context) {
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/bugs";
        builder.method = "POST";
        builder.addParameter(new HeaderPair(bug.message, "title"));
        builder.addParameter(new HeaderPair(bug.type, "type"));
        builder.addParameter(new HeaderPair(bug.getCategoriesJson().toString(), "categories"));
        // ReportingBugRequest's answer: the id to the observer, and on a 200 the user's last contact
        NetworkManager.newInstance().doRequestOnSameThread(1, builder.build(), new apm.store.ApmDataHandler(25, null, new BugUploadObserver(this, bug, context, 0), context));
    }

    /** The bug's state logs. */
    public void uploadLogs(Bug bug, Context context) {
        if (bug.token == null) {
            bug.token = bug.temporaryServerToken;
        }
        send(InstabugTaskHandler.buildStateLogsRequest(bug), new BugUploadObserver(this, bug, context, 1), response -> Boolean.TRUE);
    }

    /** The bug's attachment files, one request each; the observer hears once, after the last. */
    public void uploadAttachments(Bug bug, Context context) {
        BugUploadObserver observer = new BugUploadObserver(context, bug, this);
        String token = bug.temporaryServerToken != null ? bug.temporaryServerToken : bug.token;
        for (Attachment attachment : bug.getStamps()) {
            if (attachment.localPath == null || !new File(attachment.localPath).exists()) {
                continue;
            }
            RequestBuilder builder = new RequestBuilder();
            builder.path = "/bugs/:bug_token/attachments".replace(":bug_token", String.valueOf(token));
            builder.method = "POST";
            builder.attachmentFile = new File(attachment.localPath);
            builder.hasFile = true;
            builder.addParameter(new HeaderPair(String.valueOf(attachment.type), "metadata[file_type]"));
            boolean[] failed = {false};
            NetworkManager.newInstance().doRequestOnSameThread(1, builder.build(), new RequestCallbacks() {
                @Override
                public void onFailed(IOException error) {
                    failed[0] = true;
                    observer.onFailed(error);
                }

                @Override
                public void onResponse(Object error) {
                    failed[0] = true;
                    observer.handleError((Throwable) error);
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
        observer.onSucceeded(Boolean.TRUE);
    }

    private interface ResultReader {
        Object read(RequestResponse response) throws JSONException;
    }

    /** Sends the request on this thread, handing the observer the step's result read from the answer. */
    private static void send(Request request, BugUploadObserver observer, ResultReader reader) {
        NetworkManager.newInstance().doRequestOnSameThread(1, request, new RequestCallbacks() {
            @Override
            public void onFailed(IOException error) {
                observer.onFailed(error);
            }

            @Override
            public void onResponse(Object error) {
                observer.onResponse(error);
            }

            @Override
            public void onStarted() {
                observer.onStarted();
            }

            @Override
            public void onSucceeded(Object response) throws JSONException {
                observer.onSucceeded(reader.read((RequestResponse) response));
            }
        });
    }
}
