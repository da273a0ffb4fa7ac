/*
 * Gathers many unrelated callbacks into one class whose int type, fixed by the constructor,
 * selects the role. Constructors store collaborators in target and delegate or in the primary to
 * quaternary slots, and each interface method either switches on type or casts those fields to the
 * classes its role needs, so an object must be built with the constructor matching how it will be
 * called. Roles seen here include crash-file cleanup, features and feature-request responses, a
 * star rating's accessibility support, APM session queries, card padding, view rect collection,
 * reply handling, subscription bookkeeping, ANR exit reports and SDK log uploads.
 */
package app.runtime;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewAccess;

import app.anr.AnrIncident;
import app.anr4.AnrSettings;
import app.anr4.AnrSettingsImpl;
import app.callbacks.AppUtils;
import app.common.ui.DiagnosticsJson;
import app.config.FileIo;
import keys.SettingKeys;
import app.dispatch2.DispatchWrapper;
import app.instabug.InstabugSdkHelper;
import app.lifecycle4.ExitInfo;
import app.lifecycle4.ExitInfoHelper;
import app.messaging.MessagingManager;
import app.network3.RequestCallbacks;
import app.support.util.SupportHelpers;
import app.capture.CaptureListener;
import app.capture.CaptureSession;
import app.capture.ViewMatcher;

import apm.log.ApmLogger;

import accessibility.DescriptionSink;

import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.R;
import com.instabug.survey.ui.custom.RatingAbstractView;
import com.instabug.survey.ui.custom.RatingView;

import logging.InstabugLog;
import kotlin.reflect.KProperty;

import crash.metadata.CrashInfo;

import database.DatabaseHolder;

import coroutines.CoroutineUtils;

import disposables.Disposable;

import drawing.ServiceProvider;

import filters.ExceptionFilter;

import executor.ResultListener;
import executor.FileDownloaderFactory;
import executor.AsyncResult;

import features.CacheState;
import features.FeatureCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import accessibility.AccessibilityLabels;

import messages.ReplyItem;
import chats.ReadMessage;

import crash.CrashUserData;
import model.FeaturesJson;

import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import persistence.AnrPersistence;

import platform.SheetHelper;

import prefs.SettingValue;

import process.ActivityManagerHelper;

import registry.EventRegistry;

import replies.ReplyState;

import results.Callback;

import sessions.Session;

import database.CacheDatabase;

import tasks.RequestTask;

import strings.StringUtils;

import traces.TraceSupplier;

import base.Pair2;

/**
 * Implements many small interfaces at once; which methods make sense depends on type, and a method
 * called on an object built for another role can hit a ClassCastException or a null when it casts
 * target, delegate or a slot.
 */
public class MultiTaskHandler implements javaresolve.StorageSource, ResultListener, com.instabug.library.core.plugin.b_2, Callback, RequestCallbacks, CaptureListener, com.instabug.survey.ui.custom.f_2, app.function2.Predicate, capture.ScreenshotCallback, capture.CaptureRequest {
    /**
     * Set once by the constructor and final, so an object keeps a single role; the switches inside
     * shared methods read it.
     */
    public final int type;
    /**
     * First collaborator, cast by each method to what its role expects; null after
     * clearReferences.
     */
    public Object target;
    /**
     * Second collaborator; for kinds 0 and 8 it holds the current subscription instead, read and
     * replaced by ensureSubscribed, openReplies and disposeSubscription.
     */
    public Object delegate;

    /**
     * Sets only the kind; target, delegate and the four slots all start null.
     */
    public MultiTaskHandler(int i) {
        this.type = i;
    }

    /**
     * Kind 28, four parts in order: a screenshot request (its listener, activity provider, capture
     * strategy, rects provider), a UI trace worker, or a reports task handler (logger, executor,
     * cache, limits).
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Always kind 28 whichever role the four objects serve; methods tell those roles apart only by
     * the classes they cast the slots to.
     */
    public MultiTaskHandler(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.type = 28;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Four parts and a kind. Kind 23 (background.TaskRunnable kind 9): a visual user step's screenshot listener, the
     * capturer, the step (app.jobs.CaptureSource), the screen's orientation and the content type asked for.
     */
    public MultiTaskHandler(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        // Same slots as the four-argument form, but the caller supplies the kind, so the slots can
        // serve roles other than 28.
        this.type = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /** Kind 23: the step's bitmap is saved off the main thread (background.TaskRunnable's last kind). */
    @Override
    public void onScreenshotCaptured(android.graphics.Bitmap bitmap) {
        // Builds a kind-10 TaskRunnable from primary, secondary, the new bitmap and quaternary,
        // and hands it to d_2.p.
        com.instabug.library.util.threading.d_2.p(new app.background.TaskRunnable(this.primary, this.secondary, bitmap, this.quaternary, 10));
    }

    /** Kind 23: no bitmap; the capture ends without one. */
    @Override
    public void onScreenshotError(Throwable throwable) {
        InstabugLog.logError("IBG-Core", "capturing VisualUserStep failed error: " + throwable.getMessage());
        // finishCapture follows the log unconditionally; a throwable with a null message is logged
        // as the text "null".
        app.jobs.UserStepCapturer.finishCapture();
    }

    /**
     * Kind 28 as the UI trace worker (MilaTiaProvider.createMilaTiaCache: primary the activity callback store,
     * secondary and tertiary its helpers, quaternary the UI traces' cache writer): a trace still held when UI
     * traces stop is closed now and saved through the cache writer.
     */
    public final void dispatchFrameWrapper(app.milatia.records.MilaTiaRecord record) {
        // Copies the session id and, when init params exist, the trace name; the writer in
        // quaternary then persists the model.
        app.milatia.cache.MilaTiaCacheModel model = new app.milatia.cache.MilaTiaCacheModel();
        model.sessionId = record.sessionId;
        app.ixdador.MilaTiaInitParams initParams = record.initParams;
        model.name = initParams != null ? initParams.name : null;
        // Duration is in microseconds: nanoTime / 1000 minus startTimeMicro, e.g. a nanoTime of
        // 9,000,000,000 with a start of 6,000,000 gives 3,000,000; without init params the name is
        // null and the duration 0.
        model.duration = initParams != null ? System.nanoTime() / 1000 - initParams.startTimeMicro : 0L;
        app.milatia.MilaTiaCacheWriter writer = (app.milatia.MilaTiaCacheWriter) this.quaternary;
        // Without a writer the model is built and then discarded.
        if (writer != null) {
            writer.saveCacheModel(model);
        }
    }

    /**
     * The early crashes' uploader (DatabaseProvider's): the early crash of that id is reported again through the
     * crash sync (TraceTaskHandler.fetchCrash: read from its store, sent unless uploads are rate limited, deleted once
     * taken). The sync reads its store by its own execution mode.
     */
    public void report(String id, cache.RequestBuilder cacheExecMode) {
        try {
            // Only a JSONException from fetchCrash is caught and logged; unchecked exceptions
            // reach the caller.
            locator.DatabaseProvider.getTraceTaskHandler().fetchCrash(id);
        } catch (org.json.JSONException e) {
            InstabugLog.logError("IBG-CR", "Reporting early crash got an error " + e.getMessage());
        }
    }

    /**
     * Kind 28 as an app flow API's gate (primary the API's name, secondary the APM settings, tertiary
     * the app flows config, quaternary the logger): a call is let through while app flows are on.
     */
    public boolean isAllowed(kotlin.Unit item) {
        // Casts tertiary, so the object must come from the four-argument kind-28 constructor with
        // an AppFlowConfig in third place.
        return ((remoteconfig.AppFlowConfig) this.tertiary).isFeatureEnabled();
    }

    @Override
    public boolean test(Object o) {
        // Predicate entry: the object must be a kotlin.Unit or null, otherwise the cast throws
        // before isAllowed runs.
        return isAllowed((kotlin.Unit) o);
    }

    public MultiTaskHandler(int i, Object a, Object b) {
        // Stores the first object as target and the second as delegate.
        this.type = i;
        this.target = a;
        this.delegate = b;
    }

    public MultiTaskHandler(Object a, Object b, int i) {
        // The order is swapped: the first object becomes delegate and the second target, unlike
        // the (int, a, b) form.
        this.type = i;
        this.delegate = a;
        this.target = b;
    }

    /**
     * Kind 29: kotlin-reflect's NotFoundClasses (merged in here), the storage manager (target) and module (delegate) it
     * makes stand-in classes with.
     */
    public MultiTaskHandler(kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager, descriptors.DeclarationModule module) {
        // Routes through the (kind, target, delegate) form, so target is the storage manager and
        // delegate the module.
        this(29, storageManager, module);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.storage.StorageManager storageManager() {
        // Meaningful only for kind 29; other kinds keep another type or null in target.
        return (kotlin.reflect.jvm.internal.impl.storage.StorageManager) target;
    }

    /** Kind 27: the Class methods of sealed classes and records (null where the runtime lacks them). */
    public MultiTaskHandler(java.lang.reflect.Method isSealed, java.lang.reflect.Method getPermittedSubclasses,
            java.lang.reflect.Method isRecord, java.lang.reflect.Method getRecordComponents, int i, int unused) {
        this.type = i;
        // Kept as one array in argument order, so indices 0 to 3 are isSealed,
        // getPermittedSubclasses, isRecord and getRecordComponents; any of them may be null.
        this.target = new java.lang.reflect.Method[] {isSealed, getPermittedSubclasses, isRecord, getRecordComponents};
    }

    public MultiTaskHandler(runtime.ActivityLifecycleListener a) {
        // Kind 0: the listener sits in target while delegate later holds its EventQueue
        // subscription.
        this.type = 0;
        this.target = a;
    }

    public MultiTaskHandler(CardView a) {
        // Kind 1: the card goes in delegate, the field that setCardPadding and e() read.
        this.type = 1;
        this.delegate = a;
    }

    public MultiTaskHandler(RequestTask a) {
        // Kind 8: openReplies later stores its FeatureCache subscription in delegate.
        this.type = 8;
        this.target = a;
    }

    public MultiTaskHandler(RatingView a) {
        // Kind 16: one rating view fills both fields, target for star rects and the rating,
        // delegate for resources and as the host view returned by e().
        this.type = 16;
        this.target = a;
        this.delegate = a;
    }

    public MultiTaskHandler(ViewMatcher a, CaptureSession b) {
        // Kind 15: collectMatchingRects asks this matcher which views to report.
        this.type = 15;
        this.target = a;
        this.delegate = b;
    }

    public MultiTaskHandler(AnrSettings a, ExitInfoHelper b) {
        // Kind 6: updateSessionState and fetchExitReasons cast target to AnrSettingsImpl, so the
        // settings passed must be of that class.
        this.type = 6;
        this.target = a;
        this.delegate = b;
    }

    @Override
    public final void onSuccess(Object a) {
        // target must be the CrashInfo and delegate a Context. The stored file is deleted whatever
        // the id, the crash record only when the id is non-null, and a null id is logged as
        // "null".
        InstabugLog.logDebug("IBG-CR", "deleting crash:" + ((CrashInfo)this.target).id);
        SupportHelpers.deleteStoredFile((CrashInfo)this.target, (Context)this.delegate);
        String string2 = ((CrashInfo)this.target).id;
        if (string2 != null) {
            ExceptionFilter.deleteCrash(string2);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Only logs: the crash file and its record stay where they are.
        InstabugLog.logWarning("IBG-CR", "Error " + throwable.getMessage() + " while deleting crash state file");
    }

    @Override
    public final void onSucceeded(Object a) throws JSONException {
        switch (this.type) {
            case 12:
                // Both branches forward to handleFeaturesResponse, which runs its own switch on
                // type, so kind 12 and the other kinds part ways there.
                this.handleFeaturesResponse((RequestResponse)a);
                return;
            default:
                this.handleFeaturesResponse((RequestResponse)a);
                return;
        }
    }

    @Override
    public final void onResponse(Object a) {
        switch (this.type) {
            case 12:
                // The failure arrives as an Object, is cast to Throwable, and handleFeaturesError
                // splits it by kind.
                this.handleFeaturesError((Throwable)a);
                return;
            default:
                this.handleFeaturesError((Throwable)a);
                return;
        }
    }

    @Override
    public final void onFailed(IOException iOException) {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onResult(AsyncResult taskResult) {
        EventRegistry eventRegistry = (EventRegistry)this.target;
        FileDownloaderFactory subscription = (FileDownloaderFactory)this.delegate;
        // On any result, removes delegate's subscription from target's listeners while holding the
        // registry's lock, so each subscription is dropped after one result.
        synchronized (eventRegistry.lock) {
            eventRegistry.listeners.remove(subscription);
            return;
        }
    }

    // Returns the 1-based star under the given point, or Integer.MIN_VALUE when no star is hit.
    @Override
    public final int g(float f, float f2) {
        // Point coordinates are truncated, so 10.9 tests as 10; null slots in c0 are skipped, and
        // o fills slot n - 1 for star n.
        RatingAbstractView ratingAbstractView = (RatingAbstractView)this.target;
        int n = 0;
        while (n < ratingAbstractView.c0.length) {
            Rect rect = ratingAbstractView.c0[n];
            if (rect != null && rect.contains((int)f, (int)f2)) {
                return n + 1;
            }
            ++n;
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public final View e() {
        // Returns delegate as the host view; for kind 16 this is the rating view itself.
        return (View)this.delegate;
    }

    /**
     * Type 7 deletes the rows of apm_session_table whose sync_status is n, and nothing happens when no database
     * holder exists. Other types select star n and build its description text.
     */
    @Override
    public final void a(int n) {
        switch (this.type) {
            case 7: {
                DatabaseHolder databaseHolder = FileIo.getDatabaseHolder();
                if (databaseHolder != null) {
                    CacheDatabase cacheDatabase = databaseHolder.getDatabase();
                    // The sync status is bound as a string argument rather than written into the
                    // SQL text.
                    cacheDatabase.delete("apm_session_table", "sync_status = ?", new String[]{String.valueOf(n)});
                    synchronized (cacheDatabase) {}
                }
                return;
            }
            default: {
                RatingAbstractView ratingAbstractView = (RatingAbstractView)this.target;
                // The description is built only after c(n, true) has run, so its selection state
                // reads whatever rating c leaves behind.
                ratingAbstractView.c(n, true);
                Resources resources = ((View)this.delegate).getResources();
                androidhelpers.ViewHelpers.H(this.describeRating(resources, n));
                return;
            }
        }
    }

    // Fills in the description and on-screen bounds of the star at the given 1-based position.
    @Override
    public final void o(int n, DescriptionSink descriptionSink) {
        Resources resources = ((View)this.delegate).getResources();
        descriptionSink.setDescription(this.describeRating(resources, n));
        RatingAbstractView ratingAbstractView = (RatingAbstractView)this.target;
        // Star n sits at zero-based position n - 1 for the offset.
        int n2 = n > 0 ? n - 1 : n;
        RectF bounds = ratingAbstractView.K;
        Rect rect;
        // Without bounds the sink gets a null rect and c0 keeps its old entry.
        if (bounds == null) {
            rect = null;
        } else {
            // The left edge is (b0 + F) times the zero-based position plus bounds.left, and F is
            // added for right and bottom: with b0 = 10, F = 40, bounds.left = 0 and n = 3, left =
            // 100 and right = 140.
            float left = (ratingAbstractView.b0 + ratingAbstractView.F) * n2 + bounds.left;
            float top = bounds.top;
            rect = new Rect();
            rect.top = (int)top;
            rect.left = (int)left;
            float size = ratingAbstractView.F;
            rect.bottom = (int)(top + size);
            rect.right = (int)(left + size);
            // Storing the rect here is what lets g hit-test this star later.
            ratingAbstractView.c0[n - 1] = rect;
        }
        descriptionSink.setBounds(rect);
    }

    @Override
    public final void h(Uri uri, String ... arrstring) {
        Context context = (Context)this.target;
        FileIo.prepare();
        InstabugLog.logDebug("IBG-BR", "Handle invocation request new feedback");
        SupportHelpers.setBugAttachmentPath(uri);
        // When q_2.e().a_3 is null the categories stay as they were, yet both activities still
        // start.
        if (com.instabug.bug.q_2.e().a_3 != null) {
            // A fresh list drops earlier categories, so the list ends as "Suggest an Improvement"
            // followed by each tag in order.
            com.instabug.bug.q_2.e().a_3.reportCategories = new ArrayList();
            com.instabug.bug.q_2.e().a_3.addReportCategory("Suggest an Improvement");
            for (String tag : arrstring) {
                com.instabug.bug.q_2.e().a_3.addReportCategory(tag);
            }
        }
        SupportHelpers.cancelViewInspection();
        // The dialog activity is started before the reporting container.
        context.startActivity(InstabugDialogActivity.E(context, null, null, null, true));
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 161);
        // setFlags replaces any existing flags and addFlags ORs one more in, so the intent carries
        // both values.
        intent.setFlags(268435456);
        intent.addFlags(65536);
        context.startActivity(intent);
    }

    @Override
    public final List d() {
        switch (this.type) {
            // Kind 7 reads rows with sync_status "0" and core_session_version "V2" into Sessions
            // through readSession; with no database holder the list comes back empty.
            case 7: {
                DatabaseHolder databaseHolder = FileIo.getDatabaseHolder();
                ArrayList arrayList = new ArrayList();
                if (databaseHolder != null) {
                    CacheDatabase cacheDatabase = databaseHolder.getDatabase();
                    String[] arrstring = new String[]{String.valueOf(0), "V2"};
                    Cursor cursor = null;
                    try {
                        cursor = cacheDatabase.query("apm_session_table", null, "sync_status = ? and core_session_version = ?", arrstring, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                arrayList.add(MultiTaskHandler.readSession(cursor));
                            } while (cursor.moveToNext());
                        }
                        synchronized (cacheDatabase) {}
                    }
                    catch (Exception exception) {
                        ((ApmLogger)this.delegate).logException("Error while getting ready to sync sessions: " + exception.getMessage(), exception);
                        ExceptionFilter.report("Error while getting ready to sync sessions: " + exception.getMessage(), 0, exception);
                    }
                    finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                return arrayList;
            }
            default: {
                // Other kinds pass the inclusive range 1..5, one value per star, to q_2.e1.
                return kotlin.collections.q_2.e1(new IntRange(1, 5));
            }
        }
    }

    public final void updateSessionState() {
        switch (this.type) {
            // Kind 6 records now as the last early-ANR migration time, which fetchExitReasons
            // compares with the SettingKeys default and otherwise uses as the start of its query
            // window.
            case 6: {
                AnrSettings anrSettings = (AnrSettings)this.target;
                long currentTimeMillis = TimeUtils.currentTimeMillis();
                SettingValue lastMigrationPreference = ((AnrSettingsImpl)anrSettings).lastEarlyAnrMigrationMillis;
                // setValue on the delegated setting needs its KProperty; index 1 of
                // delegatedProperties is the one passed.
                KProperty property = AnrSettingsImpl.delegatedProperties[1];
                lastMigrationPreference.setValue(currentTimeMillis, property);
                return;
            }
            // Other types queue the reply item as a read message stamped with the current time.
            // They then turn messaging off if a manager exists and reset o_2.a().c before calling
            // b().
            default: {
                com.google.common.reflect.f_2.getInstance2();
                ReplyItem replyItem = (ReplyItem)this.target;
                ReadMessage replyRecord = new ReadMessage(replyItem.threadId, replyItem.body,
                        SheetHelper.currentTimestamp());
                com.google.common.reflect.f_2.addToReadQueueCache(replyRecord);
                if (MessagingManager.getInstance() != null) {
                    MessagingManager.getInstance().setEnabled(false);
                }
                com.instabug.library.o_2.a().c = false;
                com.instabug.library.o_2.a().b();
                return;
            }
        }
    }

    public final void ensureSubscribed() {
        switch (this.type) {
            // Kind 0 subscribes a kind-1 DispatchWrapper around this object to EventQueue.instance
            // only if no subscription is held; check and store run under this object's lock, the
            // same one disposeSubscription takes, so concurrent calls keep a single subscription.
            case 0:
                synchronized (this) {
                    Disposable subscription = (Disposable)this.delegate;
                    this.delegate = subscription == null ? EventQueue.instance.subscribe(new DispatchWrapper(1, this)) : subscription;
                }
                return;
            default:
                // Other kinds call openReplies only while delegate is null; for kind 8 that stores
                // a FeatureCache subscription, so later calls do nothing until it is cleared.
                if ((Disposable)this.delegate == null) {
                    this.openReplies();
                }
                return;
        }
    }

    public final void openReplies() {
        switch (this.type) {
            // Kind 8 subscribes to FeatureCache and keeps the returned handle in delegate.
            case 8: {
                com.instabug.bug.b_2 callback = new com.instabug.bug.b_2(1, this);
                this.delegate = FeatureCache.instance.subscribe(callback);
                return;
            }
            default: {
                // Other kinds act only while the REPLIES feature is enabled: a ReplyState of type
                // 1 opens the general chat, any other type opens the last reply's thread with flag
                // 268435456 added, and with no context nothing starts.
                if (FileIo.isFeatureEnabled("REPLIES")) {
                    ReplyState replyState = (ReplyState)this.delegate;
                    Context context = com.instabug.library.h_2.c();
                    Intent intent;
                    if (replyState.type != 1) {
                        List list = replyState.replies;
                        // The reply list must hold at least one item here, since its last item is
                        // read without a size check.
                        ReplyItem lastReply = (ReplyItem)list.get(list.size() - 1);
                        if (context != null) {
                            intent = SupportHelpers.createChatIntentWithNumber(context, lastReply.threadId);
                            intent.addFlags(268435456);
                            context.startActivity(intent);
                        }
                    } else if (context != null) {
                        intent = SupportHelpers.createChatIntent(context);
                        context.startActivity(intent);
                    }
                    // Reset even when no context was available and no activity started.
                    com.instabug.library.o_2.a().c = false;
                }
                return;
            }
        }
    }

    public final void disposeSubscription() {
        synchronized (this) {
            // Disposes any held subscription and nulls delegate under the same lock as
            // ensureSubscribed, so a second call finds null and does nothing, and a later kind-0
            // ensureSubscribed subscribes afresh.
            Disposable subscription = (Disposable)this.delegate;
            if (subscription != null) {
                subscription.dispose();
            }
            this.delegate = null;
        }
    }

    // Adds the on-screen bounds of every matching view in the hierarchy below the given view.
    public final void collectMatchingRects(View view, ArrayList list) {
        // A matching view is reported as a whole and its children are not searched; only
        // non-matching ViewGroups are descended into.
        boolean matches = ((ViewMatcher)this.target).matches(view);
        int index = 0;
        if (matches) {
            // Visibility 0 is View.VISIBLE; a view whose root has no parent counts as not shown.
            boolean shown = view.getVisibility() == 0 && view.getRootView().getParent() != null;
            Rect rect = null;
            if (shown) {
                Rect visibleRect = new Rect();
                if (!view.getGlobalVisibleRect(visibleRect)) {
                    rect = visibleRect;
                }
            }
            if (rect == null) {
                rect = new Rect();
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The rect is shifted by the screen position and sized by the view: starting from an
            // empty rect, a view at (20, 100) measuring 50 by 30 gives left 20, top 100, right 70,
            // bottom 130.
            int top = rect.top += location[1];
            rect.bottom = view.getHeight() + top;
            int left = rect.left += location[0];
            rect.right = view.getWidth() + left;
            list.add(rect);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int childCount = group.getChildCount();
            for (; index < childCount; index++) {
                View child = group.getChildAt(index);
                this.collectMatchingRects(child, list);
            }
        }
    }

    public final void handleFeaturesError(Throwable throwable) {
        // Both branches log and then pass the error to target's onResponse; the non-12 branch also
        // sends it through StringUtils.logError with a features-settings prefix.
        switch (this.type) {
            case 12: {
                InstabugLog.logError("IBG-FR", "FeaturesRequests request got error: ", throwable);
                ((RequestCallbacks)this.target).onResponse(throwable);
                return;
            }
            default: {
                InstabugLog.logWarning("IBG-Core", "getAppFeatures request got error: " + throwable.getMessage());
                StringUtils.logError(throwable, new StringBuilder("Failed to cache features settings due to: "), 0, throwable);
                ((RequestCallbacks)this.target).onResponse(throwable);
                return;
            }
        }
    }

    public final void clearReferences() {
        // Nulls both collaborators without disposing anything held in delegate; methods that cast
        // them afterwards see null.
        this.target = null;
        this.delegate = null;
    }

    /**
     * Keeps the requested padding as the shadow bounds, then applies it added to the content padding. For
     * example, n = 8 with a content padding left of 4 gives a left of 12.
     */
    public final void setCardPadding(int n, int n2, int n3, int n4) {
        CardViewAccess.shadowBounds((CardView)this.delegate).set(n, n2, n3, n4);
        Object object = this.delegate;
        CardViewAccess.setRawPadding((CardView)object, n + ((CardView)object).getContentPaddingLeft(), n2 + ((CardView)object).getContentPaddingTop(), n3 + ((CardView)object).getContentPaddingRight(), n4 + ((CardView)object).getContentPaddingBottom());
    }

    public static String placeholders(int n) {
        // Builds a parenthesised list of n question marks for SQL binding: 3 gives "(?,?,?)", and
        // 0 or a negative n gives "()".
        StringBuilder stringBuilder = new StringBuilder("(");
        int n2 = 0;
        while (n2 < n) {
            stringBuilder.append("?");
            if (n2 < n - 1) {
                stringBuilder.append(",");
            }
            ++n2;
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final void handleFeaturesResponse(RequestResponse requestResponse) throws JSONException {
        switch (this.type) {
            case 12: {
                // Kind 12 reads the response code and body with no null check, so the response
                // must be present; only 200 counts as success: a body becomes a JSONObject for
                // target's onSucceeded, a null body is only logged with no callback, and bad JSON
                // or any other code reaches onResponse as an error.
                InstabugLog.logDebug("IBG-FR", android.support.v4.media.d_2.k(requestResponse, new StringBuilder("FeaturesRequests request succeeded, Response code: "), "IBG-FR", "FeaturesRequests request succeeded,Response body: ").append(requestResponse.getResponseBody()).toString());
                if (requestResponse.getResponseCode() == 200) {
                    try {
                        if (requestResponse.getResponseBody() == null) {
                            InstabugLog.logWarning("IBG-FR", "Request response is null");
                        } else {
                            ((RequestCallbacks)this.target).onSucceeded(new JSONObject((String)requestResponse.getResponseBody()));
                        }
                    }
                    catch (JSONException jSONException) {
                        ExceptionFilter.report("FeaturesRequests request got error: " + jSONException.getMessage(), 0, jSONException);
                        InstabugLog.logError("IBG-FR", "FeaturesRequests request got JSONException: " + jSONException.getMessage(), jSONException);
                        ((RequestCallbacks)this.target).onResponse(jSONException);
                    }
                } else {
                    ((RequestCallbacks)this.target).onResponse(new Throwable("Fetching FeaturesRequests request got error with response code:" + requestResponse.getResponseCode()));
                }
                return;
            }
            default: {
                // Other kinds ignore a null response entirely, with no callback.
                if (requestResponse != null) {
                    int n = requestResponse.getResponseCode();
                    String body;
                    // 304 marks FeatureCache UNMODIFIED; any other non-200 code is only logged.
                    if (n != 200) {
                        if (n != 304) {
                            InstabugLog.logInfo("IBG-Core", "Caught unhandled case with code (" + n + ")");
                        } else {
                            InstabugLog.logInfo("IBG-Core", "Features list did not get modified. Moving on...");
                            CacheState object = CacheState.UNMODIFIED;
                            FeatureCache.instance.putState(object);
                        }
                        body = null;
                    } else {
                        // On 200, ttl (default 0), is_active (default true) and the If-Match
                        // header are saved as features settings; a 200 with no body still saves
                        // those defaults.
                        body = (String)requestResponse.getResponseBody();
                        boolean isActive = true;
                        long l = 0L;
                        try {
                            if (body != null) {
                                JSONObject jSONObject = new JSONObject(body);
                                l = jSONObject.optLong("ttl", 0L);
                                isActive = jSONObject.optBoolean("is_active", true);
                            }
                            String ifMatch = (String)requestResponse.getHeaders().get("If-Match");
                            FeaturesJson featureSettings = new FeaturesJson(ifMatch, isActive, l);
                            InstabugSdkHelper.getDefaultInstance();
                            InstabugSdkHelper.saveFeaturesCache(featureSettings);
                        }
                        catch (JSONException jSONException) {
                            InstabugLog.logWarning("IBG-Core", "Failed to cache features settings due to: " + jSONException.getMessage());
                        }
                    }
                    // Only the 200 path sets body, so other codes never reach onSucceeded, which
                    // receives the raw text rather than parsed JSON.
                    if (body != null) {
                        InstabugLog.logInfo("IBG-Core", "getAppFeatures request completed");
                        InstabugLog.logDebug("IBG-Core", "Features response: " + requestResponse);
                        ((RequestCallbacks)this.target).onSucceeded(body);
                    }
                }
                return;
            }
        }
    }

    public final String describeRating(Resources resources, int n) {
        // Produces n, the star word (ib_star only for n = 1, so 0 takes the plural), " of 5 " and
        // a selection state; for n = 2 with a rating of 4, getSelectionState gets true because 2
        // <= 4.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(n);
        stringBuilder.append(' ');
        String string2 = resources.getString(n == 1 ? R.string.ib_star : R.string.ib_stars);
        stringBuilder.append(string2);
        stringBuilder.append(" of 5 ");
        stringBuilder.append(AccessibilityLabels.getSelectionState(resources, n <= ((RatingAbstractView)this.target).getRating()));
        return stringBuilder.toString();
    }

    public static Session readSession(Cursor cursor) {
        // Columns are found by name, so the table's column order does not matter; the eighth
        // Session argument is always 0L whatever the row holds.
        int n = cursor.getColumnIndex("session_id");
        int n2 = cursor.getColumnIndex("core_session_id");
        int n3 = cursor.getColumnIndex("core_session_version");
        int n4 = cursor.getColumnIndex("os");
        int n5 = cursor.getColumnIndex("app_version");
        int n6 = cursor.getColumnIndex("uuid");
        int n7 = cursor.getColumnIndex("duration");
        int n8 = cursor.getColumnIndex("started_at");
        int n9 = cursor.getColumnIndex("termination_code");
        int n10 = cursor.getColumnIndex("sync_status");
        cursor.getInt(n10);
        return new Session(cursor.getString(n), cursor.getString(n2), cursor.getString(n4), cursor.getString(n5), cursor.getString(n6), cursor.getLong(n7), cursor.getLong(n8), 0L, cursor.getString(n3), cursor.getInt(n9));
    }

    public final List fetchExitReasons(ExitInfoHelper lifecycleSource, Context context) {
        // When the stored last-migration time still equals the SettingKeys default, it is logged
        // and every historical exit reason from the ActivityManager is converted; otherwise
        // ExitInfoHelper supplies only the reasons between that time and now.
        boolean bl = ((AnrSettingsImpl)this.target).getLastEarlyAnrMigrationMillis2() == ((Number)SettingKeys.LAST_EARLY_ANR_MIGRATION_MILLIS.getSecond()).longValue();
        if (bl) {
            CoroutineUtils.log("ANRs-V2 -> last migration time is " + ((AnrSettingsImpl)this.target).getLastEarlyAnrMigrationMillis2());
        }
        List list;
        if (bl) {
            Iterable iterable = ActivityManagerHelper.getHistoricalExitReasons(SheetHelper.getActivityManager(context));
            ArrayList exitInfos = new ArrayList(kotlin.collections.n_2.n0(iterable));
            list = exitInfos;
            for (ApplicationExitInfo applicationExitInfo : (Iterable<ApplicationExitInfo>)iterable) {
                // Each entry keeps the reason, timestamp and importance, and the
                // ApplicationExitInfo itself goes into a kind-3 TraceSupplier.
                exitInfos.add(new ExitInfo(applicationExitInfo.getReason(), applicationExitInfo.getTimestamp(), applicationExitInfo.getImportance(), new TraceSupplier(3, applicationExitInfo)));
            }
        } else {
            list = ExitInfoHelper.getExitReasons(context, ((AnrSettingsImpl)this.target).getLastEarlyAnrMigrationMillis2(), System.currentTimeMillis()).reasons;
        }
        return list;
    }

    public static AnrIncident createAnrReport(ExitInfo exitInfo, Context context) throws JSONException {
        InputStream traceStream = (InputStream)exitInfo.traceStream.invoke();
        // A missing trace stream yields null and nothing is saved, so callers must allow for no
        // report.
        if (traceStream == null) {
            return null;
        }
        CoroutineUtils.log("ANRs-V2 -> found Anr " + exitInfo + " and added for sync ");
        CrashUserData crashUserData = CrashUserData.fromContext(context);
        AppUtils.setConfigurationJson(crashUserData);
        com.instabug.bug.l_2 reportInfo = DiagnosticsJson.createReport();
        Pair2 threads = ServiceProvider.buildAnrReport(traceStream, "ANRError: Application Not Responding for at least 5000 ms.");
        // The incident id is the current time in milliseconds as text, so two reports in one
        // millisecond share an id; the pair's first item is a JSONObject and its second a
        // JSONArray, both stored as strings.
        AnrIncident anrIncident = new AnrIncident(String.valueOf(System.currentTimeMillis()), ((JSONObject)threads.first).toString(), ((JSONArray)threads.second).toString(), "ANRError: Application Not Responding for at least 5000 ms.", crashUserData, reportInfo);
        CrashUserData incidentState = anrIncident.state;
        // The state file is written only when the incident's state is non-null; the incident
        // itself is always saved.
        if (incidentState != null) {
            AnrPersistence.saveState(context, incidentState, anrIncident.getStateFileUri(context));
        }
        AnrPersistence.saveIncident(context, anrIncident);
        anrIncident.version = "v2";
        anrIncident.fromExitInfo = true;
        anrIncident.uploadState = 1;
        return anrIncident;
    }

    /**
     * The SDK's own log files sent to the reporting server (TaskRunnable kind 4): one POST to /sdk_logs a file, with
     * the user's uuid, email and the app token; a failed one is logged and the rest still go.
     */
    public final void uploadSdkLogs(String uuid, String email, String appToken, List<java.io.File> files) {
        // An empty list sends nothing; each file gets its own request built from scratch.
        for (java.io.File file : files) {
            app.network3.RequestBuilder builder = new app.network3.RequestBuilder();
            builder.path = "/sdk_logs";
            builder.method = "POST";
            builder.attachmentFile = file;
            builder.hasFile = true;
            builder.addParameter(new app.network3.HeaderPair(uuid, "uuid"));
            builder.addParameter(new app.network3.HeaderPair(email, "email"));
            builder.addParameter(new app.network3.HeaderPair(appToken, "app_token"));
            com.instabug.library.networkv2.NetworkManager.newInstance().doRequestOnSameThread(1, builder.build(),
                    new app.network3.RequestCallbacks() {
                        @Override
                        public void onFailed(IOException error) {
                        }

                        @Override
                        public void onResponse(Object error) {
                            // Only failures do anything: they are logged with the throwable, while
                            // success, start and IO-failure callbacks are ignored.
                            logging.InstabugLog.logError("IBG-Core", "error while syncing logs", (Throwable) error);
                        }

                        @Override
                        public void onStarted() {
                        }

                        @Override
                        public void onSucceeded(Object response) {
                        }
                    });
        }
    }
}
