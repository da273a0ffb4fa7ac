/*
 * Runnable that disables SR in stored sessions. With updateCurrentSession set and a current
 * session present, it saves a copy of that session built with the true argument of
 * SessionState.copy and stops there. In every other case, including a missing repository or
 * current session, it sets sr_enabled to false on every row of session_table, because the update
 * passes no where clause. Update failures are logged, not thrown.
 */
package session;

import coroutines.CoroutineUtils;
import database.ContentValuesBuilder;
import database.SqlDatabase;
import model.SessionState;
import base.Results;
import runtime.SheetHelper;
import storage.SessionRepository;
import storage.SessionStore;
import strings.StringUtils;

public final class SrDisableTask implements Runnable {
    public final boolean updateCurrentSession;

    public SrDisableTask(boolean updateCurrentSession) {
        this.updateCurrentSession = updateCurrentSession;
    }

    @Override
    public final void run() {
        Object updateResult;
        // A false flag goes straight to the table-wide update.
        if (this.updateCurrentSession) {
            VideoRecordController videoRecordController = VideoRecordController.INSTANCE;
            SessionRepository sessionRepository = VideoRecordController.getSessionRepository();
            if (sessionRepository != null) {
                SessionState currentSession = ((SessionStore) sessionRepository).getCurrentSession();
                if (currentSession != null) {
                    // Only the current session is updated; 6143 is the bitmask of arguments left at their defaults
                    SessionState updatedSession = SessionState.copy(currentSession, null, null, null, false, null, null, 0L, null, true, null, 6143);
                    ((SessionStore) VideoRecordController.getSessionRepository()).saveSession(updatedSession);
                    return;
                }
            }
        }
        ((SessionStore) VideoRecordController.getSessionRepository()).getClass();
        // The database comes from a static call on SessionStore; the getClass() before it only
        // checks that the repository is not null.
        SqlDatabase database = SessionStore.getDatabase();
        try {
            ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder();
            // The false value goes through SheetHelper.toSqlValue before being stored.
            contentValuesBuilder.putValue("sr_enabled", SheetHelper.toSqlValue(Boolean.FALSE), true);
            updateResult = database.update("session_table", contentValuesBuilder, null, null);
        } catch (Throwable th) {
            updateResult = CoroutineUtils.createFailure(th);
        }
        Throwable exceptionOrNull = Results.exceptionOrNull(updateResult);
        if (exceptionOrNull != null) {
            StringUtils.logError("Error while disabling SR for cached sessions", exceptionOrNull, 0, exceptionOrNull, "IBG-Core", exceptionOrNull);
        }
    }
}
