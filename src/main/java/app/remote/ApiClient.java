/*
 * Builds REST requests for feature-request timelines and comments, announcements, uuid migration,
 * crash reports and crash state logs. All except the state-logs request are sent through the
 * instance's NetworkManager, with a response handler that receives the caller's callback.
 * HeaderPair takes the value first and the name second throughout. buildStateLogsRequest is static
 * and only returns the Request, leaving the sending to the caller.
 */
package app.remote;

import android.support.v4.media.d_2;
import android.util.Log;

import app.announcements.AnnouncementCallback;
import app.comments.FeatureRequestComment;
import app.config.FileIo;
import app.config2.ModeConfig;
import logging.InstabugLog;
import app.dispatch3.TypedHandler;
import filters.ExceptionFilter;
import app.features.TimelineCallback;
import app.identity.UserIdentity;
import app.instabug.InstabugTaskHandler;
import app.logs.DatabaseMigration2;
import app.modes.ModeConfigHolder;
import app.network3.HeaderPair;
import app.network3.Request;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;
import app.recording.RecordingController;
import app.repro.ReproConfigurations;
import locator.DatabaseProvider;
import config.ConfigEntry;
import crash.CrashUserData;
import app.runtime.MultiTaskHandler;
import app.util5.InstabugUtils;

import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.library.f_2;
import com.instabug.library.networkv2.NetworkManager;

import crash.metadata.CrashInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {
    /**
     * Only instance1 and instance2 are filled here, by the two getters, each on its first call.
     */
    public static ApiClient instance0;
    public static ApiClient instance1;
    public static ApiClient instance2;
    public static ApiClient instance3;
    public static ApiClient instance4;

    public static ApiClient getDefaultInstance() {
        if (instance1 == null) {
            instance1 = new ApiClient(1);
        }
        return instance1;
    }

    public static ApiClient getSecondInstance() {
        if (instance2 == null) {
            instance2 = new ApiClient(2);
        }
        return instance2;
    }

    public final NetworkManager requestManager;

    /**
     * Type 1 takes the manager from NetworkManager.newInstance(). Every other type, including
     * unknown ones, builds a new NetworkManager.
     */
    public ApiClient(int type) {
        switch (type) {
            case 1:
                requestManager = NetworkManager.newInstance();
                break;
            case 2:
                requestManager = new NetworkManager();
                break;
            case 3:
                requestManager = new NetworkManager();
                break;
            case 4:
                requestManager = new NetworkManager();
                break;
            default:
                requestManager = new NetworkManager();
                break;
        }
    }

    public final void fetchFeatureRequestTimeline(long featureRequestId, TimelineCallback callback) {
        InstabugLog.log("IBG-FR", "Getting feature-request with id " + featureRequestId);
        RequestBuilder builder = new RequestBuilder();
        // The placeholder is swapped for the id. For example, 42 gives
        // "/feature_reqs/42/timeline". replaceAll treats the pattern as a regex, but it holds no
        // special characters.
        builder.path = "/feature_reqs/:feature_req_id/timeline".replaceAll(":feature_req_id", String.valueOf(featureRequestId));
        builder.method = "GET";
        builder.addHeader(new HeaderPair("application/vnd.instabug.v1", "Accept"));
        builder.addHeader(new HeaderPair("1", "version"));
        builder.addParameter(new HeaderPair("true", "all"));
        Request request = builder.build();
        CrashPlugin listener = new CrashPlugin(10, this, callback);
        requestManager.doRequest("FEATURES_REQUEST", 1, request, listener);
    }

    public final void fetchAnnouncements(String locale, TypedHandler handler) {
        InstabugLog.log("IBG-Surveys", "fetching announcements");
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/announcements/v2";
        builder.method = "GET";
        // The caller's locale is sent as a query parameter, and the v2 Accept header and version
        // "2" go with this endpoint.
        builder.addParameter(new HeaderPair(locale, "locale"));
        builder.addHeader(new HeaderPair("application/vnd.instabug.v2", "Accept"));
        builder.addHeader(new HeaderPair("2", "version"));
        Request request = builder.build();
        AnnouncementCallback announcementCallback = new AnnouncementCallback(handler);
        requestManager.doRequest("ANNOUNCEMENTS", 1, request, announcementCallback);
    }

    public final void migrateUuid(String oldUuid, String newUuid, f_2 callback) throws JSONException {
        // With a null new uuid nothing is sent, and the callback is never invoked.
        if (newUuid == null) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        // Marked not retryable, so a failed migration is not resent by the request layer.
        builder.retryable = false;
        builder.path = "/migrate_uuid";
        builder.method = "PUT";
        builder.addParameter(new HeaderPair(oldUuid, "old_uuid"));
        builder.addParameter(new HeaderPair(newUuid, "new_uuid"));
        builder.addParameter(new HeaderPair(UserIdentity.getIdentifiedUsername(), "name"));
        builder.addParameter(new HeaderPair(UserIdentity.getIdentifiedEmail(), "email"));
        Request request = builder.build();
        CrashPlugin listener = new CrashPlugin(13, this, callback);
        requestManager.doRequest("CORE", 1, request, listener);
    }

    public final void addComment(FeatureRequestComment comment, InstabugTaskHandler callback) {
        InstabugLog.log("IBG-FR", "Adding comment...");
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/feature_reqs/:feature_req_id/comment".replaceAll(":feature_req_id", String.valueOf(comment.featureRequestId));
        builder.method = "POST";
        builder.addParameter(new HeaderPair(comment.body, "body"));
        builder.addParameter(new HeaderPair(comment.createdAt, "created_at"));
        String name = comment.name;
        // A null or blank name is left out rather than sent empty. The email below follows the
        // same rule.
        if (!(name == null || name.trim().isEmpty())) {
            builder.addParameter(new HeaderPair(comment.name, "name"));
        }
        String email = comment.email;
        if (!(email == null || email.trim().isEmpty())) {
            d_2.B(email, "email", builder);
        }
        builder.addParameter(new HeaderPair(FileIo.getPushToken(), "push_token"));
        builder.addHeader(new HeaderPair("application/vnd.instabug.v1", "Accept"));
        builder.addHeader(new HeaderPair("1", "version"));
        builder.addParameter(new HeaderPair("true", "all"));
        Log.d("", builder.toString());
        // When offline, no request is built, and the callback fails at once with an
        // IllegalStateException.
        if (NetworkManager.isOnline()) {
            Request request = builder.build();
            MultiTaskHandler responseCallback = new MultiTaskHandler(this, callback, 12);
            requestManager.doRequest("FEATURES_REQUEST", 1, request, responseCallback);
        } else {
            callback.onFailed(new IllegalStateException("No valid internet connection"));
        }
    }

    public final void reportCrash(CrashInfo crashInfo, RequestCallbacks callback, boolean judgeGrouping) throws JSONException {
        InstabugLog.log("IBG-CR", "Reporting crash with crash message: " + crashInfo.message);
        // Handled (non-fatal) crashes go to "/crashes/non_fatal" and fatal ones to "/crashes". A
        // null handled flag throws on unboxing.
        String path = crashInfo.handled ? "/crashes/non_fatal" : "/crashes";
        RequestBuilder builder = new RequestBuilder();
        builder.path = path;
        builder.method = "POST";
        InstabugUtils.applyDefaultLocale(builder, crashInfo.userData);
        com.instabug.bug.l_2 bugReport = crashInfo.bugReport;
        String reportId = bugReport.a;
        if (reportId != null) {
            builder.addHeader(new HeaderPair(reportId, "id"));
        }
        CrashUserData userData = crashInfo.userData;
        if (userData != null) {
            // The entries are filtered by the repro default flag and turned into a config map for
            // the current mode, and each map entry becomes one request parameter.
            ArrayList keys = userData.getEntries(((ReproConfigurations) DatabaseProvider.getProvider()).reproEnabledByDefault);
            Map configMap = DatabaseMigration2.buildConfigMap(((ModeConfig) ModeConfigHolder.getInstance()).getMode2(), keys);
            Iterator iter = configMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                builder.addParameter(new HeaderPair(entry.getValue(), (String) entry.getKey()));
            }
        }
        CrashUserData userDataCopy = crashInfo.userData;
        // reported_at is sent only when there is no user data, the data needs sync, or it was
        // never synced. The string must parse as a long other than 0.
        if (userDataCopy == null || userDataCopy.needsSync || userDataCopy.lastSyncTime == 0L) {
            try {
                long reportedAt = crashInfo.reportedAt != null ? Long.parseLong(crashInfo.reportedAt) : 0L;
                if (reportedAt != 0L) {
                    Long reportedAtLong = reportedAt;
                    builder.addParameter(new HeaderPair(reportedAtLong, "reported_at"));
                }
            } catch (Exception e) {
                ExceptionFilter.report("Failed to update reported_at in crash reporting request.", 0, e);
            }
        }
        String crashMessage = crashInfo.message;
        if (crashMessage != null) {
            d_2.B(crashMessage, "title", builder);
        }
        Boolean isNonFatal = crashInfo.handled;
        builder.addParameter(new HeaderPair(isNonFatal, "handled"));
        String threads = crashInfo.threadsDetails;
        if (threads != null) {
            d_2.B(threads, "threads_details", builder);
        }
        String grouping = crashInfo.groupingString;
        if (grouping != null) {
            // The grouping string must be valid JSON, and a malformed one throws JSONException out
            // of this method.
            JSONObject groupingJson = new JSONObject(grouping);
            builder.addParameter(new HeaderPair(groupingJson, "grouping_string"));
        }
        IBGNonFatalException.Level level = crashInfo.level;
        if (level != null) {
            Integer severity = level.getSeverity();
            builder.addParameter(new HeaderPair(severity, "level"));
        }
        String reportIdTag = bugReport.a;
        if (reportIdTag != null) {
            d_2.B(reportIdTag, "id", builder);
        }
        // attachments_count is sent only for a non-empty attachment list, so zero attachments add
        // no parameter.
        if (crashInfo.getAttachments() != null && crashInfo.getAttachments().size() > 0) {
            Integer attachmentCount = crashInfo.getAttachments().size();
            builder.addParameter(new HeaderPair(attachmentCount, "attachments_count"));
        }
        Request request = builder.build();
        RecordingController handler = new RecordingController(this, callback, judgeGrouping, crashInfo);
        // This is the only request here sent with doRequestOnSameThread instead of doRequest.
        requestManager.doRequestOnSameThread(1, request, handler);
    }

    public static Request buildStateLogsRequest(CrashInfo crashInfo) {
        RequestBuilder builder = new RequestBuilder();
        String token = crashInfo.temporaryServerToken;
        // A missing token becomes "", which yields the path "/crashes//state_logs".
        if (token == null) {
            token = "";
        }
        builder.path = "/crashes/:crash_token/state_logs".replaceAll(":crash_token", token);
        builder.method = "POST";
        InstabugUtils.applyDefaultLocale(builder, crashInfo.userData);
        CrashUserData userData = crashInfo.userData;
        if (userData != null) {
            // Unlike reportCrash, this passes true directly instead of the repro default, and it
            // builds no config map.
            ArrayList entries = userData.getEntries(true);
            if (entries.size() > 0) {
                Iterator iter = entries.iterator();
                while (iter.hasNext()) {
                    ConfigEntry entry = (ConfigEntry) iter.next();
                    String key = entry.key;
                    // Entries with a null key are skipped, and a null value is sent as "".
                    if (key != null) {
                        Object value = entry.value;
                        Object parameterValue = value != null ? value : "";
                        builder.addParameter(new HeaderPair(parameterValue, key));
                    }
                }
            }
        }
        return builder.build();
    }

}
