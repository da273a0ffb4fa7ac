/*
 * Holds a UI monitor that implements frame, battery and activity callbacks, yet acts only on focus
 * changes. The constructor reads a drop threshold from preferences, builds a choreographer monitor
 * (directly on the main thread, otherwise through a blocking FutureTask), and creates a
 * single-thread executor. Each focus change queues an ActivityTraceTask on that executor, which
 * registers this object with both receivers in submission order.
 */
package app.ui.monitor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.emoji2.text.w_2;

import com.instabug.library.util.threading.d_2;
import com.instabug.library.x_2;

import prefs.PreferenceReader;

import app.battery.BatteryLevelReceiver;
import app.battery.BatteryStateListener;
import app.battery.PowerSaveModeReceiver;

import app.config.FeatureFlagsTask;
import app.config.FileIo;
import com.instabug.library.util.threading.ThreadPools;
import app.lifecycle.ActivityCallback;

import apm.log.ApmLogger;

import choreographer.ChoreographerMonitor;

import drawing.ServiceProvider;

import featureflags.FeatureFlagsCache;

import frames.FrameListener;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class MilaTiaMonitor implements FrameListener, BatteryStateListener, ActivityCallback {
    public final BatteryLevelReceiver lifecycleSource;
    public final PowerSaveModeReceiver frameRegistry;
    public final ChoreographerMonitor choreographerMonitor;
    public final Executor executor;
    public final ApmLogger traceConfig;

    public MilaTiaMonitor(
            BatteryLevelReceiver lifecycleSource,
            PowerSaveModeReceiver frameRegistry,
            ServiceProvider serviceProvider,
            FeatureFlagsCache featureFlagsCache,
            ApmLogger milaTiaConfig) {

        this.traceConfig = milaTiaConfig;
        this.lifecycleSource = lifecycleSource;
        this.frameRegistry = frameRegistry;

        // Default used when the cache has no preferences or the key is absent; the value is passed
        // unchanged to the choreographer monitor.
        float smallDropThreshold = 16700.0F;
        PreferenceReader prefs = featureFlagsCache.prefs;
        if (prefs != null) {
            smallDropThreshold = prefs.getFloat("UI_TRACE_SMALL_DROP_THRESHOLD", 16700.0F);
        }

        // new ChoreographerMonitor
        ChoreographerMonitor choreographerMonitor = null;
        // On the main thread the monitor is built directly; from any other thread the FutureTask
        // is passed to d_2.r and the caller blocks in task.get until it finishes.
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            choreographerMonitor = new ChoreographerMonitor(this, smallDropThreshold);
        } else {
            try {
                FutureTask task = new FutureTask<>(new FeatureFlagsTask(this, smallDropThreshold, 0));
                d_2.r(task);
                // The task's result is cast, so FeatureFlagsTask must produce a
                // ChoreographerMonitor.
                choreographerMonitor = (ChoreographerMonitor) task.get();
            } catch (InterruptedException e) {
                // send logs before inturrept
                FileIo.getApmLogger().logDebugAndInfo("Thread: " + Thread.currentThread().getName() + " has been interrupted");
                // Restores the interrupt flag before wrapping, so callers up the stack still see
                // the interruption; construction then fails with IllegalArgumentException.
                Thread.currentThread().interrupt();
                throw new IllegalArgumentException("Thread " + Thread.currentThread().getName() + " was interrupted while waiting for APMChoreographerMonitor creation.", e);
            } catch (ExecutionException e) {
                // Execution failures and OutOfMemoryError are logged, not rethrown, so
                // construction completes with a null choreographerMonitor.
                FileIo.getApmLogger().logException("Error while creating APMChoreographer: " + e.getMessage(), e);
            } catch (OutOfMemoryError e) {
                FileIo.getApmLogger().logException("OutOfMemoryError occurred while creating APMChoreographer: " + e.getMessage(), e);
            }
        }
        // Null only when the background path caught a failure; code using this field must allow
        // for that.
        this.choreographerMonitor = choreographerMonitor;

        // create executor
        FileIo.init();
        FileIo.prepare();
        // Runs tasks one at a time, so registrations queued by focus changes never overlap.
        this.executor = ThreadPools.getSingleThreadExecutor("CustomMilaTiaHandler");
    }

    @Override
    public void onActivityResumed(Activity activity, Bundle savedInstanceState, w_2 apmActivity, long time) {
        // do nothing.
    }

    @Override
    public void onActivityStateSaved(Activity activity, Bundle outState, w_2 apmActivity, long time) {
        // do nothing.
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // do nothing.
    }

    @Override
    public void onActivityStarted(Activity activity, w_2 apmActivity) {
        // do nothing.
    }

    @Override
    public void onActivityStopped(Activity activity, Bundle outState, w_2 apmActivity) {
        // do nothing.
    }

    @Override
    public void onActivityPaused(Activity activity, w_2 apmActivity) {
        // do nothing.
    }

    @Override
    public void onActivityPreCreated(long time, Activity activity, w_2 apmActivity) {
        // do nothing.
    }

    @Override
    public void onActivityCreated(Activity activity, w_2 apmActivity) {
        // do nothing.
    }

    @Override
    public void onActivityPostCreated(Activity activity, w_2 apmActivity) {
        // do nothing.
    }

    @Override
    public void onActivityPreDestroyed(Activity activity, w_2 apmActivity) {
        // do nothing.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // do nothing.
    }

    @Override
    public void onActivityPostDestroyed(Activity activity, w_2 apmActivity) {
        // do nothing.
    }

    @Override
    public void onActivityFocusChanged(Activity activity, boolean hasFocus) {
        // Activities of type x_2 are ignored; both focus gain and loss queue a task because
        // hasFocus is not read.
        if (activity instanceof x_2)
            return;

        // Each call queues a new task, so repeated focus changes register this object again each
        // time.
        executor.execute(new ActivityTraceTask(this));
    }

    @Override
    public void onFlush() {
        // do nothing.
    }

    /**
     * Frame, dispatch and battery callbacks below are received but ignored by this class.
     */
    @Override
    public void onFrame(long uptimeMicros) {
        // do nothing.
    }

    @Override
    public void onDispatchComplete() {
        // do nothing.
    }

    @Override
    public void onPowerSaveModeChanged(boolean powerSave) {
        // do nothing.
    }

    @Override
    public void onBatteryLevelChanged(int level) {
        // do nothing.
    }
}
