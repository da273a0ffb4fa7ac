/*
 * Receives the app's activity lifecycle and memory-trim callbacks and fans each one out to
 * user-step logging, analytics events, the shared lifecycle event queue, the view-name hub and
 * per-activity helpers, skipping most tracking for InternalActivity instances.
 * TraceConfig.instance holds the shared current activity and started count: resume sets the
 * current activity, and start and stop move the count. Per-activity helpers live in maps keyed by
 * the activity's hashCode, so create must precede destroy and resume must precede pause for the
 * paired register and unregister steps to find their entries.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.media.MediaCompatHelper;
import android.view.Window;

import app.anr3.CallbackWrapper;
import app.content.ValueFactory;
import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugState2;
import app.kotlin.checks.Intrinsics;
import app.logging.EventOccurrenceTracker;
import app.runtime.AppEvent;
import app.runtime.AppStateEventBus;
import app.runtime.ConfigurationHolder;
import app.runtime.DefaultTimedEvent;
import app.runtime.EventQueue;
import app.tasks2.DispatchRunnable;
import app.util2.StorageHandler;
import app.util3.CommonUtils;
import app.util4.TaskRunnable;
import app.util5.InstabugUtils;
import app.bugreport.TaggedHandler;
import app.common.ui.KeyboardFocusWatcher;
import androidx.fragment.app.FragmentActivity;
import cache.FileCache;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.InternalActivity;
import app.config.FileIo;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.util.threading.KeyedTaskQueue;
import com.instabug.library.util.threading.ThreadPools;
import di.providers.AppContainer;
import filters.ExceptionFilter;
import logging.InstabugLog;
import norlavo.NorlaVoController;
import replay.ReplayLocator;
import rating.RatingManager;
import resume.ResumeSdkTask;
import screencapture.ScreenCaptureDetector;
import screencapture.ScreenCaptureMonitor;
import services.ServiceRegistry;
import session.ActivityLifecycleObserver;
import session.VideoRecordController;
import model.VisibilityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.FutureTask;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Set to true by onConfigurationChanged and never reset within this class.
     */
    public boolean configurationChanged = false;
    public long timestamp = 0;
    /**
     * Holds simple class names, so two live instances of one class share a single entry, and
     * destroying either of them removes it.
     */
    public final HashSet activityNames = new HashSet();
    /**
     * Counts activities created and not yet destroyed; when a destroy brings it to zero or below
     * outside a configuration change, the user event logs are cleared.
     */
    private int createdActivityCount = 0;
    /**
     * Read by onTrimMemory at level 20: when true, ResumeSdkTask runs in the background and the
     * flag goes back to false.
     */
    public boolean resumePending = false;
    /**
     * Keyboard focus watchers keyed by activity hashCode, put on resume and unregistered and
     * removed on pause.
     */
    public final HashMap resumeTasks = new HashMap();
    /**
     * Fragment trackers keyed by activity hashCode, registered on create for non-internal
     * FragmentActivity instances and unregistered on destroy.
     */
    public final HashMap fragmentTrackers = new HashMap();
    /**
     * Taken from CachedTimeSource.instance when the tracker is constructed; its cache counts
     * starts and keeps the first start time.
     */
    public final CachedTimeSource settings = CachedTimeSource.instance;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.activityNames.add(activity.getClass().getSimpleName());
        this.createdActivityCount++;
        TraceConfig tc = TraceConfig.instance;
        tc.getClass();
        // Internal activities skip logging, analytics and the CREATED event, but they still reach
        // the lifecycle handler and the rating task below.
        boolean isInternal = activity instanceof InternalActivity;
        if (!isInternal) {
            if (TraceConfig.isLoggingEnabled()) {
                InstabugLog.logVerbose("IBG-Core", activity.getClass().getSimpleName() + " created");
                DispatchingHandler.getSharedInstance().fetchUserSteps(activity.getClass().getName(), "ACTIVITY_CREATED");
            }
            // Unlike pause, resume, stop and destroy, the create and start callbacks also require
            // trace mode 2 before sending analytics.
            if (TraceConfig.isTracingEnabled() && tc.mode == 2) {
                AppContainer.getAnalytics().logEvent("ACTIVITY_CREATED", activity.getClass().getSimpleName(), activity.getClass().getName());
            }
            EventQueue.instance.dispatch(ActivityLifeCycleEvent.CREATED);
        }
        if ((activity instanceof FragmentActivity) && !isInternal) {
            // Registered recursively, so callbacks also arrive for fragments in child fragment
            // managers; it is stored so onActivityDestroyed can unregister this same instance.
            FragmentLifecycleTracker fragmentTracker = new FragmentLifecycleTracker();
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentTracker, true);
            this.fragmentTrackers.put(activity.hashCode(), fragmentTracker);
        }
        AppContainer.getLifecycleHandler().onActivityCreated(activity, bundle);
        // Runs for every activity, internal ones included, by queuing the task on the rating
        // manager's own executor.
        RatingManager helper = (RatingManager) ServiceRegistry.ratingManagerLazy.getValue();
        helper.getClass();
        i_2 task = new i_2(23, helper, activity);
        helper.executor.execute(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.activityNames.remove(activity.getClass().getSimpleName());
        this.createdActivityCount--;
        // Once no created activity remains and none is being recreated for a configuration change,
        // the app is treated as terminating and the event occurrence log is emptied.
        if (this.createdActivityCount <= 0 && !activity.isChangingConfigurations()) {
            InstabugLog.logVerbose("IBG-Core", "app is getting terminated, clearing user event logs");
            EventOccurrenceTracker.getInstance().events.clear();
        }
        TraceConfig tc = TraceConfig.instance;
        tc.getClass();
        boolean isInternal = activity instanceof InternalActivity;
        if (!isInternal) {
            if (TraceConfig.isLoggingEnabled()) {
                InstabugLog.logVerbose("IBG-Core", activity.getClass().getSimpleName() + " destroyed");
                DispatchingHandler.getSharedInstance().fetchUserSteps(activity.getClass().getName(), "ACTIVITY_DESTROYED");
            }
            if (TraceConfig.isTracingEnabled()) {
                AppContainer.getAnalytics().logEvent("ACTIVITY_DESTROYED", activity.getClass().getSimpleName(), activity.getClass().getName());
            }
            // Tracked views are cleared only when the destroyed activity is still the current one,
            // and a failure is reported rather than thrown, so the remaining teardown still runs.
            Activity currentActivity = tc.getCurrentActivity();
            if (currentActivity != null && currentActivity == activity) {
                try {
                    if (tc.trackedViews != null) {
                        tc.trackedViews.clear();
                    }
                } catch (Throwable th) {
                    ExceptionFilter.report("Error while clearing current activity", 0, th);
                }
            }
            EventQueue.instance.dispatch(ActivityLifeCycleEvent.DESTROYED);
        }
        if ((activity instanceof FragmentActivity) && !isInternal) {
            // The map entry is removed even when no tracker was found.
            FragmentLifecycleTracker tracker = (FragmentLifecycleTracker) this.fragmentTrackers.get(activity.hashCode());
            if (tracker != null) {
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(tracker);
            }
            this.fragmentTrackers.remove(Integer.valueOf(activity.hashCode()));
        }
        AppContainer.getLifecycleHandler().onActivityDestroyed(activity);
        ActivityLifecycleObserver.INSTANCE.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        HubEvent hub;
        boolean isInternal = activity instanceof InternalActivity;
        if (!isInternal) {
            // For non-internal activities, the default locale at pause time is saved as the shared
            // state's previous locale.
            Locale defaultLocale = Locale.getDefault();
            InstabugLog.logDebug("IBG-Core", "Setting app locale to " + defaultLocale.toString());
            InstabugSdkHelper.getDefaultInstance().getClass();
            InstabugState2 instabugHolder = InstabugState2.getInstance();
            instabugHolder.previousLocale = defaultLocale;
        }
        Activity currentActivity = TraceConfig.instance.getCurrentActivity();
        if (!isInternal) {
            // Pause logging, the PAUSED event and hub removal happen only when the paused activity
            // is the current one; a null or different current activity only logs a warning, and
            // the hub entry stays.
            if (currentActivity == null) {
                InstabugLog.logWarning("IBG-Core", "No activity was set earlier than this call. Doing nothing");
            } else if (activity.equals(currentActivity)) {
                if (TraceConfig.isLoggingEnabled()) {
                    InstabugLog.logVerbose("IBG-Core", activity.getClass().getSimpleName() + " paused");
                    DispatchingHandler.getSharedInstance().fetchUserSteps(activity.getClass().getName(), "ACTIVITY_PAUSED");
                }
                if (TraceConfig.isTracingEnabled()) {
                    AppContainer.getAnalytics().logEvent("ACTIVITY_PAUSED", activity.getClass().getSimpleName(), activity.getClass().getName());
                }
                EventQueue.instance.dispatch(ActivityLifeCycleEvent.PAUSED);
                hub = (HubEvent) AppContainer.hubLazy.getValue();
                hub.getClass();
                hub.removeScreen(activity.getClass().getName());
            } else {
                InstabugLog.logWarning("IBG-Core", "You're trying to pause an activity that is not the current activity! Please make sure you're calling onCurrentActivityPaused and onCurrentActivityResumed on every activity");
            }
        } else {
            // Internal activities skip the checks above but still have their screen removed from
            // the hub.
            hub = (HubEvent) AppContainer.hubLazy.getValue();
            hub.getClass();
            hub.removeScreen(activity.getClass().getName());
        }
        // Undoes the wrapping from onActivityResumed by putting back the wrapped callback, so the
        // next resume wraps the original again; a wrapper that holds null is left installed.
        Window.Callback wrapper = activity.getWindow().getCallback();
        if (wrapper instanceof WindowCallbackWrapper) {
            Window.Callback wrapped = ((WindowCallbackWrapper) wrapper).wrapped;
            if (wrapped != null) {
                activity.getWindow().setCallback(wrapped);
            }
        }
        // Finds the watcher stored by the matching resume; the entry is removed whether or not one
        // was found.
        KeyboardFocusWatcher task = (KeyboardFocusWatcher) this.resumeTasks.get(activity.hashCode());
        if (task != null) {
            task.unregister();
        }
        this.resumeTasks.remove(Integer.valueOf(activity.hashCode()));
        AppContainer.getLifecycleHandler().onActivityPaused(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Window window = activity.getWindow();
        // The instanceof check keeps a window that still carries the wrapper from being wrapped a
        // second time.
        Window.Callback originalCallback = window.getCallback();
        if (!(originalCallback instanceof WindowCallbackWrapper)) {
            window.setCallback(new WindowCallbackWrapper(originalCallback));
        }
        // A new watcher is made on every resume and stored under this activity's hashCode for
        // onActivityPaused to unregister.
        KeyboardFocusWatcher task = new KeyboardFocusWatcher(activity, new ValueFactory(19));
        this.resumeTasks.put(activity.hashCode(), task);
        InstabugSdkHelper.getDefaultInstance().getClass();
        InstabugState2 state = InstabugState2.getInstance();
        // The timed event is published only while the shared state is enabled; this and the posted
        // runnable below also run for internal activities.
        if (state.enabled) {
            AppStateEventBus.instance.publishEvent(new DefaultTimedEvent());
        }
        ThreadPools.post(new DispatchRunnable(10, this, activity));
        TraceConfig tc = TraceConfig.instance;
        tc.getClass();
        boolean isInternal = activity instanceof InternalActivity;
        if (!isInternal) {
            if (TraceConfig.isLoggingEnabled()) {
                InstabugLog.logVerbose("IBG-Core", activity.getClass().getSimpleName() + " resumed");
                DispatchingHandler.getSharedInstance().fetchUserSteps(activity.getClass().getName(), "ACTIVITY_RESUMED");
            }
            if (TraceConfig.isTracingEnabled()) {
                AppContainer.getAnalytics().logEvent("ACTIVITY_RESUMED", activity.getClass().getSimpleName(), activity.getClass().getName());
            }
            HubEvent hub = (HubEvent) AppContainer.hubLazy.getValue();
            hub.getClass();
            // View names come from the whole decor view and are recorded under the activity's
            // class name; a null or empty list records nothing.
            ArrayList namesList = HubEvent.collectViewNames(activity.getWindow().getDecorView());
            if (namesList != null && namesList.size() > 0) {
                String activityCanonicalName = activity.getClass().getName();
                hub.recordViews(activityCanonicalName, namesList);
            }
            // RESUMED is dispatched first, and only then does this activity become the current one
            // that pause, destroy and the fragment trackers compare against.
            EventQueue.instance.dispatch(ActivityLifeCycleEvent.RESUMED);
            TraceConfig.setCurrentActivity(activity);
            if (FileCache.instance == null) {
                FileCache.instance = new FileCache();
            }
            synchronized (FileCache.instance) {
            }
        }
        AppContainer.getLifecycleHandler().onActivityResumed(activity);
        ActivityLifecycleObserver.INSTANCE.onActivityResumed(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        InstabugLog.logDebug("IBG-Core", activity.getClass().getSimpleName() + " SaveInstanceState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Every start increments the cache counter, while the start time is set only while it is
        // still null; after three starts the counter has risen by three and the first start's time
        // is kept.
        StorageHandler handler = this.settings.cache;
        handler.setCounter(handler.counter + 1);
        Long currentTime = Long.valueOf(System.currentTimeMillis());
        if ((Long) handler.startTime == null) {
            handler.startTime = currentTime;
        }
        TaggedHandler previous = AppContainer.taggedHandler;
        TaggedHandler tagged;
        // The tagged handler is created lazily under the AppContainer class lock, so concurrent
        // starts share one instance, and its trace data is cleared on every start.
        synchronized (AppContainer.class) {
            if (AppContainer.taggedHandler == null) {
                AppContainer.taggedHandler = new TaggedHandler(17, null);
            }
            tagged = AppContainer.taggedHandler;
            Intrinsics.checkNotNull(tagged);
        }
        tagged.clearTraceData();
        TraceConfig tc = TraceConfig.instance;
        // Incremented for internal activities too; onActivityStopped decrements it and treats zero
        // as no activity started.
        tc.startedCount = tc.startedCount + 1;
        if (!(activity instanceof InternalActivity)) {
            if (TraceConfig.isLoggingEnabled()) {
                InstabugLog.logVerbose("IBG-Core", activity.getClass().getSimpleName() + " started");
                DispatchingHandler.getSharedInstance().fetchUserSteps(activity.getClass().getName(), "ACTIVITY_STARTED");
            }
            if (TraceConfig.isTracingEnabled() && tc.mode == 2) {
                AppContainer.getAnalytics().logEvent("ACTIVITY_STARTED", activity.getClass().getSimpleName(), activity.getClass().getName());
            }
            // When a monitor exists, each started non-internal activity gets a screen capture
            // callback, which onActivityStopped unregisters.
            ScreenCaptureMonitor monitor = AppContainer.getScreenCaptureMonitor();
            if (monitor != null) {
                ((ScreenCaptureDetector) monitor).registerCallback(activity);
            }
        }
        // STARTED and STOPPED are dispatched for internal activities as well, unlike CREATED.
        EventQueue.instance.dispatch(ActivityLifeCycleEvent.STARTED);
        AppContainer.getLifecycleHandler().getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // The start counter's cache is flushed on every stop, before the started count is
        // decremented.
        this.settings.cache.flush();
        TraceConfig tc = TraceConfig.instance;
        tc.startedCount = tc.startedCount - 1;
        if (!(activity instanceof InternalActivity)) {
            if (TraceConfig.isLoggingEnabled()) {
                InstabugLog.logVerbose("IBG-Core", activity.getClass().getSimpleName() + " stopped");
                FutureTask future = DispatchingHandler.getSharedInstance().fetchUserSteps(activity.getClass().getName(), "ACTIVITY_STOPPED");
                // Only while logging is enabled: when this stop leaves no started activity, the
                // future from the user-step fetch is handed to a task queued on the replay
                // controller's ordered executor under a fixed key.
                if (tc.startedCount == 0) {
                    NorlaVoController replay = (NorlaVoController) ReplayLocator.mainLazy.getValue();
                    replay.getClass();
                    KeyedTaskQueue executor = replay.orderedExecutor;
                    TaskRunnable pendingLogTask = new TaskRunnable(executor, "Failure while setting pending log", replay, future, 8);
                    ((KeyedExecutor) executor).executeKeyed("SR-ordered-exec", pendingLogTask);
                }
            }
            if (TraceConfig.isTracingEnabled()) {
                AppContainer.getAnalytics().logEvent("ACTIVITY_STOPPED", activity.getClass().getSimpleName(), activity.getClass().getName());
            }
            ScreenCaptureMonitor monitor = AppContainer.getScreenCaptureMonitor();
            if (monitor != null) {
                ((ScreenCaptureDetector) monitor).unregisterCallback(activity);
            }
        }
        EventQueue.instance.dispatch(ActivityLifeCycleEvent.STOPPED);
        AppContainer.getLifecycleHandler().getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        TaggedHandler tagged = AppContainer.taggedHandler;
        // When the cache counter is zero and the app context reports the app in the foreground, a
        // VisibilityEvent with false is posted and the foreground-event flag is set; a null
        // context counts as not in the foreground.
        if (CachedTimeSource.instance.cache.counter == 0) {
            Context appContext = FileIo.getContext();
            boolean foreground = appContext != null ? CommonUtils.isAppInForeground(appContext) : false;
            if (foreground) {
                VideoRecordController manager = VideoRecordController.INSTANCE;
                VideoRecordController.post(new VisibilityEvent(false), false);
                ActivityLifecycleObserver.shouldSendAppForegroundEvent = true;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Set on every change, but the holder is updated and notified only while a fragment is
        // current.
        this.configurationChanged = true;
        if (TraceConfig.instance.getCurrentFragment() != null) {
            // The holder is created lazily and given the new configuration, then passed to
            // notifyChanged on ConfigurationHolder.current, which at that point is the same
            // object.
            if (ConfigurationHolder.current == null) {
                ConfigurationHolder.current = new ConfigurationHolder();
            }
            ConfigurationHolder holder = ConfigurationHolder.current;
            holder.configuration = configuration;
            if (holder == null) {
                ConfigurationHolder.current = new ConfigurationHolder();
            }
            ConfigurationHolder.current.notifyChanged(holder);
        }
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // 10 is TRIM_MEMORY_RUNNING_LOW, 20 is TRIM_MEMORY_UI_HIDDEN
        if (level != 10) {
            // At level 20, the engine's background flag is set, an app event is published and a
            // callback is posted before the pending-resume check.
            if (level == 20) {
                MediaCompatHelper.getEngine().backgroundFlag = true;
                AppStateEventBus.instance.publishEvent(new AppEvent());
                ThreadPools.post(new CallbackWrapper(15));
                // With a resume pending, the task runs on a background thread, the flag is cleared
                // and the method returns early, so the visibility event below is skipped;
                // otherwise a second callback is posted.
                if (this.resumePending) {
                    InstabugUtils.executeOnBackground(new ResumeSdkTask(29), "Instabug.resumeSdk");
                    this.resumePending = false;
                    return;
                } else {
                    ThreadPools.post(new CallbackWrapper(16));
                }
            }
        } else {
            // Level 10 runs its callback directly on the pool executor rather than posting it; any
            // level other than 10 and 20 does nothing.
            ThreadPools.getExecutor().execute(new CallbackWrapper(17));
        }
        // Reached at level 20 only with no resume pending: level 20 with resumePending false posts
        // both callback wrappers, then a VisibilityEvent with false.
        if (level == 20) {
            VideoRecordController manager = VideoRecordController.INSTANCE;
            VideoRecordController.post(new VisibilityEvent(false), false);
            ActivityLifecycleObserver.shouldSendAppForegroundEvent = true;
        }
    }
}
