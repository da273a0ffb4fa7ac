/*
 * Wraps the database holder for the APM app-flow store and gives callers one place to report store
 * failures. openDatabase returns whatever the holder opens. logError builds a prefixed message and
 * sends it both to the Instabug log under the "IBG-APM" tag and to ExceptionFilter.
 * AppFlowEndRecorder opens the database inside a try block and passes any failure to logError.
 */
package app.flow.store;

import app.rx.factory.Observables;
import app.sync.mapper.PayloadMapper;
import app.function.Transformer;
import apm.log.ApmLogger;
import database.CacheDatabase;
import database.DatabaseHolder;
import filters.ExceptionFilter;
import views.ErrorReporter;
import logging.InstabugLog;

/**
 * Opens the APM app flow database and logs its errors.
 */
public final class AppFlowDatabaseAccess implements AppFlowDatabase {

    private static final String TAG = "IBG-APM";

    public final DatabaseHolder databaseManager;
    public final ApmLogger logger;
    public final Transformer sessionStore;
    public final Transformer fileStore;
    public final ErrorReporter errorReporter;

    public AppFlowDatabaseAccess(
            DatabaseHolder databaseManager,
            ApmLogger logger,
            PayloadMapper sessionStore,
            PayloadMapper fileStore,
            ErrorReporter errorReporter
    ) {
        this.databaseManager = databaseManager;
        this.logger = logger;
        this.sessionStore = sessionStore;
        this.fileStore = fileStore;
        this.errorReporter = errorReporter;
    }

    public final void logError(String message, Throwable error) {
        // For example, the message "set active app flows end reason" becomes "APM app flow
        // database error : set active app flows end reason".
        String logMessage = "APM app flow database error " + ": ".concat(message);

        // Calling getClass() on a null logger throws NullPointerException before anything is
        // logged.
        logger.getClass();
        InstabugLog.error(TAG, logMessage, error);
        ExceptionFilter.report(logMessage, 0, error);
    }

    public final CacheDatabase openDatabase() {
        CacheDatabase database = databaseManager.openDatabase();

        return database;
    }
}
