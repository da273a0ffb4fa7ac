/*
 * Holds the mode source, database holder and keyed task queue that feature-flag work reads from;
 * each is set once in the constructor and exposed as a public final field.
 */
package app.featureflags;

import app.config2.ModeSource;
import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.util.threading.KeyedTaskQueue;
import holder.DatabaseHolder;

public final class FeatureFlagsComponents implements Settings2 {
    public final ModeSource config;
    public final DatabaseHolder cache;
    public final KeyedTaskQueue executor;

    public FeatureFlagsComponents(ModeSource modeSource, DatabaseHolder databaseHolder, KeyedExecutor keyedExecutor) {
        this.config = modeSource;
        this.cache = databaseHolder;
        this.executor = keyedExecutor;
    }
}
