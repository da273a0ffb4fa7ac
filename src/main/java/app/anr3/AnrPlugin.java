/*
 * Runs one of two hang watchdogs through the SDK lifecycle and core events, picked by kind: kind 0
 * drives the AnrDetectorThread (V1 ANR) watch, and every other kind takes the default branches,
 * which drive a FatalHangDetector. The anrThread field holds whichever watcher thread exists, and
 * null means none. onStart pushes the current settings to the dispatcher, onDetach starts the
 * watcher, and onPause and onResume stop it or drop it. Core events feed configuration changes
 * through onScreenName and onAttributesChanged, and updateWatchdog then starts or stops the
 * watcher to match. For kind 0, the V1 thread stays off whenever isAnrSupported reports API 30 or
 * higher with V2 enabled.
 */
package app.anr3;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.widget.a3_2;

import app.anr4.AnrSettings;
import app.anr4.AnrSettingsImpl;
import callbacks.AnrCallback;
import app.kotlin.checks.Intrinsics;
import com.instabug.library.h_2;
import com.instabug.library.util.threading.d_2;
import components.ComponentHolder;
import app.repro.ConfigsParser;
import app.jobs.ConfigContributor;
import coroutines.CoroutineUtils;
import crashes2.DispatchRunnable;
import app.dispatch.TaskRunnable;
import events.AttributesEvent;
import events.CoreEvent;
import events.NetworkActivatedEvent;
import events.FeaturesEvent;
import events.FeaturesFetchedEvent;
import factories.CurrentConfigSupplier;
import factories.FatalHangDetector;
import factories.FeatureFlagsSupplier;
import factories.SessionSupplier;
import factory.InstanceRegistry;
import app.jobs.ConfigProvider;
import hangs.FatalHangsConfigurations;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import lazy.LazyValue;
import app.lifecycle4.Lifecycle;
import functions.ErrorMapper;
import logging.InstabugLog;
import app.config.FileIo;
import app.rx.factory.Observables;
import uiactions.CallbackDispatcher;

public final class AnrPlugin implements Lifecycle {
    // 0 runs the ANR detection, 1 runs the fatal hang detection
    public final int kind;
    /**
     * Its type depends on kind. Kind 0 stores the Context passed to onStart. Kind 1 holds the
     * CallbackDispatcher built in the constructor, which startWatchdog casts to ErrorMapper.
     */
    public Object context;
    /**
     * The constructor fills these three per kind. stateProvider is read as AnrSettings by
     * getSettings for kind 0 and as ConfigProvider by getProcessState for kind 1, so each kind
     * reads it only through its own getter.
     */
    public final LazyValue attributeStore;
    public final LazyValue stateProvider;
    public final LazyValue dispatcher;
    /**
     * For kind 0 this is only ever an AnrDetectorThread, and for kind 1 a FatalHangDetector.
     * startWatchdog creates a thread only while this is null, so clearing it is what allows a
     * fresh start.
     */
    public Thread anrThread;

    public AnrPlugin(int kind) {
        this.kind = kind;
        // Every kind except 1 takes this branch. It leaves context null until onStart sets it.
        if (kind != 1) {
            CrashPlugin impl = CrashPlugin.INSTANCE;
            this.attributeStore = new LazyValue(impl);
            LocalizedMessage impl2 = LocalizedMessage.logger;
            this.stateProvider = new LazyValue(impl2);
            RealmObjectContext impl3 = RealmObjectContext.INSTANCE;
            this.dispatcher = new LazyValue(impl3);
            return;
        }
        CurrentConfigSupplier impl4 = CurrentConfigSupplier.INSTANCE;
        this.attributeStore = new LazyValue(impl4);
        FeatureFlagsSupplier impl5 = FeatureFlagsSupplier.INSTANCE;
        this.stateProvider = new LazyValue(impl5);
        // The dispatcher is given this plugin and later serves as the hang detector's ErrorMapper.
        this.context = new CallbackDispatcher(6, this);
        SessionSupplier impl6 = SessionSupplier.INSTANCE;
        this.dispatcher = new LazyValue(impl6);
    }

    @Override
    public final void onSdkCoreEvent(CoreEvent event) {
        NetworkActivatedEvent impl = NetworkActivatedEvent.INSTANCE;
        int k = this.kind;
        switch (k) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "sdkCoreEvent");
                // NetworkActivatedEvent is matched by equality with its single INSTANCE, not by
                // type.
                if (Intrinsics.areEqual(event, impl)) {
                    this.stopWatchdog();
                } else if (event instanceof FeaturesFetchedEvent) {
                    this.onScreenName(((FeaturesFetchedEvent) event).response);
                } else if (event instanceof FeaturesEvent) {
                    this.updateWatchdog();
                } else if (event instanceof AttributesEvent) {
                    this.onAttributesChanged(((AttributesEvent) event).attributes);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(event, "sdkCoreEvent");
                if (Intrinsics.areEqual(event, impl)) {
                    CoroutineUtils.log("Fatal hangs received network activated event");
                    // Reports are sent on network activation only while fatal hangs are enabled in
                    // the current configuration.
                    if (((FatalHangsConfigurations) this.getProcessState()).isEnabled()) {
                        this.reportCrash();
                    }
                } else if (event instanceof AttributesEvent) {
                    this.onAttributesChanged(((AttributesEvent) event).attributes);
                } else if (event instanceof FeaturesFetchedEvent) {
                    this.onScreenName(((FeaturesFetchedEvent) event).response);
                } else if (event instanceof FeaturesEvent) {
                    this.updateWatchdog();
                }
                break;
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                // When V2 is in use, nothing is scheduled on attach. Otherwise an a3_2 of kind 9
                // is passed to d_2.p.
                if (this.isAnrSupported()) {
                } else {
                    d_2.p(new a3_2(9, this));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                d_2.q(new DispatchRunnable(1, this));
        }
    }

    @Override
    public final void onStart(Context context) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                // The context is kept first. Kind 0 then configures and resets, while kind 1
                // resets first and configures after.
                this.context = context;
                this.getDispatcher().configure(this.getSettings());
                this.getAttributeStore().reset();
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.getAttributeStore().reset();
                this.getDispatcher().configure(this.getProcessState());
        }
    }

    @Override
    public final void onResume() {
        switch (this.kind) {
            case 0:
                if (this.isAnrSupported()) {
                } else {
                    // Only the reference is cleared, which lets the next startWatchdog create a
                    // new detector.
                    this.anrThread = null;
                }
                break;
            default:
                this.stopWatchdog();
        }
    }

    @Override
    public final void onDetach() {
        switch (this.kind) {
            case 0:
                InstabugLog.debug("IBG-CR", "Waking ANR plugin delegate");
                if (this.isAnrSupported()) {
                } else {
                    // The V1 watch starts here only when V2 is not in use. startWatchdog itself
                    // still checks V1 and the foreground state.
                    this.startWatchdog();
                }
                break;
            default:
                this.startWatchdog();
        }
    }

    public final void onScreenName(String string) {
        switch (this.kind) {
            case 0:
                // Kind 0 defers the response to a TaskRunnable. Kind 1 parses it at once and then
                // re-evaluates the watchdog with the new configuration.
                d_2.p(new TaskRunnable(15, this, string));
                break;
            default:
                this.getAttributeStore().parseConfigurations(string);
                this.updateWatchdog();
        }
    }

    public final void onAttributesChanged(Map map) {
        switch (this.kind) {
            case 0:
                // The attributes go into the store first, so the dispatcher is configured with
                // settings that already include them.
                this.getAttributeStore().accept(map);
                this.getDispatcher().configure(this.getSettings());
                break;
            default:
                this.getAttributeStore().accept(map);
                this.getDispatcher().configure(this.getProcessState());
        }
    }

    /**
     * True only on API 30 or higher with V2 enabled. For example, API 29 gives false even with V2
     * on, and API 31 with V2 off gives false too.
     */
    public final boolean isAnrSupported() {
        boolean supported = false;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30 || !((AnrSettingsImpl) this.getSettings()).isAnrV2Enabled()) {
        } else {
            supported = true;
        }
        return supported;
    }

    public final ConfigsParser getAttributeStore() {
        int k = this.kind;
        LazyValue store = this.attributeStore;
        switch (k) {
            // Both branches read the same value with the same cast.
            case 0:
                return (ConfigsParser) store.getValue();
            default:
                return (ConfigsParser) store.getValue();
        }
    }

    public final ConfigProvider getProcessState() {
        return (ConfigProvider) this.stateProvider.getValue();
    }

    public final AnrSettings getSettings() {
        return (AnrSettings) this.stateProvider.getValue();
    }

    public final ConfigContributor getDispatcher() {
        int k = this.kind;
        LazyValue value = this.dispatcher;
        switch (k) {
            case 0:
                return (ConfigContributor) value.getValue();
            default:
                return (ConfigContributor) value.getValue();
        }
    }

    public final void updateWatchdog() {
        switch (this.kind) {
            case 0:
                this.getDispatcher().configure(this.getSettings());
                // For example, on API 29 with V1 enabled the watch starts, and startWatchdog does
                // nothing more if a detector already exists. On API 31 with V2 enabled, any V1
                // detector is interrupted and dropped.
                if (!this.isAnrSupported() && ((AnrSettingsImpl) this.getSettings()).isAnrV1Enabled()) {
                    this.startWatchdog();
                } else {
                    AnrDetectorThread detector = (AnrDetectorThread) this.anrThread;
                    if (detector != null) {
                        detector.interrupt();
                    }
                    this.anrThread = null;
                }
                break;
            default:
                this.getDispatcher().configure(this.getProcessState());
                // When fatal hangs are disabled, the watcher is stopped and a CallbackWrapper of
                // kind 7 runs on the executor from d_2.d(). When that executor is null, the task
                // is skipped.
                if (((FatalHangsConfigurations) this.getProcessState()).isEnabled()) {
                    this.startWatchdog();
                } else {
                    this.stopWatchdog();
                    InstanceRegistry component = InstanceRegistry.instance;
                    ThreadPoolExecutor executor = d_2.d().a;
                    if (executor != null) {
                        executor.execute(new CallbackWrapper(7));
                    }
                }
        }
    }

    public final void startWatchdog() {
        boolean isInForeground = false;
        boolean canStart = false;
        int k = this.kind;
        switch (k) {
            case 0:
                {
                    // This needs no existing detector and V1 enabled. Otherwise isInForeground
                    // stays false and nothing is started.
                    if (this.anrThread == null && ((AnrSettingsImpl) this.getSettings()).isAnrV1Enabled()) {
                        Object systemService;
                        Context context = h_2.c();
                        if (context != null) {
                            systemService = context.getSystemService("activity");
                        } else {
                            systemService = null;
                        }
                        // A null service, or one that is not an ActivityManager, is treated as
                        // absent. A null context also leaves packageName null.
                        systemService = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                        String packageName = context != null ? context.getPackageName() : null;
                        // The detector only starts while this app's own process runs in the foreground
                        boolean foreground;
                        decided:
                        {
                            lookup:
                            {
                                if (systemService == null) break lookup;
                                List<ActivityManager.RunningAppProcessInfo> info = ((ActivityManager) systemService).getRunningAppProcesses();
                                // A missing service or an empty or null process list counts as not
                                // in the foreground.
                                if (info == null || info.isEmpty()) break lookup;
                                Iterator<ActivityManager.RunningAppProcessInfo> iterator = info.iterator();
                                Object foregroundProcess;
                                while (true) {
                                    if (iterator.hasNext()) {
                                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                                        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. The
                                        // process name must also equal the package name, so only
                                        // the process named after the package matches.
                                        if (runningAppProcessInfo.importance != 100 || !Intrinsics.areEqual(runningAppProcessInfo.processName, packageName)) {
                                            continue;
                                        }
                                        foregroundProcess = runningAppProcessInfo;
                                        break;
                                    }
                                    foregroundProcess = null;
                                    break;
                                }
                                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) foregroundProcess;
                                if (runningAppProcessInfo != null) {
                                    foreground = true;
                                    break decided;
                                }
                            }
                            foreground = false;
                        }
                        isInForeground = foreground;
                    }
                    if (isInForeground) {
                        // The foreground check alone is not enough; h_2.g() must also return true.
                        boolean sdkEnabled = h_2.g();
                        if (!sdkEnabled) {
                        } else {
                            Observables task = new Observables(9);
                            AnrCallback callback = new AnrCallback(9);
                            AnrDetectorThread detector = new AnrDetectorThread(this, task, callback);
                            // The field is set before start(), so a call made while the thread is
                            // starting sees it as non-null.
                            this.anrThread = detector;
                            detector.start();
                        }
                    }
                }
                break;
            default:
                if (((FatalHangsConfigurations) this.getProcessState()).isEnabled() && this.anrThread == null) {
                    // Kind 1 starts only when hangs are enabled, no detector exists, and free
                    // storage is above 0. With 0 bytes free, nothing starts.
                    canStart = FileIo.getFreeStorage() > 0;
                }
                if (canStart) {
                    InstanceRegistry component = InstanceRegistry.instance;
                    ErrorMapper errorMapper = (ErrorMapper) this.context;
                    Intrinsics.checkNotNullParameter(errorMapper, "callback");
                    FatalHangDetector fatalHangDetector = new FatalHangDetector(errorMapper);
                    fatalHangDetector.start();
                    // Unlike kind 0, the detector is started before it is stored.
                    this.anrThread = fatalHangDetector;
                }
        }
    }

    public final void stopWatchdog() {
        switch (this.kind) {
            case 0:
                if (((AnrSettingsImpl) this.getSettings()).isAnrV1Enabled()) {
                    // Kind 0 leaves anrThread untouched here. updateWatchdog and onPause are the
                    // ones that interrupt and clear it.
                    d_2.p(new CallbackWrapper(0));
                }
                break;
            default:
                Thread thread = this.anrThread;
                if (thread != null) {
                    // With no thread, only the null assignment runs, so repeated stops do nothing
                    // more.
                    thread.interrupt();
                }
                this.anrThread = null;
        }
    }

    @Override
    public final void onPause() {
        switch (this.kind) {
            case 0:
                if (this.isAnrSupported()) {
                } else {
                    // The cast holds because kind 0 only ever stores an AnrDetectorThread here.
                    AnrDetectorThread detector = (AnrDetectorThread) this.anrThread;
                    if (detector != null) {
                        detector.interrupt();
                    }
                    this.anrThread = null;
                }
                break;
            default:
                this.stopWatchdog();
        }
    }

    public final void reportCrash() {
        // Locking on the class name keeps concurrent reports in sequence
        synchronized (AnrPlugin.class.getName()) {
            // The lock covers only handing the task to the executor from d_2.g("CRASH"). The task
            // itself runs after the lock is released.
            ComponentHolder component = InstanceRegistry.instance.getComponent();
            d_2.g("CRASH").execute(new DispatchRunnable(2, component));
        }
    }
}
