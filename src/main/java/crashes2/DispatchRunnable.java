/*
 * Runs one of many unrelated background and UI jobs, chosen by an integer action code and applied
 * to a target object that the chosen branch casts to the type it expects. The constructor fixes
 * the code and the target, and run dispatches through a switch. Codes 12 and 13 delegate to the
 * two private helpers, and any code outside 0 to 28 reaches the default branch, which trims old
 * screenshot directories. Several branches catch a thrown Throwable and turn it into a failure
 * value, which is then logged or reported.
 */
package crashes2;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.r1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.instabug.bug.BugReporting;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;
import com.instabug.featuresrequest.ui.custom.ThanksActivity;
import com.instabug.featuresrequest.ui.custom.k_2;
import com.instabug.featuresrequest.ui.custom.l_2;
import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.g0_2;
import com.instabug.library.t_2;
import com.instabug.library.ui.onboarding.WelcomeMessage;

import app.anr3.AnrPlugin;
import app.runtime.AppStateEventBus;
import app.runtime.AppEvent;
import appstate.ScreenRectsProvider;
import buffers.FlushingBuffer;
import callables.ActivityTask;
import capture.CaptureRequest;
import app.capture.CaptureStrategy;
import capture.RectsProvider;
import capturecallbacks.CaptureCallback;
import app.runtime.MultiTaskHandler;
import app.kotlin.checks.Intrinsics;
import cleanup.DirectoryCleaner;
import comparators.IndexedComparator;
import compat.ResourceLocks;
import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugTaskHandler;
import app.config.FileIo;
import app.instabug.InstabugSdkHelper;
import app.tracing.TaskDispatcher;
import drawables.DrawableResolver;
import welvovio.CacheHandler;
import welvovio.RallaTorStore;
import welvovio.ListCrashFilesTask;
import strings.StringUtils;
import exceptions.LowMemoryException;
import app.execmode.ExecModes;
import app.execmode.RequestBuilder;
import outcome.OutcomeLogger;
import coroutines.CoroutineUtils;
import features.FeaturesFragment;
import features.FeaturesPresenter;
import features.FeaturesView;
import analytics.files.FileAction;
import analytics.files.FileListSelector;
import analytics.files.FileTask;
import files.FileOps;
import app.csv.FunctionReferenceAdapter;
import hangs.CacheDatabase;
import components.ComponentHolder;
import app.logs.AsyncStore;
import app.logs.DataHub;
import app.logs.DataStore;
import app.logs.StoreHandle;
import app.logs.ShutdownCommand;
import app.identity.UserIdentity;
import identitylisteners.UuidListener;
import invocation.InvocationManager;
import invocation.InvocationRequestListener;
import app.diagnostics4.LaunchTracer;
import app.util6.CoreHelpers;
import listeners.ScreenOffCallback;
import bug.report.SessionIdQueries;
import logging.IBGLogger;
import logging.InstabugLog;
import app.monitoring.MonitoringStore;
import app.network3.Request;
import app.network3.SessionUrls;
import requests.AddFeatureFragment;
import requests.AddFeaturePresenter;
import pending.PendingTaskHolder;
import prefs.PreferenceWriter;
import app.settings.NorlaVoConfig;
import app.jobs.ReproScreenshotsCache;
import lazy.LazyValue;
import base.Results;
import kotlin.Pair;
import kotlin.Unit;
import app.common.DispatchingHandler;
import screen.ScreenOffMonitor;
import app.common.ScreenOffReceiver;
import screencapture.ScreenCaptureListener;
import app.bugreport.TaggedHandler;
import capture.ScreenshotCallback;
import sequences.MappedSequence;
import sequences.SequenceOps;
import app.sessions.config.SessionConfigurations;
import model.SessionEvent;
import app.sessions.filter.OfflineSessionSyncer;
import app.sessions.filter.SessionFilter;
import app.sessions.filter.SessionSyncer;
import app.sessions.filter.V3SessionDispatcher;
import norlavo.MetadataHandler;
import norlavo.ReplaySyncCallback;
import norlavo.SessionDirGetter;
import norlavo.SessionFiles;
import norlavo.SessionMetadata;
import norlavo.NorlaVoManager;
import session.VideoRecordController;
import model.VisibilityEvent;
import app.support.util.SupportHelpers;
import system.SystemHelpers;
import app.mask.WebViewUtils;
import app.velnetra.ThrowingTask;
import app.placeholders.PlaceholderText;
import app.dispatch2.TraceTaskHandler;
import tracefilters.ExceptionFilter;

import kotlin.collections.n_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.q_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run. Each value from 0 to 28 has its own case, and any other value
     * runs the default branch.
     */
    public final int action;
    /**
     * Its runtime type must match the cast in the selected branch, or run throws
     * ClassCastException when it executes. Cases 15 and 28 test it for null; most other branches
     * check it with Intrinsics or dereference it.
     */
    public final Object target;

    /**
     * Both values are stored without checks, so a mismatched pair fails only when run is called.
     */
    public DispatchRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Multiplies the recorded launch timestamps in place by 1000. For each trace name that
     * ExceptionFilter enables, it records a start/end pair and logs the difference in
     * microseconds. It then sets launchFlushed. The multiplication works on the static fields, so
     * a second call scales them by another 1000.
     */
    private final void endStartupTraces() {
        LaunchTracer launchTracer = (LaunchTracer) this.target;
        Intrinsics.checkParameter(launchTracer, "this$0");
        // Holds the tracer instance's monitor for the whole scaling and reporting sequence.
        synchronized (launchTracer) {
            // Recorded timestamps are scaled by 1000 before they are reported.
            long appStartTime = LaunchTracer.appStartTime;
            // Example: an appStartTime of 5 and an appCreateTime of 12 become 5000 and 12000, and
            // the log reports 7000 microseconds.
            long factor = 1000;
            LaunchTracer.appStartTime = appStartTime * factor;
            LaunchTracer.appCreateTime *= factor;
            // This pair is recorded whenever its name is enabled. Unlike the draw traces, the
            // start is not tested against zero.
            if (ExceptionFilter.isEnabled("core-cp-init")) {
                SupportHelpers.recordTrace(LaunchTracer.appStartTime, LaunchTracer.appCreateTime, "core-cp-init");
                InstabugLog.trace("core-cp-init trace executed in " + (LaunchTracer.appCreateTime - LaunchTracer.appStartTime) + " microseconds");
            }
            // The compound assignment scales the field and also keeps the scaled value in the
            // local. Zero stays zero after scaling, so an unset first-draw start skips this trace.
            long firstDrawStart = LaunchTracer.firstDrawStart *= factor;
            LaunchTracer.firstDrawEnd *= factor;
            if (firstDrawStart != 0L && ExceptionFilter.isEnabled("cr-cp-init")) {
                SupportHelpers.recordTrace(LaunchTracer.firstDrawStart, LaunchTracer.firstDrawEnd, "cr-cp-init");
                InstabugLog.trace("cr-cp-init trace executed in " + (LaunchTracer.firstDrawEnd - LaunchTracer.firstDrawStart) + " microseconds");
            }
            // The same pattern as the first-draw pair: an unset last-draw start stays zero and
            // skips the apm-cp-init trace.
            long lastDrawStart = LaunchTracer.lastDrawStart *= factor;
            LaunchTracer.lastDrawEnd *= factor;
            if (lastDrawStart != 0L && ExceptionFilter.isEnabled("apm-cp-init")) {
                SupportHelpers.recordTrace(LaunchTracer.lastDrawStart, LaunchTracer.lastDrawEnd, "apm-cp-init");
                InstabugLog.trace("apm-cp-init trace executed in " + (LaunchTracer.lastDrawEnd - LaunchTracer.lastDrawStart) + " microseconds");
            }
            // processStartTime and bgStartTime are scaled only inside this branch, so they keep
            // their original unit when builder-main is disabled.
            if (ExceptionFilter.isEnabled("builder-main")) {
                LaunchTracer.processStartTime *= factor;
                LaunchTracer.bgStartTime *= factor;
                // The logged duration calls both LaunchTracer helpers again rather than reusing
                // the values just recorded.
                SupportHelpers.recordTrace(LaunchTracer.getEarliestStart(), LaunchTracer.computeLaunchDuration(), "builder-main");
                InstabugLog.trace("builder-main trace executed in " + (LaunchTracer.computeLaunchDuration() - LaunchTracer.getEarliestStart()) + " microseconds");
            }
            // bgTraceEnd is tested before any scaling. The start field is scaled in place inside
            // the call, but the end is multiplied only in the argument and the log, so the stored
            // end field keeps its original unit.
            if (LaunchTracer.bgTraceEnd != 0L && ExceptionFilter.isEnabled("builder-bg")) {
                SupportHelpers.recordTrace(LaunchTracer.bgTraceStart *= factor, LaunchTracer.bgTraceEnd * factor, "builder-bg");
                InstabugLog.trace("builder-bg trace executed in " + (LaunchTracer.bgTraceEnd * factor - LaunchTracer.bgTraceStart) + " microseconds");
            }
            // Set last, while the lock is still held, after every enabled trace has been recorded.
            LaunchTracer.launchFlushed = true;
        }
    }

    /**
     * Sends the exception list held by a new TaskDispatcher to the diagnostics client, but only
     * once the configured interval has passed since the stored last-sync time. A failure from the
     * send is logged when a client is present.
     */
    private final void syncNonFatals() {
        DispatchingHandler dispatchingHandler = (DispatchingHandler) this.target;
        Intrinsics.checkParameter(dispatchingHandler, "this$0");
        TaskDispatcher nonFatals;
        // Only the construction of the dispatcher is guarded by the shared LaunchTracer lock. Its
        // payload is read after the lock is released.
        synchronized (LaunchTracer.lock) {
            nonFatals = new TaskDispatcher(21);
        }
        // The client may be null. It is still passed to sendDiagnostics, but a failure is logged
        // only when it is non-null.
        m_2 client = (m_2) dispatchingHandler.value;
        List exceptions = (List) nonFatals.payload;
        Intrinsics.checkExpression(InstabugSdkHelper.getDefaultInstance(), "getInstance()");
        InstabugTaskHandler settingsStore = InstabugTaskHandler.getInstance();
        // The interval is in minutes. 1440, one day, applies when the settings store or its
        // preferences are missing.
        int syncIntervalMinutes = 1440;
        if (settingsStore != null) {
            SharedPreferences preferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            if (preferences != null) {
                syncIntervalMinutes = preferences.getInt("ib_diagnostics_sync_interval", 1440);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkExpression(InstabugSdkHelper.getDefaultInstance(), "getInstance()");
        // With no settings store, the last sync counts as now, so the elapsed time is about zero
        // and nothing is sent. With a store but no preferences, it is 0, so the interval always
        // counts as passed.
        long lastSync;
        if (InstabugTaskHandler.getInstance() != null) {
            SharedPreferences preferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            lastSync = 0L;
            if (preferences != null) {
                lastSync = preferences.getLong("ib_non_fatals_last_sync", 0L);
            }
        } else {
            lastSync = System.currentTimeMillis();
        }
        // The product is computed as a long. Example: with the default 1440 minutes the threshold
        // is 86,400,000 ms. A last sync 3,600,000 ms ago is below it, so the list is dropped and
        // nothing is sent.
        if (currentTimeMillis - lastSync < syncIntervalMinutes * 60000L) {
            exceptions = null;
        }
        // exceptions is also null when the dispatcher's payload was null, and in that case nothing
        // is sent or logged.
        if (exceptions != null) {
            InstabugLog.debug("IBG-Core", "Sync Interval Passed syncing some exceptions");
            Object result;
            // The outcome becomes either Unit or a failure value, so a throw from the send does
            // not leave this method.
            try {
                TaskDispatcher.sendDiagnostics(client, exceptions);
                result = Unit.INSTANCE;
            } catch (Throwable throwable) {
                result = CoroutineUtils.createFailure(throwable);
            }
            Throwable error = Results.exceptionOrNull(result);
            if (error != null && client != null) {
                InstabugLog.error("IBG-Core", "Something went wrong while syncing Diagnostics", error);
            }
        }
    }

    /**
     * Each case ends with return, so no branch falls through into the next.
     */
    @Override
    public final void run() {
        int kind = this.action;
        // Used only by case 8. The preset 2 is the value kept for the DISABLED state.
        int stateValue = 2;
        // Case 20 uses it as a low-memory flag, and the default branch uses it as its loop index.
        // Each run executes a single branch, so the two uses never meet.
        int count = 0;
        switch (kind) {
            // Lists crash entries through the default exec mode and fetches each one by its string
            // name. A throw stops the loop at that entry and is logged with the message below.
            case 0: {
                TraceTaskHandler traceTaskHandler = (TraceTaskHandler) this.target;
                Intrinsics.checkParameter(traceTaskHandler, "this$0");
                Object result;
                try {
                    CacheHandler cacheHandler = (CacheHandler) traceTaskHandler.cache;
                    RequestBuilder.Companion.getClass();
                    RequestBuilder execMode = ExecModes.getDefault();
                    RallaTorStore rallaTorStore = (RallaTorStore) cacheHandler;
                    rallaTorStore.getClass();
                    Intrinsics.checkParameter(execMode, "execMode");
                    // execute returns the listing, which is cast to a List and iterated as
                    // strings. A non-String element fails the cast inside the try.
                    Iterator iterator = ((List) execMode.execute(new ListCrashFilesTask(rallaTorStore, 1))).iterator();
                    while (iterator.hasNext()) {
                        traceTaskHandler.fetchCrash((String) iterator.next());
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = CoroutineUtils.createFailure(throwable);
                }
                CoroutineUtils.logIfFailure(result, "Something went wrong while retrieving crashes", true);
                return;
            }
            // Applies the current config model's attributes to the plugin when both the SDK
            // instance and the model exist. It then reports the crash either way.
            case 1: {
                AnrPlugin anrPlugin = (AnrPlugin) this.target;
                Intrinsics.checkParameter(anrPlugin, "this$0");
                if (InstabugSdkHelper.getDefaultInstance() != null) {
                    t_2 configModel = InstabugSdkHelper.getConfigModel();
                    if (configModel != null) {
                        anrPlugin.onAttributesChanged(configModel.a());
                    }
                }
                // Runs even when no attributes were applied.
                anrPlugin.reportCrash();
                return;
            }
            case 2: {
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                Intrinsics.checkParameter(componentHolder, "this$0");
                // The verbose line is written before the sync starts, so it appears even if
                // syncFatalHangs throws.
                InstabugLog.verbose("IBG-CR", "Starting Fatal hangs sync");
                componentHolder.syncFatalHangs();
                return;
            }
            // Shows the refresh spinner. Nothing happens while the presenter has no view or the
            // fragment has no swipe layout yet. The view is cast to FeaturesFragment, so any other
            // FeaturesView would fail the cast.
            case 3: {
                FeaturesView featuresView = ((FeaturesPresenter) this.target).view;
                if (featuresView != null) {
                    SwipeRefreshLayout swipeRefreshLayout = ((FeaturesFragment) featuresView).swipeRefreshLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                }
                return;
            }
            case 4: {
                View rippleView = (IbFrRippleView) this.target;
                int initMarker = IbFrRippleView.T;
                // Requests a redraw of the ripple view.
                rippleView.invalidate();
                return;
            }
            case 5: {
                Activity thanksActivity = (ThanksActivity) this.target;
                int initMarker = ThanksActivity.K;
                // overridePendingTransition is called right after finish, so the fade animations
                // apply to this closing transition.
                thanksActivity.finish();
                thanksActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            // Builds a confirmation snackbar on the fragment's root layout and hands it to the
            // shared manager, but only while the fragment still has a host activity.
            case 6: {
                AddFeatureFragment fragment = (AddFeatureFragment) this.target;
                int initMarker = AddFeatureFragment.INIT_MARKER;
                if (fragment.getHostActivity() != null) {
                    InstabugCustomTextPlaceHolder.Key key = InstabugCustomTextPlaceHolder.Key.FEATURES_REQUEST_ADD_FEATURE_TOAST;
                    int toastMessageRes = R.string.feature_requests_new_toast_message;
                    // A custom placeholder for the key takes precedence over the localized
                    // default. When resolve returns null, the default string is looked up again
                    // and used.
                    String message = PlaceholderText.resolve(key, fragment.getLocalizedString(toastMessageRes));
                    RelativeLayout relativeLayout = fragment.rootLayout;
                    if (message == null) {
                        message = fragment.getLocalizedString(toastMessageRes);
                    }
                    k_2 snackbar = new k_2(relativeLayout);
                    TextView messageView = snackbar.c.getMessageView();
                    if (messageView != null) {
                        messageView.setText(message);
                    }
                    // The 0 stored here is read back later as the duration passed to the manager.
                    snackbar.d = 0;
                    TextView actionView = snackbar.c.getActionView();
                    if (actionView != null) {
                        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                        actionView.setTextColor(-1);
                    }
                    // The close icon goes on the start side of the message in right-to-left layouts.
                    if (CoreHelpers.isRtlLayout(fragment.getHostActivity())) {
                        int closeIconRes = R.drawable.ibg_core_ic_close;
                        TextView iconView = snackbar.c.getMessageView();
                        Object lock = ResourceLocks.LOCK;
                        Context context = snackbar.b;
                        Drawable drawable = DrawableResolver.getDrawable(context, closeIconRes);
                        if (drawable == null) {
                            // No try surrounds this branch, so this exception escapes run.
                            throw new IllegalArgumentException("resource_id is not a valid drawable!");
                        }
                        // The icon edge is 24 density-independent pixels: densityDpi / 160 * 24.
                        // For example, 480 dpi gives 72 px, and 160 dpi gives 24 px.
                        Drawable scaledDrawable = snackbar.a(drawable,
                                (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0F * 24.0F));
                        if (iconView != null) {
                            Drawable[] compoundDrawables = iconView.getCompoundDrawables();
                            // setCompoundDrawables uses absolute left, top, right, bottom order.
                            // In RTL the icon takes the left slot, and the other three slots keep
                            // their current drawables.
                            iconView.setCompoundDrawables(scaledDrawable, compoundDrawables[1], compoundDrawables[2],
                                    compoundDrawables[3]);
                        }
                    } else {
                        int closeIconRes = R.drawable.ibg_core_ic_close;
                        TextView iconView = snackbar.c.getMessageView();
                        Object lock = ResourceLocks.LOCK;
                        Context context = snackbar.b;
                        Drawable drawable = DrawableResolver.getDrawable(context, closeIconRes);
                        if (drawable == null) {
                            // The same check as the RTL path: a missing close drawable throws out
                            // of run.
                            throw new IllegalArgumentException("resource_id is not a valid drawable!");
                        }
                        Drawable scaledDrawable = snackbar.a(drawable,
                                (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0F * 24.0F));
                        if (iconView != null) {
                            Drawable[] compoundDrawables = iconView.getCompoundDrawables();
                            // In left-to-right layouts the icon takes the right slot, index 2.
                            iconView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], scaledDrawable,
                                    compoundDrawables[3]);
                        }
                    }
                    SnackbarLayout snackbarLayout = snackbar.c;
                    snackbarLayout.c = 3000;
                    snackbarLayout.setBackgroundColor(fragment.requireResources().getColor(R.color.ib_fr_new_feature_toast_bg));
                    // The text colour, the manager step and the touch listener all depend on the
                    // layout holding a view with id snackbar_text. Without one, nothing is handed
                    // to the manager.
                    TextView textView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
                    if (textView != null) {
                        textView.setTextColor(-1);
                        com.instabug.featuresrequest.ui.custom.m_2 manager = com.instabug.featuresrequest.ui.custom.m_2.a();
                        int duration = snackbar.d;
                        com.instabug.featuresrequest.ui.custom.i_2 callback = snackbar.e;
                        // A current entry for this callback is refreshed; otherwise the entry is
                        // queued and shown once no current entry remains.
                        synchronized (manager.a) {
                            l_2 current = manager.c;
                            l_2 next = manager.d;
                                // When this check passes for the callback, the current entry takes
                                // the new duration, messages tied to that entry are removed from
                                // manager.b, and manager.e is called with it.
                                if (manager.f(callback)) {
                                    current.b = duration;
                                    manager.b.removeCallbacksAndMessages(current);
                                    manager.e(current);
                                } else {
                                    l_2 queued = manager.d;
                                    // A queued entry is reused only when it holds this same
                                    // callback instance, compared by identity. Otherwise a new
                                    // entry with the duration and callback replaces it.
                                    if (queued != null && callback != null && queued.a.get() == callback) {
                                        next.b = duration;
                                    } else {
                                        next = new l_2(duration, callback);
                                    }
                                    // Writing current back leaves manager.c as it was. Only
                                    // manager.d can change here.
                                    manager.c = current;
                                    manager.d = next;
                                    // With no current entry, or when the static check with
                                    // argument 4 fails for it, the current slot is cleared before
                                    // manager.d() runs.
                                    if (current == null || !com.instabug.featuresrequest.ui.custom.m_2.c(current, 4)) {
                                        manager.c = null;
                                        manager.d();
                                    }
                                }
                        }
                        // The listener is attached after the manager step, and only on the path
                        // where the text view was found.
                        snackbar.c.setOnTouchListener(new r1_2(2, snackbar));
                    }
                }
                return;
            }
            // Reads the entered email and name and passes them, together with the presenter, to a
            // task built from those three values and posted through d_2.r.
            case 7: {
                AddFeaturePresenter presenter = (AddFeaturePresenter) this.target;
                presenter.getClass();
                // The email is stored on the presenter and also kept in a local, so the posted
                // task receives the value read at this moment.
                String email = presenter.email = UserIdentity.getEnteredEmail();
                InstabugTaskHandler settingsStore = InstabugTaskHandler.getInstance();
                // This default stays when the settings store or its preferences are missing.
                String enteredName = "";
                if (settingsStore != null) {
                    SharedPreferences preferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
                    if (preferences != null) {
                        enteredName = preferences.getString("entered_name", "");
                    }
                }
                com.instabug.library.util.threading.d_2.r(new androidx.emoji2.text.m_2(22, presenter, email, enteredName));
                return;
            }
            // Maps the welcome-message state to an int and passes it to a non-public BugReporting
            // method found by reflection. BETA gives 1, DISABLED keeps the preset 2, and every
            // other state gives 0.
            case 8: {
                WelcomeMessage.State state = (WelcomeMessage.State) this.target;
                try {
                    // A null state makes the switch throw NullPointerException, which the catch
                    // below logs like any reflection failure.
                    switch (state) {
                        case BETA:
                            stateValue = 1;
                            break;
                        case DISABLED:
                            break;
                        default:
                            stateValue = 0;
                            break;
                    }
                    Method declaredMethod = BugReporting.class
                            .getDeclaredMethod("setWelcomeMessageState", int.class);
                    // Access is opened only for the call. The reset is not in a finally, so it is
                    // skipped when invoke throws.
                    declaredMethod.setAccessible(true);
                    // The Class object is passed as the receiver, which reflection accepts only
                    // when the target method is static.
                    declaredMethod.invoke(BugReporting.class, stateValue);
                    declaredMethod.setAccessible(false);
                } catch (Exception exception) {
                    android.support.v4.media.d_2.y(exception,
                            new StringBuilder("something went wrong while calling by reflection class not found "),
                            "IBG-Core");
                }
                return;
            }
            // Starts at most one queued screen runnable per run, and only when the list is not
            // empty, the foreground is not busy and h_2.g() returns true.
            case 9: {
                com.instabug.library.o_2 screenQueue = (com.instabug.library.o_2) this.target;
                screenQueue.getClass();
                boolean foregroundNotBusy = !FileIo.isForegroundBusy();
                ArrayList screensList = (ArrayList) screenQueue.e;
                InstabugLog.verbose("IBG-Core", "screensList.size(): " + screensList.size());
                InstabugLog.verbose("IBG-Core", "InstabugCore.foregroundNotBusy(): " + foregroundNotBusy);
                if (!screensList.isEmpty() && foregroundNotBusy && com.instabug.library.h_2.g()) {
                    // The head's class name is written to field b before the entry is taken off
                    // the list.
                    screenQueue.b = ((Runnable) screensList.get(0)).getClass().getName();
                    // remove(0) shifts the remaining entries, so the next run sees the following
                    // one.
                    com.instabug.library.util.threading.d_2.r((Runnable) screensList.remove(0));
                }
                return;
            }
            // Prints the stack trace of any Exception instead of rethrowing it. Errors are not
            // caught and leave run.
            case 10: {
                ThrowingTask throwingTask = (ThrowingTask) this.target;
                try {
                    throwingTask.run();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Sends a shutdown command to every registered store and waits for all of them. It
            // then runs a directory cleaner with the current span. Any throwable along the way, or
            // a failure result from the cleaner, goes to logFailure.
            case 11: {
                DataHub dataHub = (DataHub) this.target;
                Intrinsics.checkParameter(dataHub, "this$0");
                Object result;
                try {
                    IBGLogger.info("[Hub] Controller is being cleansed.", "IBG-Core");
                    IBGLogger.verbose("[Hub] Delegating cleansing command to registered store ...", "IBG-Core");
                    Iterable stores = dataHub.stores;
                    ArrayList futures = new ArrayList<>(n_2.n0(stores));
                    for (DataStore dataStore : (Iterable<DataStore>) stores) {
                        AsyncStore asyncStore = (AsyncStore) dataStore;
                        asyncStore.getClass();
                        // Every store must be an AsyncStore. Otherwise the cast throws, and the
                        // catch below logs it.
                        futures.add(asyncStore.submit(new ShutdownCommand(asyncStore, 0)));
                    }
                    for (Future future : (ArrayList<Future>) futures) {
                        // Waiting in submission order blocks this thread until each store
                        // finishes. A command's exception surfaces here as ExecutionException and
                        // skips the directory cleanup.
                        future.get();
                    }
                    IBGLogger.verbose("[Hub] Deleting old spans directories ...", "IBG-Core");
                    TaskDispatcher purgeDispatcher = new TaskDispatcher(new FileTask(0));
                    FileListSelector fileListSelector = new FileListSelector(1);
                    // result holds whatever clean returns. logFailure below logs it only if it is
                    // a failure.
                    result = new DirectoryCleaner(fileListSelector, (FileAction) purgeDispatcher.payload).clean(dataHub.currentSpan);
                } catch (Throwable throwable) {
                    result = CoroutineUtils.createFailure(throwable);
                }
                OutcomeLogger.logFailure(result, "[Hub] Error while cleansing hub data stores.", null, 6);
                return;
            }
            // The two helpers above cast target themselves, to LaunchTracer and DispatchingHandler
            // respectively.
            case 12:
                endStartupTraces();
                return;
            case 13:
                syncNonFatals();
                return;
            case 14:
                ((g0_2) this.target).e();
                return;
            // Restores saved visibilities. Each key is cast to View and each value to Integer, for
            // example View.GONE. A null or empty map does nothing.
            case 15: {
                HashMap visibilities = (HashMap) this.target;
                if (visibilities != null && visibilities.size() != 0) {
                    for (Map.Entry entry : (Set<Map.Entry>) visibilities.entrySet()) {
                        ((View) entry.getKey()).setVisibility((Integer) entry.getValue());
                    }
                }
                return;
            }
            case 16: {
                PreferenceWriter pendingCommit = (PreferenceWriter) this.target;
                Intrinsics.checkParameter(pendingCommit, "this$0");
                // The commit runs here, on whatever thread executes this runnable.
                pendingCommit.editor.commit();
                return;
            }
            // Notifies the invocation request listener with null when the capture listener has a
            // callback. The callback is cast to InvocationManager. An absent reference, or one
            // holding null, only logs a warning.
            case 17: {
                ScreenCaptureListener screenCaptureListener = (ScreenCaptureListener) this.target;
                Intrinsics.checkParameter(screenCaptureListener, "this$0");
                CaptureCallback callback = screenCaptureListener.callback;
                if (callback != null) {
                    AtomicReference requestListener = ((InvocationManager) callback).requestListener;
                    if (requestListener != null && requestListener.get() != null) {
                        ((InvocationRequestListener) requestListener.get()).notifyListener(null);
                    } else {
                        InstabugLog.warn("IBG-Core", "invocationRequestListenerImp == null ");
                    }
                }
                return;
            }
            case 18: {
                FlushingBuffer flushingBuffer = (FlushingBuffer) this.target;
                int initMarker = FlushingBuffer.INIT_MARKER;
                Intrinsics.checkParameter(flushingBuffer, "this$0");
                // Delegates to the buffer. The static read above has no effect on the flush.
                flushingBuffer.flush();
                return;
            }
            // Tells the listener that the custom provider returned no bitmap. If that call throws,
            // the throwable is logged and then passed to the same listener as a second error.
            case 19: {
                ScreenshotCallback captureListener = (ScreenshotCallback) this.target;
                Intrinsics.checkParameter(captureListener, "$screenshotCapturingListener");
                Object result;
                try {
                    captureListener.onScreenshotError(new IllegalArgumentException("Null Bitmap from Custom Screenshot Provider"));
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = CoroutineUtils.createFailure(throwable);
                }
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    StringUtils.logError("error while capturing screen shot using screenshotProvider", error, 0, error, "IBG-Core",
                            error);
                }
                // exceptionOrNull is read again from the same result, so it yields the throwable
                // logged above. A throw from the second call is not caught.
                Throwable failure = Results.exceptionOrNull(result);
                if (failure != null) {
                    captureListener.onScreenshotError(failure);
                }
                return;
            }
            // Captures a screenshot of the activity returned by secondary's g(). A null activity
            // or low memory sends an error to the listener. Otherwise rect collection starts and
            // the capture strategy is invoked.
            case 20: {
                CaptureRequest request = (CaptureRequest) this.target;
                Intrinsics.checkParameter(request, "$request");
                MultiTaskHandler multiTaskHandler = (MultiTaskHandler) request;
                Activity activity = ((m_2) multiTaskHandler.secondary).g();
                if (activity == null) {
                    ((ScreenshotCallback) multiTaskHandler.primary).onScreenshotError(new Exception("Can't capture screenshot due to null activity"));
                } else {
                    ScreenshotCallback captureListener = (ScreenshotCallback) multiTaskHandler.primary;
                    // On low memory the listener receives LowMemoryException and a short toast
                    // shows the localized error. count becomes 1, so the capture below is skipped.
                    if (WebViewUtils.isLowMemory(activity)) {
                        InstabugLog.warn("IBG-Core", "Couldn't take initial screenshot due to low memory");
                        captureListener.onScreenshotError(new LowMemoryException("Your activity is currently in low memory"));
                        Locale locale = InstabugSdkHelper.getLocale(activity);
                        Toast.makeText(activity,
                                SessionIdQueries.getLocalizedString(com.instabug.library.R.string.instabug_str_capturing_screenshot_error,
                                activity, locale, null), 0).show();
                        count = 1;
                    }
                    if (count == 0) {
                        InstabugLog.debug("IBG-Core", "start capture screenshot");
                        // quaternary is cast through RectsProvider to ScreenRectsProvider, so its
                        // runtime type must be the latter.
                        ScreenRectsProvider rectsProvider = (ScreenRectsProvider) (RectsProvider) multiTaskHandler.quaternary;
                        rectsProvider.getClass();
                        // The Future returned by d_2.t is not awaited here. It goes into
                        // CacheDatabase with the handler and is given to the capture strategy.
                        Future future = com.instabug.library.util.threading.d_2.t(new ActivityTask(2, activity, rectsProvider));
                        Intrinsics.checkExpression(future, "submitIOTask {\n        v\u2026it) }\n        rects\n    }");
                        ((CaptureStrategy) multiTaskHandler.tertiary).capture(activity, new CacheDatabase(multiTaskHandler, future));
                    }
                }
                return;
            }
            // Logs the session event with its timestamp and passes it to the VideoRecordController
            // singleton. A throw from handle is logged with the event in the message and is not
            // rethrown.
            case 21: {
                SessionEvent sessionEvent = (SessionEvent) this.target;
                VideoRecordController sessionManager = VideoRecordController.INSTANCE;
                Intrinsics.checkParameter(sessionEvent, "$sessionEvent");
                VideoRecordController manager = VideoRecordController.INSTANCE;
                // Built before the try, so the event's text is ready for the error log whether or
                // not handle fails.
                String errorMessage = "Something went wrong while handling " + sessionEvent;
                Object result;
                try {
                    InstabugLog.debug("IBG-Core", "session " + sessionEvent + " event happen at " + sessionEvent.timestamp);
                    manager.handle(sessionEvent);
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = CoroutineUtils.createFailure(throwable);
                }
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    StringUtils.logError(errorMessage, error, 0, error, "IBG-Core", error);
                }
                return;
            }
            case 22: {
                PendingTaskHolder pendingTaskHolder = (PendingTaskHolder) this.target;
                Intrinsics.checkParameter(pendingTaskHolder, "this$0");
                // Only drops the reference. Nothing stored in it is run or cancelled here.
                pendingTaskHolder.pending = null;
                return;
            }
            // Runs only when the session configuration is enabled. It syncs sessions that match
            // the batching filter through the offline syncer, and only afterwards calls c() on the
            // sync handler.
            case 23: {
                SessionFilter sessionFilter = (SessionFilter) this.target;
                V3SessionDispatcher v3SessionDispatcher = V3SessionDispatcher.INSTANCE;
                Intrinsics.checkParameter(sessionFilter, "$batchingFilter");
                if (((SessionConfigurations) V3SessionDispatcher.sessionConfig$delegate.getValue()).isEnabled()) {
                    ((OfflineSessionSyncer) (SessionSyncer) V3SessionDispatcher.sessionRepository$delegate.getValue()).sync(sessionFilter);
                    ((com.instabug.library.k_2) V3SessionDispatcher.syncHandler$delegate.getValue()).c();
                }
                return;
            }
            // Uploads screenshot files for replay sessions whose status allows it, or cleans up
            // sessions that have no screenshots file.
            case 24: {
                NorlaVoManager norlaVoManager = (NorlaVoManager) this.target;
                Intrinsics.checkParameter(norlaVoManager, "this$0");
                MetadataHandler metadataHandler;
                // Disabled sync is treated the same as a missing handler, and nothing below runs.
                if (((NorlaVoConfig) norlaVoManager.configurations).isSyncEnabled()) {
                    metadataHandler = norlaVoManager.metadataHandler;
                } else {
                    metadataHandler = null;
                }
                if (metadataHandler != null) {
                    // Both statuses are fetched, but the loop below continues only for
                    // READY_FOR_SCREENSHOTS_SYNC entries.
                    List sessions = metadataHandler.getSessions("READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC");
                    if (sessions != null) {
                        MappedSequence mappedSequence = SequenceOps.onEach(SequenceOps.mapNotNull(q_2.u0(sessions),
                                new FunctionReferenceAdapter(5, norlaVoManager)), new FunctionReferenceAdapter(6, norlaVoManager));
                        // The loop walks mappedSequence.source and applies its transform to each
                        // element directly, so each element yields a metadata/files Pair.
                        Iterator iterator = mappedSequence.source.iterator();
                        while (iterator.hasNext()) {
                            Pair pair = (Pair) mappedSequence.transform.invoke(iterator.next());
                            SessionMetadata sessionMetadata = (SessionMetadata) pair.getFirst();
                            SessionFiles sessionFiles = (SessionFiles) pair.getSecond();
                            if (!Intrinsics.areEqual(sessionMetadata.status, "READY_FOR_SCREENSHOTS_SYNC")) {
                                continue;
                            }
                            // With no screenshots file there is nothing to upload. The session is
                            // marked SYNCED, its directory is deleted if it exists, and its
                            // metadata is removed by uuid.
                            if (!sessionFiles.getScreenshotsCpFile().exists()) {
                                String uuid = sessionMetadata.uuid;
                                MetadataHandler handler = norlaVoManager.metadataHandler;
                                handler.updateStatus(uuid, "SYNCED");
                                File directory = sessionFiles.getDirectory();
                                // A missing directory is turned into null, so the deletion is
                                // skipped instead of being tried on a nonexistent path.
                                if (!directory.exists()) {
                                    directory = null;
                                }
                                if (directory != null) {
                                    FileOps.deleteRecursively(directory);
                                }
                                handler.delete(sessionMetadata.uuid);
                                continue;
                            }
                            ReplaySyncCallback replaySyncCallback = new ReplaySyncCallback(sessionMetadata, norlaVoManager, sessionFiles, 1);
                            SessionDirGetter sessionDirGetter = SessionDirGetter.INSTANCE;
                            String endpoint = SessionUrls.SESSION_SCREENSHOTS;
                            Intrinsics.checkExpression(endpoint, "SESSION_SCREENSHOTS");
                            // A null request skips the upload and leaves the session's status
                            // unchanged for a later run.
                            Request uploadRequest = SupportHelpers.buildUploadRequest(pair, sessionDirGetter, endpoint);
                            if (uploadRequest != null) {
                                // The outcome goes to the ReplaySyncCallback built above, which
                                // holds this session's metadata, the manager and the files.
                                norlaVoManager.networkManager.doRequestOnSameThread(2, uploadRequest, replaySyncCallback);
                            }
                        }
                    }
                }
                return;
            }
            // Resets the store handle with null and stores whatever open returns next as the
            // current session directory.
            case 25: {
                MonitoringStore monitoringStore = (MonitoringStore) this.target;
                Intrinsics.checkParameter(monitoringStore, "this$0");
                IBGLogger.info("[Monitoring] Data store's running span is being ended.", "IBG-SR");
                StoreHandle runningSpan = monitoringStore.storeHandle;
                runningSpan.reset(null);
                monitoringStore.sessionDirectory = (app.monitoring.MonitoringRootDirectory) runningSpan.open();
                return;
            }
            // Registers a receiver for the system SCREEN_OFF broadcast when the SCREEN_OFF_MONITOR
            // feature is enabled and the lazily obtained monitor exists.
            case 26: {
                TaggedHandler taggedHandler = (TaggedHandler) this.target;
                Intrinsics.checkParameter(taggedHandler, "this$0");
                if (FileIo.getFeatureState("SCREEN_OFF_MONITOR") == Feature.State.ENABLED) {
                    ScreenOffMonitor screenOffMonitor = (ScreenOffMonitor) ((LazyValue) taggedHandler.primary).getValue();
                    if (screenOffMonitor != null) {
                        ScreenOffCallback screenOffCallback = (ScreenOffCallback) ((LazyValue) taggedHandler.secondary).getValue();
                        ScreenOffReceiver screenOffReceiver = (ScreenOffReceiver) screenOffMonitor;
                        // Register only once; later calls just swap the listener.
                        if (screenOffReceiver.listener == null) {
                            // SCREEN_OFF is delivered only to receivers registered at runtime, so
                            // the receiver is registered through the context here.
                            IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                            screenOffReceiver.context.registerReceiver(screenOffReceiver, intentFilter);
                        }
                        // If the callback value is null, listener stays null, and the next run
                        // registers the receiver again.
                        screenOffReceiver.listener = screenOffCallback;
                    }
                }
                return;
            }
            // Handles the move to background in a fixed order: e() on the g0_2 instance, then a
            // not-visible event posted to the video controller, then the given event published on
            // the app state bus.
            case 27: {
                AppEvent backgroundEvent = (AppEvent) this.target;
                Intrinsics.checkParameter(backgroundEvent, "$backgroundEvent");
                g0_2.f().e();
                VideoRecordController sessionManager = VideoRecordController.INSTANCE;
                VideoRecordController.post(new VisibilityEvent(false), false);
                AppStateEventBus appStateEventBus = AppStateEventBus.instance;
                appStateEventBus.getClass();
                appStateEventBus.publishEvent(backgroundEvent);
                return;
            }
            // Stores the cached uuid together with the current sessions count, then passes the
            // uuid to the listener if one is set. Nothing happens while no uuid is cached.
            case 28: {
                UuidListener uuidListener = (UuidListener) this.target;
                if (UserIdentity.cachedUuid != null) {
                    String uuid = UserIdentity.cachedUuid;
                    InstabugSdkHelper.getDefaultInstance().getClass();
                    SystemHelpers.storeUuid(InstabugSdkHelper.getSessionsCount(), uuid);
                    if (uuidListener != null) {
                        uuidListener.onUuidChanged(UserIdentity.cachedUuid);
                    }
                }
                return;
            }
            // Keeps at most four old repro-screenshot directories. When five or more exist, enough
            // are taken from the front of the reordered list to leave four. A failure is logged
            // when more than one must go.
            default: {
                ReproScreenshotsCache reproScreenshotsCache = (ReproScreenshotsCache) this.target;
                Intrinsics.checkParameter(reproScreenshotsCache, "this$0");
                // Called before the try, so a throw from listOldDirs escapes run.
                List oldDirs = reproScreenshotsCache.listOldDirs(false);
                Object result;
                try {
                    result = Unit.INSTANCE;
                    if (oldDirs.size() >= 5) {
                        // Example: 5 dirs give an excess of 1, so one is deleted. 7 dirs give an
                        // excess of 3, which exceeds the allowed delta of 1, so the failure is
                        // logged and three are deleted.
                        int excess = oldDirs.size() - 5 + 1;
                        Object deltaCheck;
                        if (excess <= 1) {
                            deltaCheck = result;
                        } else {
                            try {
                                // Throwing and catching here only builds a failure value for the
                                // log below. The deletions still run afterwards.
                                throw new IllegalStateException("Max delta exceeded.".toString());
                            } catch (Throwable throwable) {
                                deltaCheck = CoroutineUtils.createFailure(throwable);
                            }
                        }
                        OutcomeLogger.logFailure(deltaCheck, "Repro screenshots dirs exceeded max allowed delta.", null, 6);
                        // The list built from oldDirs and IndexedComparator(14) is consumed from
                        // its front by the loop below.
                        ArrayList sortedDirs = q_2.f1(q_2.a1(oldDirs, new IndexedComparator(14)));
                        for (; count < excess; count++) {
                            // removeFirstOrNull returns null once the list is empty, so the loop
                            // never reads past its end.
                            File file = (File) CollectionsKt.removeFirstOrNull(sortedDirs);
                            if (file != null) {
                                FileOps.deleteRecursively(file);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    result = CoroutineUtils.createFailure(throwable);
                }
                // result stays Unit unless something inside the try threw, and only a failure is
                // logged.
                OutcomeLogger.logFailure(result, "Couldn't trim repro screenshots old dirs.", null, 6);
                return;
            }
        }
    }
}
