/*
 * Handles the outcome of a replay upload: kind 0 is the logs upload and any other kind the
 * screenshots upload, as the log messages show. onSucceeded routes to handleSentResponse and
 * onResponse to handleFailure, both passing kind through, while onStarted and onFailed do nothing.
 * After logs succeed the session moves to READY_FOR_SCREENSHOTS_SYNC, the limiter state is zeroed
 * and the current time stored as the last sync time; after screenshots succeed the session is
 * marked SYNCED and its directory and metadata are removed.
 */
package norlavo;

import kotlin.reflect.KProperty;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import java.io.File;
import java.io.IOException;

import logging.IBGLogger;
import app.network3.RequestCallbacks;
import app.settings.NorlaVoConfig;
import app.ratelimit.RateLimitState;

public final class ReplaySyncCallback implements RequestCallbacks {
    public final int kind;
    public final SessionMetadata session;
    public final NorlaVoManager replayManager;
    public final SessionFiles dir;

    public ReplaySyncCallback(SessionMetadata session, NorlaVoManager replayManager, SessionFiles dir, int kind) {
        this.kind = kind;
        this.session = session;
        this.replayManager = replayManager;
        this.dir = dir;
    }

    public final void handleSentResponse(RequestResponse response) {
        int kind = this.kind;
        SessionFiles dir = this.dir;
        NorlaVoManager replayManager = this.replayManager;
        SessionMetadata session = this.session;
        switch (kind) {
            case 0:
                {
                    IBGLogger.log("Replay logs for session " + session.uuid + " sent successfully", null, 3);
                    // This also deletes the session's logs file if it exists, which the next log
                    // line reports.
                    replayManager.markReadyForScreenshotsSync(session, dir);
                    IBGLogger.log("Replay logs file for session " + session.uuid + " deleted", null, 3);
                    // Time and count of the limiter's state are both set to 0 after a successful
                    // logs upload.
                    RateLimitState state = replayManager.rateLimiter.state;
                    state.setTime(0L);
                    state.setCount(0);
                    long currentTimeMillis = TimeUtils.currentTimeMillis();
                    NorlaVoConfig config = (NorlaVoConfig) replayManager.configurations;
                    config.getClass();
                    // setValue needs the KProperty of the lastSyncTime delegate, taken here from
                    // PROPERTIES at index 14.
                    KProperty property = NorlaVoConfig.PROPERTIES[14];
                    Long l = currentTimeMillis;
                    config.lastSyncTime.setValue(l, property);
                    return;
                }
            default:
                {
                    IBGLogger.log("Replay screenshots for session " + session.uuid + " sent successfully", null, 3);
                    replayManager.getClass();
                    MetadataHandler metadataHandler = replayManager.metadataHandler;
                    String uuid = session.uuid;
                    // Status is set to SYNCED before any file is touched, then the metadata is
                    // deleted at the end.
                    metadataHandler.updateStatus(uuid, "SYNCED");
                    File file = dir.getDirectory();
                    // The directory is removed only when it exists; the metadata is deleted either
                    // way.
                    if (!file.exists()) {
                        file = null;
                    }
                    if (file != null) {
                        os.j_2.e0(file);
                    }
                    metadataHandler.delete(uuid);
                    IBGLogger.log("Replay dir & metadata for session " + uuid + " deleted", null, 3);
                    return;
                }
        }
    }

    public final void handleFailure(Throwable error) {
        int kind = this.kind;
        SessionMetadata session = this.session;
        switch (kind) {
            case 0:
                {
                    // result is 1 only when a non-null error was passed to the limiter and it
                    // reported it handled; a null error skips the limiter and gives 0.
                    int result;
                    if (error != null) {
                        boolean handled = replayManager.rateLimiter.handleError(session, error);
                        result = 1;
                        if (!handled) {
                            result = 0;
                        }
                    } else {
                        result = 0;
                    }
                    // Only errors the limiter did not take are logged; for example a handled error
                    // returns with no log.
                    if (result == 0) {
                        IBGLogger.error("Failed to send replay logs for session " + session.uuid, "IBG-Core", error);
                    }
                    return;
                }
            default:
                // Screenshot failures bypass the rate limiter and are always logged.
                IBGLogger.error("Failed to send replay screenshots for session " + session.uuid, "IBG-Core", error);
                return;
        }
    }

    @Override
    public final void onStarted() {}

    /**
     * IOExceptions here are dropped; errors reach handleFailure only through onResponse.
     */
    @Override
    public final void onFailed(IOException error) {}

    @Override
    public final void onSucceeded(Object response) {
        // Both branches make the same call; handleSentResponse itself switches on kind.
        switch (kind) {
            case 0:
                handleSentResponse((RequestResponse) response);
                return;
            default:
                handleSentResponse((RequestResponse) response);
                return;
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The response is cast to Throwable and handled as a failure; handleFailure switches on
        // kind.
        switch (kind) {
            case 0:
                handleFailure((Throwable) response);
                return;
            default:
                handleFailure((Throwable) response);
                return;
        }
    }
}
