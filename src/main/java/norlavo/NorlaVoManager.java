/*
 * Holds the request dispatcher, metadata handler, files directory and settings for replay
 * sessions, plus a RateLimiter for the SESSION_REPLAY feature. The constructor gives that limiter
 * a MetadataUpdater, which can remove a session's directory and metadata by uuid.
 * deleteEmptySession drops a session outright, while markReadyForScreenshotsSync advances it after
 * its logs are sent; ReplaySyncCallback calls the latter and also reads rateLimiter and
 * configurations directly.
 */
package norlavo;

import com.instabug.library.networkv2.limitation.RateLimitedFeature;

import java.io.File;

import crashes2.DispatchRunnable;
import logging.IBGLogger;
import query.SessionQuery;
import network2.RequestDispatcher;
import app.ratelimit.RateLimitConfig;
import app.ratelimit.RateLimiter;
import app.settings.NorlaVoAvailability;
import app.settings.NorlaVoSettings;

public final class NorlaVoManager extends com.instabug.library.k_2 {
    public final RequestDispatcher networkManager;
    public final MetadataHandler metadataHandler;
    public final StoreBase filesDirectory;
    public final NorlaVoAvailability configurations;
    public final RateLimiter rateLimiter;

    public NorlaVoManager(RequestDispatcher networkManager, MetadataHandler metadataHandler, SessionStorage filesDirectory, NorlaVoSettings configurations) {
        super();
        RateLimitedFeature feature = RateLimitedFeature.SESSION_REPLAY;
        MetadataUpdater updater = new MetadataUpdater(filesDirectory, metadataHandler);
        kr.c_2.o(feature, "feature");
        // The limiter's config and the limiter itself share one feature value, with the updater as
        // the action it is given.
        RateLimiter limiter = new RateLimiter(new RateLimitConfig(feature), updater, feature);
        kr.c_2.o(networkManager, "networkManager");
        kr.c_2.o(metadataHandler, "metadataHandler");
        kr.c_2.o(filesDirectory, "filesDirectory");
        kr.c_2.o(configurations, "configurations");
        this.networkManager = networkManager;
        this.metadataHandler = metadataHandler;
        this.filesDirectory = filesDirectory;
        this.configurations = configurations;
        this.rateLimiter = limiter;
    }

    @Override
    public final void c() {
        // Queues a DispatchRunnable with code 24 holding this manager under the "CORE" key through
        // the inherited a().
        a("CORE", new DispatchRunnable(24, this));
    }

    public final void deleteEmptySession(SessionMetadata session) {
        IBGLogger.log("No logs or screenshots found for session " + session.uuid + ", deleting...", null, 3);
        MetadataHandler handler = metadataHandler;
        String uuid = session.uuid;
        // Here the metadata goes before the directory operation is submitted, the reverse of
        // MetadataUpdater's order.
        handler.delete(uuid);
        SessionQuery action = new SessionQuery(uuid, 1);
        ((SessionStorage) filesDirectory).submitDirectoryOperation(action);
    }

    public final void markReadyForScreenshotsSync(SessionMetadata session, SessionFiles dir) {
        String uuid = session.uuid;
        // Status is written both to storage and to the in-memory session, so callers holding this
        // object see it without reloading.
        metadataHandler.updateStatus(uuid, "READY_FOR_SCREENSHOTS_SYNC");
        session.status = "READY_FOR_SCREENSHOTS_SYNC";
        // Only the logs file is deleted, and only if present; the rest of the session directory is
        // kept.
        File file = dir.getLogsCpFile();
        if (!file.exists()) {
            file = null;
        }
        if (file != null) {
            file.delete();
        }
    }
}
