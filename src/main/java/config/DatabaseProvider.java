package config;

import android.content.Context;

import app.battery.PowerSaveModeReceiver;
import app.config.FileIo;
import app.tracing.TaskDispatcher;

import apm.log.ApmLogger;

import com.instabug.library.util.threading.ThreadPools;

import featureflags.ApmConfigurationProvider;

import java.util.concurrent.Executor;

/**
 * The APM module's lookups, as its screen-loading and flow handlers ask for them; each hands on to
 * the service the SDK keeps (FileIo, TaskDispatcher, ThreadPools). The power-save receiver is
 * made and kept by its caller under this class's lock.
 */
public final class DatabaseProvider {
    public static PowerSaveModeReceiver powerSaveReceiver;

    private DatabaseProvider() {
    }

    public static Context getContext() {
        return FileIo.getContext();
    }

    public static <T extends ApmConfigurationProvider> T getApmConfigurationProvider() {
        return FileIo.getApmConfigurationProvider();
    }

    public static TaskDispatcher getTraceDispatcher() {
        return TaskDispatcher.getInstance();
    }

    public static Executor getSingleThreadExecutor(String name) {
        return ThreadPools.getSingleThreadExecutor(name);
    }

    public static ApmLogger getLogger() {
        return FileIo.getApmLogger();
    }
}
