package app.sessions.storage;

import base.Pair2;
import database.SqlDatabase;
import lazy.LazyValue;

import java.util.List;

/** The sessions' experiments (session_experiment_table), read by session serial over the SDK's SqlDatabase. */
public final class ExperimentStore {
    public static final ExperimentStore INSTANCE = new ExperimentStore();
    public static final LazyValue database = new LazyValue(SqlDatabase::getInstance);

    private ExperimentStore() {
    }

    /** "session_serial IN (?, ...)" with the serials as its arguments. */
    public static Pair2 buildSessionIdSelection(List sessionIds) {
        return app.config.FileIo.sessionIdClause(sessionIds);
    }
}
