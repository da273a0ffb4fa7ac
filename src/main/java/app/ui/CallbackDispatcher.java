/*
 * Routes callbacks from Android, RxJava and Instabug hooks to a target object, with the int kind
 * choosing both the type the target is cast to and the branch that runs. accept handles fragment
 * lifecycle, service, monitoring flush, session-state and logging events. The Flowable subscribe
 * drives unit-content, single-file and HTML-unit downloads, and the other subscribe wires a
 * refresh listener or emits profiles or account entries once. onActivityResult and onScrollChanged
 * ignore kind and cast target to an AssignmentFragment and a DefaultSheetView. Each instance is
 * bound to one kind and target at construction, and a target of the wrong type for its kind fails
 * at the cast.
 */
package app.ui;

import app.course.ErrorHandlingConsumer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.instabug.library.model.session.SessionState;
import com.instabug.library.screenshot.ScreenshotCaptureService;
import com.instabug.library.tracking.FragmentLifeCycleEvent;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.domain.entities.app.Phase;
import com.ixnolor.android.core.platform.content.unit_content_downloader.FileDownloader$Status;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.FileDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.FolderPathRunnable;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.HtmlUnitDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.HtmlUnitDownloader$HtmlUnitDownloaderError;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.ThrowableConsumer;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadResultConsumer;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountEntryJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import screen.ScreenOffMonitor;
import app.common.ScreenOffReceiver;
import app.common.TraceConfig;
import app.assignment.AssignmentFragment;
import app.bugreport.TaggedHandler;
import app.diagnostics2.FileManager;
import app.diagnostics2.LogImpl;
import app.download.ActiveDownloadThrowable;
import app.download.DownloadErrorType;
import app.download.DownloadProgress;
import app.download.state.Completed;
import app.download.state.DownloadError;
import app.download.state.DownloadLocalFileError;
import app.download.state.DownloadState;
import app.download.state.Idle;
import app.download.state.Paused;
import app.kotlin.checks.Intrinsics;
import app.question.ui2.ButtonLogger;
import app.storage.ProfileRepository;
import app.sync.UnitTestRepository;
import app.attachment.capture.EmitterCallbacks;

import consumers.ValueConsumer;

import closeables.CloseableUtils;


import http.HttpClient;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;

import httpcall.HttpCall;

import io.reactivex.rxjava3.internal.operators.observable.i_2;

import kotlin.Lazy;
import kotlin.Unit;

import schedulers.AppSchedulers;

import app.model2.UnitDb;

import io.realm.p0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.InstabugLog;

import app.network.NetworkErrorHandler;

import scroll.ScrollChangeListener;

import io.reactivex.rxjava3.core.Flowable;
import reactive.EmitterSource;

import session3.UserAccountsStore;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

/** Dispatches several kinds of callbacks to a target chosen by {@code kind}. */
public final class CallbackDispatcher implements ValueConsumer, ActivityResultCallback, ScrollChangeListener, FlowableOnSubscribe, EmitterSource
{
    /**
     * Chooses the branch: accept handles 0 to 3 and sends every other value to its logging
     * default; the Flowable subscribe handles 9 and 10 with an HTML default; the other subscribe
     * handles 8 and 12 with an accounts default.
     */
    public final int kind;
    /**
     * Untyped on purpose, since each branch casts it to the type its kind expects; a mismatched
     * pair fails with ClassCastException when that branch runs.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind, so an instance built for another kind but used as an activity result callback
     * still casts its target to AssignmentFragment.
     */
    @Override
    public void onActivityResult(Object event)
    {
        // Target must be an AssignmentFragment; the resume emission follows whatever value the
        // result carries.
        AssignmentFragment self = (AssignmentFragment)this.target;
        // The cast throws ClassCastException for a non-Boolean result; otherwise the value is not
        // read further.
        Boolean success = (Boolean)event;

        AssignmentFragment.Companion buttonLogger = AssignmentFragment.Companion;
        Intrinsics.checkNotNullParameter(self, "this$0");

        // Emit on the fragment's resume stream.
        self.resumeSubject.onNext(Unit.INSTANCE);
    }

    /** {@inheritDoc} */
    @Override
    public void accept(Object value)
    {
        switch (kind)
        {
            case 0:
            {
                // Kind 0: reattaches the controller to the dialog window of a top DialogFragment
                // on resume, and to the bare activity on detach; any other lifecycle event does
                // nothing.
                AttachmentController self = (AttachmentController)target;
                FragmentLifeCycleEvent event = (FragmentLifeCycleEvent)value;

                // Dereferences the target, so a null target fails here with NullPointerException
                // before any event is handled.
                self.getClass();

                if (event == FragmentLifeCycleEvent.RESUMED)
                {
                    TraceConfig traceConfig = TraceConfig.instance;
                    Activity activity;
                    Object topObject;
                    // Prefers the activity reference when it is set and still holds an object, and
                    // falls back to findCurrent otherwise.
                    if (traceConfig.activityRef != null && traceConfig.activityRef.get() != null)
                    {
                        topObject = TraceConfig.instance.activityRef.get();
                    }
                    else
                    {
                        topObject = traceConfig.findCurrent();
                    }
                    // Only a DialogFragment on top attaches on resume; other resumed fragments
                    // change nothing.
                    if (topObject instanceof DialogFragment)
                    {
                        Window window;

                        DialogFragment fragment = (DialogFragment)topObject;
                        Dialog dialog = fragment.getDialog();
                        // Uses the dialog's window only while the fragment is added, not being
                        // removed and not hidden; in every other case the window stays null and
                        // nothing is attached.
                        if (dialog != null && fragment.isAdded() && !fragment.isRemoving() && !fragment.isHidden())
                        {
                            window = fragment.getDialog().getWindow();
                        }
                        else
                        {
                            window = null;
                        }

                        // Only attach when a window is present.
                        activity = TraceConfig.instance.getCurrentActivity();
                        // Both are needed: without a current activity or a visible dialog window,
                        // the existing attachment is left as it is.
                        if (activity != null && window != null)
                        {
                            // Remove the previous window.
                            self.clearWindow();
                            self.attachToWindow(activity, window);
                        }
                    }
                }
                else if (event == FragmentLifeCycleEvent.DETACHED)
                {
                    // Remove the previous window.
                    self.clearWindow();

                    // On detach the old window is always cleared, but reattaching needs a current
                    // activity.
                    Activity activity = TraceConfig.instance.getCurrentActivity();
                    if (activity != null)
                    {
                        // A null window attaches the controller to the activity alone, with no
                        // dialog window.
                        self.attachToWindow(activity, null);
                    }
                }

                break;
            }

            case 1:
            {
                // Kind 1: the incoming value is ignored, and each call takes the service out of
                // foreground mode.
                ScreenshotCaptureService self = (ScreenshotCaptureService)target;
                // Event is intentionally unused.

                self.stopForeground(true);
                break;
            }

            case 2:
            {
                // The monitoring store's delayed flush: the data waiting when the flush came due is
                // written on the store's own executor.
                app.monitoring.MonitoringStore store = (app.monitoring.MonitoringStore)target;
                // Kind 2: the value must be a SessionAnalytics; the flush task is submitted on the
                // store's executor under a fixed key string instead of running on the calling
                // thread.
                app.monitoring.StoreFlushTask flushTask = new app.monitoring.StoreFlushTask((app.monitoring.SessionAnalytics)value, store);
                ((com.instabug.library.util.threading.KeyedExecutor)store.executor).executeKeyed("sr-monitoring-store-exec", flushTask);
                break;
            }

            case 3:
            {
                TaggedHandler self = (TaggedHandler)target;
                SessionState state = (SessionState)value;

                Intrinsics.checkNotNullParameter(self, "this$0");
                // Kind 3: only the FINISH state triggers any work, and every other session state
                // is ignored.
                if (state == SessionState.FINISH)
                {
                    // Unregister the screen off receiver, if one is still registered.
                    ScreenOffMonitor receiver = (ScreenOffMonitor) ((Lazy) self.primary).getValue();
                    // Reading the Lazy creates the receiver on first access, so a null result here
                    // comes from the provider itself, not from lazy creation being skipped.
                    if (receiver != null)
                    {
                        ScreenOffReceiver screenOffReceiver = (ScreenOffReceiver)receiver;
                        // A non-null listener marks the receiver as registered; clearing it before
                        // unregistering makes a repeated FINISH skip the unregister call.
                        if (screenOffReceiver.listener != null)
                        {
                            screenOffReceiver.listener = null;
                            try
                            {
                                // Unregistering a receiver Android does not hold throws, so the
                                // exception is caught and logged to let the finish handling
                                // complete.
                                screenOffReceiver.context.unregisterReceiver(screenOffReceiver);
                            }
                            catch (Exception ex)
                            {
                                InstabugLog.logError("IBG-Core", "couldn't unregister Screen off receiver", ex);
                            }
                        }
                    }
                }

                break;
            }

            default:
            {
                // Default kind: the target must be a String array, and only its first element is
                // logged; the value is unboxed from Boolean, so a null value throws
                // NullPointerException.
                String[] messages = (String[])target;
                boolean isSuccess = (boolean)value;

                // The same message is logged at warning level on failure and at debug level on
                // success.
                if (!isSuccess)
                {
                    InstabugLog.logWarning("IBG-Core", messages[0]);
                }
                else
                {
                    InstabugLog.logDebug("IBG-Core", messages[0]);
                }

                break;
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void subscribe(FlowableEmitter emitter) throws Throwable
    {
        switch (kind)
        {
            case 9:
            {
                // Kind 9: reports progress, checks the stored unit, then hands the emitter to the
                // repository callbacks, which carry the sequence on asynchronously.
                UnitContentDownloadTask self = (UnitContentDownloadTask)target;
                Intrinsics.checkNotNullParameter(self, "this$0");

                // Start the download job...
                self.progress.updatePhase(Phase.STARTED);
                // Progress is emitted before prepareDownload, so subscribers see the STARTED phase
                // even if preparation takes time.
                self.emitProgress(emitter);
                self.prepareDownload();

                // Continue only with a stored unit that is still valid.
                boolean shouldReport;
                app.unit.model.Unit unit = self.unit;
                // Only a UnitDb can pass; its result comes from p0_2.i5, and any other unit type,
                // including null, fails the check.
                if (unit instanceof UnitDb)
                {
                    shouldReport = p0_2.i5((UnitDb)unit);
                }
                else
                {
                    shouldReport = false;
                }

                if (!shouldReport)
                {
                    // A failed check marks the phase recoverable and emits a storage error,
                    // returning without any metadata request.
                    self.progress.updatePhase(Phase.ERROR_RECOVERABLE);
                    self.emitError(emitter, new ActiveDownloadThrowable(DownloadErrorType.StorageError));

                    return;
                }

                // Fetch the unit's data when a unit is set.
                if (self.unit != null)
                {
                    // The phase moves to RETRIEVING_METADATA and is emitted before the load
                    // starts, so progress shows the wait for the repository.
                    self.progress.updatePhase(Phase.RETRIEVING_METADATA);
                    self.emitProgress(emitter);

                    int courseId = self.courseId.intValue();
                    int unitId = self.unitId.intValue();
                    UnitTestRepository repository = (UnitTestRepository) self.repository;
                    // The load runs on the io scheduler; the first consumer, tagged 1, receives
                    // the loaded result and the second, tagged 2, receives any error, and both
                    // continue the same emitter.
                    repository.loadDiscussions(courseId, unitId, true, false)
                            .subscribeOn(((AppSchedulers) self.schedulers).io())
                            .subscribe(new UnitDownloadResultConsumer(self, emitter, 1),
                                new UnitDownloadResultConsumer(self, emitter, 2));

                    // Sequence continues when the repository has returned a result.
                    return;
                }
                else
                {
                    // Replaces the progress object with a new one at STARTED before reporting a
                    // timeout error through it.
                    self.progress = new DownloadProgress(Phase.STARTED, 6);
                    self.emitProgress(emitter);

                    self.progress.updatePhase(Phase.ERROR_RECOVERABLE);
                    self.emitError(emitter, new ActiveDownloadThrowable(DownloadErrorType.TimeoutError));

                    return;
                }
            }

            case 10:
            {
                // Kind 10: downloads one URL into the target file, resuming from the file's
                // current length, and reports every outcome as a DownloadState on the emitter.
                FileDownloader self = (FileDownloader)target;
                Intrinsics.checkNotNullParameter(self, "this$0");

                String url = self.url;
                DownloadState completeState = null;
                try
                {
                    // Built only to validate the URL: any failure, including a null URL, is
                    // reported as Completed rather than as an error.
                    new URL(url);
                }
                catch (Throwable throwable)
                {
                    completeState = Completed.INSTANCE;
                    self.emitState(emitter, completeState);

                    return;
                }

                // When a stop was requested, all of the download logic is skipped and Idle is
                // emitted at the end.
                if (!self.stopRequested.get())
                {
                    // A finished download completes the emitter only once; the completed flag
                    // makes later subscriptions return without a second onComplete.
                    if (self.status == FileDownloader$Status.FINISHED)
                    {
                        if (self.completed)
                        {
                            return;
                        }

                        self.completed = true;
                        emitter.onComplete();

                        return;
                    }
                    else
                    {
                        HttpClient downloaderClient = new HttpClient(((wu.h0_2) ((NetworkErrorHandler) self.okHttpProvider).httpClient.getValue()).client);
                        File file = ((FileManager) self.fileUtil).getFile(self.targetPath);
                        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
                        requestBuilder.url(url);
                        requestBuilder.method("GET", null);
                        // A file already on disk means a resumed download: the Range header asks
                        // for bytes from its length onward, so a 1024-byte file sends bytes=1024-
                        // and the server returns only the rest.
                        if (file != null && file.exists())
                        {
                            self.status = FileDownloader$Status.RESUMED;

                            String range = "bytes=" + (file != null ? file.length() : 0) + "-";
                            Intrinsics.checkNotNullParameter(range, "value");

                            requestBuilder.headers.add("Range", range);
                        }
                        else
                        {
                            self.status = FileDownloader$Status.STARTED;
                        }
                        HttpRequest request = new HttpRequest(requestBuilder);
                        Throwable localFileError = null;

                        // Create the file when missing; append to it when it already exists.
                        boolean alreadyExists = (file != null && file.exists());
                        // A null file makes FileOutputStream throw NullPointerException, which
                        // lands in this catch and is emitted as a local file error.
                        try
                        {
                            if (!alreadyExists && file != null)
                            {
                                file.createNewFile();
                            }
                            // Append mode keeps the existing bytes when resuming, so the new data
                            // lands after them, matching the Range offset.
                            self.output = new FileOutputStream(file, alreadyExists);
                        }
                        catch (Throwable throwable)
                        {
                            localFileError = throwable;
                            self.emitState(emitter, new DownloadLocalFileError(localFileError));

                            return;
                        }

                        HttpCall fileDownloadCall = new HttpCall(downloaderClient, request, false);
                        self.downloadCall = fileDownloadCall;
                        HttpResponse response = fileDownloadCall.execute();

                        try
                        {
                            // Failed responses never write to the file; only the state is emitted.
                            if (!response.successful)
                            {
                                DownloadState uploadErrorState;
                                // A 404 response pauses the download after logging a warning,
                                // while any other failure code, such as 500, becomes a
                                // DownloadError with a generic message.
                                if (response.code == 404)
                                {
                                    ((LogImpl) self.log).logWarning("Error: file not found", "FileDownloader");
                                    uploadErrorState = Paused.INSTANCE;
                                }
                                else
                                {
                                    uploadErrorState = new DownloadError(new Throwable("Unhandled FileDownloader error."));
                                }

                                self.emitState(emitter, uploadErrorState);
                            }
                            else
                            {
                                try
                                {
                                    // The current file length is passed as the starting offset, so
                                    // for a resumed file the bytes written continue from where the
                                    // file ended.
                                    self.writeResponse(response, file != null ? file.length() : 0L, emitter);
                                }
                                catch (Throwable throwable)
                                {
                                    // Idle is also a Throwable here: a thrown Idle is emitted as
                                    // that state, and any other throwable is wrapped as a local
                                    // file error.
                                    boolean isKnownError = (throwable instanceof Idle);
                                    DownloadState errorState = !isKnownError
                                            ? new DownloadLocalFileError(throwable)
                                            : (DownloadState)throwable;
                                    self.emitState(emitter, errorState);
                                }
                            }
                        }
                        catch (Throwable localThrowable)
                        {
                            try
                            {
                                // Rethrows the same throwable after the finally block closes the
                                // response with it as the cause, so subscribe fails with the
                                // original error.
                                throw localThrowable;
                            }
                            finally
                            {
                                CloseableUtils.closeFinally(response, localThrowable);
                            }
                        }
                        // On the normal path the response is closed with no cause, so each
                        // response is closed exactly once.
                        CloseableUtils.closeFinally(response, null);
                        return;
                    }
                }

                // Detect cancellation.
                completeState = Idle.INSTANCE;
                // Reached only when a stop was requested, and it reports Idle as a cancellation
                // rather than as an error.
                self.emitState(emitter, completeState);

                return;
            }

            default:
            {
                HtmlUnitDownloader self = (HtmlUnitDownloader)target;
                Intrinsics.checkNotNullParameter(self, "this$0");

                // Reset the match counters.
                self.matchIndex = 0;
                self.totalMatches = 0;

                // The link-rewriting pass first tries to finish any media download for the HTML,
                // then enumerates matches in currentHtml rather than in the original HTML.
                if (self.rewriteLinks)
                {
                    FileDownloader downloader;
                    String html = self.html;

                    // A stopped downloader reports DOWNLOAD_CANCELLED and leaves the switch before
                    // any media lookup.
                    if (self.stopped)
                    {
                        self.handleError(emitter, HtmlUnitDownloader$HtmlUnitDownloaderError
                            .DOWNLOAD_CANCELLED
                            .getThrowable());

                        break;
                    }

                    // Follow the media download for this HTML, if there is one.
                    downloader = self.findMediaDownloader(html, false);
                    if (downloader != null)
                    {
                        Flowable flowable = downloader.downloadFlowable;
                        Intrinsics.checkNotNull(flowable);
                        // Progress items are ignored, errors go to ThrowableConsumer and
                        // completion goes to FolderPathRunnable, all on the main scheduler, and
                        // those callbacks carry the emitter on from there.
                        flowable.observeOn(((AppSchedulers)self.schedulers).main())
                                .subscribe(ErrorHandlingConsumer.IGNORE_PROGRESS,
                                    new ThrowableConsumer(self, emitter, 1),
                                    new FolderPathRunnable(self, emitter, 0));

                        try
                        {
                            // On a successful start the method returns, leaving the emitter to the
                            // subscribed callbacks.
                            downloader.start();

                            // Wait for the media download to complete.
                            return;
                        }
                        catch (Throwable throwable)
                        {
                            // Continue without the media download.
                        }
                    }

                    // Cleared so that a later subscription takes the plain matching branch instead
                    // of repeating the rewrite pass.
                    self.rewriteLinks = false;

                    // Passes false where the plain branch passes true; if stopped afterwards, this
                    // branch emits no cancellation error and just skips the download.
                    self.enumerateMatches(emitter, self.currentHtml, false);
                    if (!self.stopped)
                    {
                        self.downloadMatch(emitter, self.currentHtml);
                    }
                }
                else
                {
                    // The plain pass matches the original HTML and then either reports
                    // cancellation or downloads the matches.
                    self.enumerateMatches(emitter, self.html, true);

                    if (self.stopped)
                    {
                        self.handleError(emitter, HtmlUnitDownloader$HtmlUnitDownloaderError
                                .DOWNLOAD_CANCELLED
                                .getThrowable());
                    }
                    else
                    {
                        self.downloadMatch(emitter, self.html);
                    }
                }
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void subscribe(i_2 emitter)
    {
        switch (kind)
        {
            case 8:
            {
                SwipeRefreshLayout self = (SwipeRefreshLayout)target;
                Intrinsics.checkNotNullParameter(self, "$this_rxRefresh");

                // Kind 8: the emitter is never completed here; it is handed to the refresh
                // listener, which replaces any listener set on the layout before.
                self.setOnRefreshListener(new EmitterCallbacks(emitter, 2));

                break;
            }

            case 12:
            {
                ProfileRepository self = (ProfileRepository) target;
                Intrinsics.checkNotNullParameter(self, "this$0");

                // Kind 12: getAllProfiles runs on the subscribing thread, and its result is
                // emitted once before completing.
                emitter.onNext(self.getAllProfiles());
                emitter.onComplete();

                break;
            }

            default:
            {
                UserAccountsStore self = (UserAccountsStore) target;
                Intrinsics.checkNotNullParameter(self, "this$0");

                List<UserAccountEntryJson> entries = new ArrayList<>(kotlin.collections.n_2.n0((Iterable) self.accounts));
                Iterator iterator = ((Iterable) self.accounts).iterator();

                // Each stored account is converted in iteration order; with no accounts the list
                // emitted is empty, and the stream then completes.
                while (iterator.hasNext())
                {
                    entries.add(UserAccountsStore.convertToEntryJson((UserAccountJson)iterator.next()));
                }

                emitter.onNext(entries);
                emitter.onComplete();

                break;
            }
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView v, int s)
    {
        // Ignores kind, so any instance used as a scroll listener treats its target as a
        // DefaultSheetView.
        DefaultSheetView self = (DefaultSheetView)target;
        Intrinsics.checkNotNullParameter(self, "this$0");

        // Show the separator only if we've been scrolled.
        View separator = self.binding.separator;
        Intrinsics.checkNotNullExpressionValue(separator, "binding.separator");
        // 0 and 8 are View.VISIBLE and View.GONE, so at an offset of 0 or less the separator is
        // removed from the layout rather than merely hidden.
        separator.setVisibility(s > 0 ? 0 : 8);
    }
}
