/*
 * Watches the main thread from a separate thread and, when it stays stalled, captures thread data
 * for a fatal-hang report. run() calls checkForHang() in a loop until interrupt() sets stopped.
 * Each pass adds 500 to a shared counter, posts a task to a handler built from the main Looper
 * when the counter was zero, sleeps 500 ms, and then compares the counter with the configured
 * threshold. At or above the threshold, if no debugger is involved and nothing was detected
 * before, a snapshot is taken and handed with this detector to a background executor.
 * createFatalHang turns a snapshot into an incident with a message, thread details, sanitized
 * state and attachments.
 */
package factories;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import app.common.ui.DiagnosticsJson;
import com.instabug.bug.view.reporting.ReportingRunnable;
import com.instabug.library.InstabugCore;
import com.instabug.library.Feature;
import com.instabug.library.model.Attachment;
import com.instabug.library.util.threading.ThreadPools;
import app.logging.EventOccurrenceTracker;

import app.callbacks.AppUtils;
import core.CoreServices;
import app.instabug.InstabugSdkHelper;
import settings.CoreSettings;
import coroutines.CoroutineUtils;
import app.mask.WebViewUtils;
import app.util3.InstabugHelper;
import es.l_2;
import kotlin.Unit;
import factory.InstanceRegistry;
import app.config.FileIo;
import app.instabug.InstabugState2;
import app.background.InstabugDispatcher;
import filters.StateFilters;
import hangs.FatalHangsConfigurations;
import incident.fatalhang.FatalHangIncident;
import app.flow.store.FlowTask;
import logging.InstabugLog;
import logging.SdkLog;
import logs.LogStore;
import app.anr2.ActionRunnable;
import app.jobs.ReproScreenshotsCache;
import snapshot.FatalHangSnapshot;
import app.crash.MainThreadDataSource;
import snapshot.ThreadDataProvider;
import crash.CrashUserData;
import state.StateLogs;
import state.StateSanitizer;
import locator.DatabaseProvider;
import su.s_2;
import app.common.TraceConfig;
import views.ViewUtils;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class FatalHangDetector extends Thread {
    public static final int DEFAULT_VALUE = 0;

    public final functions.ErrorMapper contextProvider;

    /**
     * Its value is an AtomicLong starting at 0; checkForHang adds 500 to it on each pass and
     * compares the total with the hang threshold.
     */
    public final l_2 hangCounter$delegate;

    /**
     * Its value is an AtomicBoolean, false at first, which checkForHang sets when it handles a
     * hang; this class never clears it, so later passes return early.
     */
    public final l_2 detectedFlag$delegate;

    /**
     * Built with this detector and wrapped in an ActionRunnable each time a task is posted to the
     * main thread.
     */
    public final FlowTask postRunnable;

    /**
     * Its value is cast to Handler when posting, and it is built from the main Looper fetched in
     * the constructor.
     */
    public final l_2 mainHandler$delegate;

    /**
     * Set by interrupt() and read by run() as its loop condition.
     */
    public boolean stopped;

    public FatalHangDetector(functions.ErrorMapper contextProvider) {
        this.contextProvider = contextProvider;
        hangCounter$delegate = new l_2(AtomicLongFactory.INSTANCE);
        detectedFlag$delegate = new l_2(AtomicBooleanFactory.INSTANCE);
        postRunnable = new FlowTask(6, this);
        Looper mainLooper = Looper.getMainLooper();
        kr.c_2.n(mainLooper, "getMainLooper()");
        mainHandler$delegate = new l_2(new FlowTask(5, mainLooper));
    }

    /**
     * Builds a FatalHangIncident from a snapshot, or returns null when there is no application
     * context, so callers must handle null. The edits to the error object can throw JSONException,
     * while a failure to parse user events is only logged.
     */
    public static FatalHangIncident createFatalHang(FatalHangSnapshot snapshot) throws JSONException {
        Context context = InstabugCore.getApplicationContext();
        FatalHangsConfigurations config = (FatalHangsConfigurations) InstanceRegistry.getManager();
        // The threshold is read at build time, so the message states the limit in force when the
        // report is created.
        long threshold = ((Number) config.hangThresholdDelegate.getValue(config, FatalHangsConfigurations.PROPERTIES[1])).longValue();
        JSONObject mainThreadData = snapshot.mainThreadData;
        String threadsDetails = snapshot.threadsDetails.toString();
        kr.c_2.n(threadsDetails, "detailsSnapshot.threadsDetails.toString()");
        com.instabug.bug.l_2 metadata = DiagnosticsJson.createReport();
        kr.c_2.o(mainThreadData, "mainThreadData");
        FatalHangIncident fatalHang = null;
        if (context != null) {
            // The incident id is the current time in milliseconds, as text.
            fatalHang = new FatalHangIncident(String.valueOf(System.currentTimeMillis()), metadata);
            fatalHang.message = s_2.W0("The app\u2019s main thread was unresponsive for more than xxx milliseconds", "xxx",
                    String.valueOf(threshold), false);
            // Only an error object found in mainThreadData is rewritten; without one, the
            // main-thread details are stored unchanged.
            JSONObject error = mainThreadData.optJSONObject("error");
            if (error != null) {
                // JSONObject.put returns the same object, so this chain sets name, exception and
                // message on error itself.
                JSONObject withName = error.put("name", "Fatal Hang");
                if (withName != null) {
                    JSONObject withException = withName.put("exception", "Fatal Hang: " + fatalHang.message);
                    if (withException != null) {
                        withException.put("message", "Fatal Hang: " + fatalHang.message);
                    }
                }
            }
            String stackTrace;
            if (error != null) {
                // optString returns an empty string rather than null for a missing key, so
                // whenever error exists its stackTrace is replaced, even when it had none.
                stackTrace = error.optString("stackTrace");
            } else {
                stackTrace = null;
            }
            if (stackTrace != null) {
                String fullStackTrace = android.support.v4.media.d_2.j(new StringBuilder("Fatal Hang: "), fatalHang.message, stackTrace);
                if (error != null) {
                    error.put("stackTrace", fullStackTrace);
                }
            }
            if (error != null) {
                mainThreadData.put("error", error);
            }
            fatalHang.mainThreadDetails = mainThreadData.toString();
            fatalHang.threadsDetails = threadsDetails;
            TraceConfig tracker = TraceConfig.instance;
            kr.c_2.n(tracker, "getInstance()");
            Activity activity = tracker.getCurrentActivity();
            if (activity != null) {
                fatalHang.lastActivity = activity.getClass().getName();
            }
            CrashUserData state = CrashUserData.fromContext(context);
            fatalHang.state = state;
            // User events are skipped under low memory or when the feature is off, and a JSON
            // failure here is logged so the report continues without them.
            if (!WebViewUtils.isLowMemory(context) && FileIo.getFeatureState("USER_EVENTS") == Feature.State.ENABLED) {
                try {
                    state.userEvents = com.instabug.survey.d_2.b(EventOccurrenceTracker.getInstance().getRecentEvents(state.collectionMode)).toString();
                } catch (JSONException e1) {
                    InstabugLog.logError("IBG-CR", "Got error while parsing user events logs", e1);
                }
            }
            InstabugSdkHelper.getDefaultInstance().getClass();
            CoreSettings.getInstance();
            InstabugSdkHelper.getDefaultInstance().getClass();
            state.tags = CoreSettings.getTags();
            state.collectedLogs = StateLogs.collect(state.collectionMode);
            Feature.State userDataState = FileIo.getFeatureState("USER_DATA");
            Feature.State enabled = Feature.State.ENABLED;
            // User data and logs are copied only when their feature states are ENABLED.
            if (userDataState == enabled) {
                state.userData = InstabugSdkHelper.getDefaultInstance().getUserData();
            }
            if (FileIo.getFeatureState("INSTABUG_LOGS") == enabled) {
                state.instabugLog = LogStore.getLogs();
            }
            state.viewHierarchy = ViewUtils.getViewHierarchy();
            InstanceRegistry registry = InstanceRegistry.instance;
            if (((FatalHangsConfigurations) InstanceRegistry.getManager()).isUserStepsEnabled()) {
                state.recordInteractions();
            }
            AppUtils.setConfigurationJson(state);
            InstabugSdkHelper.getDefaultInstance().getClass();
            CoreSettings.getInstance();
            StateSanitizer sanitizer = new StateSanitizer();
            // The filters run on the state before it is written, so the saved content reflects
            // whatever they change.
            StateFilters.apply(fatalHang.state, sanitizer);
            CrashUserData savedState = fatalHang.state;
            File stateFile = kr.c_2.M(fatalHang.getReportFile(context), "fatal_hang_state");
            // The state content, or null when there is no state, is passed with stateFile to a
            // task run through a retry wrapper, and its result becomes stateUri. The state is then
            // cleared, so the incident carries the URI rather than the object.
            fatalHang.stateUri = InstabugHelper.createForContext(context).createRetryTask(new InstabugDispatcher(stateFile, savedState != null ? savedState.getContent() : null, 14)).execute();
            fatalHang.state = null;
            // The screenshot steps are attached only when this flag is on, the screenshot
            // directory exists and a URI string comes back; the returned encrypted flag is kept
            // with the attachment.
            if (((FatalHangsConfigurations) InstanceRegistry.getManager()).isRensaFenEnabled()) {
                DatabaseProvider provider = DatabaseProvider.INSTANCE;
                File screenshotsDir = ((ReproScreenshotsCache) CoreServices.getReproScreenshotsCache()).getDirectory();
                if (screenshotsDir != null) {
                    es.h_2 result = kr.c_2.Q(context, fatalHang.incidentId, fatalHang.getReportFile(context), screenshotsDir);
                    String uriString = (String) result.a;
                    boolean encrypted = (Boolean) result.b;
                    if (uriString != null) {
                        Uri uri = Uri.parse(uriString);
                        Attachment.Type type = Attachment.Type.VISUAL_USER_STEPS;
                        kr.c_2.o(type, "type");
                        fatalHang.logBuffer.addAttachment(uri, type, encrypted);
                    }
                }
            }
            if (InstabugState2.getInstance().fileAttachments != null) {
                AbstractMap map = InstabugState2.getInstance().fileAttachments;
                kr.c_2.l(map);
                // Each extra file is copied for this report, and an entry whose copy returns null
                // is skipped rather than failing the report.
                if (map.size() >= 1) {
                    LinkedHashMap extraAttachments = InstabugState2.getInstance().fileAttachments;
                    kr.c_2.l(extraAttachments);
                    for (Map.Entry entry : (Set<Map.Entry>) extraAttachments.entrySet()) {
                        Uri uri = SdkLog.copyAttachment(context, (Uri) entry.getKey(), (String) entry.getValue());
                        if (uri != null) {
                            Attachment.Type type = Attachment.Type.ATTACHMENT_FILE;
                            kr.c_2.o(type, "type");
                            fatalHang.logBuffer.addAttachment(uri, type, false);
                        }
                    }
                }
            }
        } else {
            InstabugLog.logMessage("FatalHang", "Couldn't create a new instance of FatalHang due to a null context.");
        }
        return fatalHang;
    }

    /**
     * One detection pass. For example, with a threshold of 2000 and nothing resetting the counter,
     * passes read 0, 500, 1000 and 1500 before adding. Only the first pass posts, and on the
     * fourth the counter reaches 2000, which is no longer below the threshold, so a hang is
     * handled.
     */
    public final void checkForHang() {
        AtomicLong hangCounter = (AtomicLong) hangCounter$delegate.getValue();
        // getAndAdd returns the value from before the add, so a task is posted only when the
        // counter was zero; while it stays nonzero, no further tasks are queued.
        Object valueOf = Long.valueOf(hangCounter.getAndAdd(500L));
        if (((Number) valueOf).longValue() != 0L) {
            valueOf = null;
        }
        if (valueOf != null) {
            ((Number) valueOf).longValue();
            ((Handler) mainHandler$delegate.getValue()).post(new ActionRunnable(postRunnable, 3));
        }
        try {
            // The sleep sets the 500 ms step the counter assumes. An interrupt here goes to
            // CoroutineUtils.handleError, and the pass still continues to the threshold check.
            Thread.sleep(500L);
        } catch (Throwable th) {
            CoroutineUtils.handleError(th);
        }
        FatalHangsConfigurations config = (FatalHangsConfigurations) InstanceRegistry.getManager();
        if (hangCounter.get() < ((Number) config.hangThresholdDelegate.getValue(config, FatalHangsConfigurations.PROPERTIES[1])).longValue()) {
            return;
        }
        AtomicBoolean detected = (AtomicBoolean) detectedFlag$delegate.getValue();
        // The pass is skipped once a hang has been handled, or while a debugger is attached or
        // awaited, so time paused in the debugger is not reported.
        if (detected.get() || Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            return;
        }
        CoroutineUtils.logInfo("Fatal hang detected");
        try {
            // Thread data is captured here on the detector thread at the moment of detection; only
            // the reporting work moves to the background executor.
            FatalHangSnapshot snapshot = new FatalHangSnapshot(MainThreadDataSource.INSTANCE, new ThreadDataProvider(), null, 60);
            InstanceRegistry registry = InstanceRegistry.instance;
            ThreadPoolExecutor executor = ThreadPools.getInstance().backgroundExecutor;
            // With no background executor the snapshot is dropped, but the flag below is still
            // set.
            if (executor != null) {
                executor.execute(new ReportingRunnable(9, this, snapshot));
            }
        } catch (Throwable th2) {
            CoroutineUtils.handleError(th2);
        }
        // The flag is set even when snapshotting failed, so later passes do not retry a failed
        // attempt.
        detected.set(true);
    }

    @Override
    public final void interrupt() {
        // stopped is set before the interrupt, so after the interrupted sleep is handled, run()
        // sees it and leaves the loop when the current pass ends.
        this.stopped = true;
        super.interrupt();
    }

    @Override
    public final void run() {
        setName("Instabug Fatal Hang detector thread");
        while (!this.stopped) {
            Object result;
            // A Throwable from any pass is caught and may be logged as a warning, so one failing
            // pass does not end the loop.
            try {
                checkForHang();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = CoroutineUtils.handleError(th);
            }
            if (es.j_2.a(result) != null) {
                InstabugLog.logWarn("IBG-CR", "Error running fatal hangs check");
            }
        }
    }
}
