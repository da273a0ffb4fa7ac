/*
 * Keeps bug reports in a SQL table called bugs_table and saves, reads, filters, updates and
 * deletes them. It also holds read chat messages in an in-memory cache registered under the key
 * read_queue_memory_cache_key, and stores APM fragment spans in a separate cache database,
 * wrapping each failure as a result value that is then logged and reported. Smaller helpers
 * compute tab indicator rectangles, query media codecs, pause the SDK, parse web view traces and
 * build app-launch timing parameters. The mode field, fixed at construction, chooses the branch
 * taken by clearAll, removeById and createComponent. Only the one-argument constructor with mode
 * 25, as used by getInstance2, registers the read-queue cache, so the cache methods find nothing
 * until such an instance exists.
 */
package com.google.common.reflect;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.tabs.TabLayout;
import com.google.crypto.tink.shaded.protobuf.e0_2;
import com.instabug.bug.model.a$a;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.c0_2;
import com.instabug.library.d0_2;
import com.instabug.library.g0_2;
import com.instabug.library.util.threading.KeyedExecutor;

import featureflags.ApmConfigurationProvider;
import database.CacheDatabase;
import apm.log.ApmLogger;
import app.callbacks.AppUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import bugreport.steps.Bug;
import app.telemetry.DiagnosticsService;
import app.telemetry.ReportKeys;
import app.dispatch3.MemoryCacheStore;
import app.attachments.AttachmentsDb;
import app.dispatch3.CacheStore;
import app.dispatch3.TypedHandler;
import callbacks.TaskCallback;
import chats.ReadMessage;
import app.kotlin.checks.Intrinsics;
import codecs.ProcessCallback;
import executors.NamedExecutorService;
import events.CoreEvent;
import database.DatabaseHolder;
import session.VideoRecordController;
import session.flow.FlowSerializers;
import ui.fragment.span.FragmentSpans;
import fragmentspans.SpanRecord;
import drawing.ServiceProvider;
import app.launch.AppLaunchDataRepository;
import app.metrics.AppLaunchStageDetails;
import listeners.ResetListener;
import locator.ConfigCallback;
import app.config.FileIo;
import logging.InstabugLog;
import helpers.CacheCallback;
import crash.CrashUserData;
import com.instabug.library.model.Attachment;
import motion.Interpolators;
import network.NetworkMonitor;
import filters.ExceptionFilter;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.Result.Failure;
import base.Pair2;
import base.Results;
import kotlin.Unit;
import registry.CoreRegistry;
import remote.RemoteDataSource;
import app.util2.RunnableTask;
import screenobservers.ObserverHolder;
import dispatch.EventDispatcher;
import app.velnetra.ThrowingTask;
import app.instabug.InstabugSdkHelper;
import database.ContentValuesBuilder;
import database.QueryArg;
import app.database.QueryCursor;
import database.SqlDatabase;
import storage.QueryAction;
import disposables.Disposable;
import com.google.android.material.tabs.TabViewContent;
import webview.WebViewTrace;
import tracking.ActivityTracker;
import ui.trace.MilaTiaProvider;
import app.util3.CommonUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import kotlin.collections.q_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f_2 implements QueryAction, e0_2, ProcessCallback, ConfigCallback, TaskCallback, DiagnosticsService, ThrowingTask, config.InstanceFactory {
    /**
     * Set lazily by getInstance2 to an instance built with mode 25, which is the instance that
     * registers the read-queue memory cache.
     */
    public static f_2 instance;

    /**
     * Set by the constructors. Mode 13 makes clearAll empty the APM fragment table and mode 22
     * makes removeById delete a bug row. Modes 10, 11, 17 and 18 pick the object built by
     * createComponent, and mode 25 makes the one-argument constructor register the read-queue
     * cache.
     */
    public int mode;

    /**
     * The bound value fills the single placeholder in "type != ?", so every bug whose type differs
     * from "Frustrating experience" is returned.
     */
    public final java.util.ArrayList retrieveNonFrustratingBugs(android.content.Context context) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        arrayList.add(new QueryArg("Frustrating experience", false));
        return retrieveBugs(context, "type != ?", arrayList);
    }

    /**
     * The selection and its arguments go unchanged to the query, so a null selection, as passed by
     * getAllBugs, returns every row. A missing database or a null context gives a new empty list.
     * If any exception is thrown while rows are mapped, for example a bad enum name or malformed
     * JSON, the loop stops and the method returns the bugs built before that row.
     */
    public static java.util.ArrayList retrieveBugs(android.content.Context context, String str, java.util.ArrayList arrayList) {
        SqlDatabase sqlDatabase = SqlDatabase.getInstance();
        if (sqlDatabase == null) {
            return new java.util.ArrayList();
        }
        if (context == null) {
            InstabugLog.warn("IBG-BR", "Context was null while retrieving bugs from DB.");
            return new java.util.ArrayList();
        }
        java.util.ArrayList arrayList2 = new java.util.ArrayList();
        QueryCursor query = null;
        try {
            query = sqlDatabase.query("bugs_table", null, str, arrayList, null, null, null, null);
            // moveToFirst is false for an empty result, so the do-while body runs only when there
            // is at least one row.
            if (query != null && query.moveToFirst()) {
                do {
                    Bug bug = new Bug();
                    int columnIndex = query.getColumnIndex("id");
                    bug.id = query.getString(columnIndex);
                    int columnIndex2 = query.getColumnIndex("message");
                    bug.message = query.getString(columnIndex2);
                    int columnIndex3 = query.getColumnIndex("bug_state");
                    // The stored text must equal the name of an a$a constant. Otherwise
                    // Enum.valueOf throws IllegalArgumentException, which the outer catch handles,
                    // and that ends the read for all remaining rows.
                    bug.bugState = Enum.valueOf(a$a.class, query.getString(columnIndex3));
                    int columnIndex4 = query.getColumnIndex("temporary_server_token");
                    bug.temporaryServerToken = query.getString(columnIndex4);
                    int columnIndex5 = query.getColumnIndex("type");
                    bug.type = query.getString(columnIndex5);
                    int columnIndex6 = query.getColumnIndex("categories_list");
                    // The column is parsed as JSON array text, so invalid JSON raises
                    // JSONException and aborts the loop in the same way.
                    bug.setCategories(new JSONArray(query.getString(columnIndex6)));
                    int columnIndex7 = query.getColumnIndex("view_hierarchy");
                    bug.viewHierarchy = query.getString(columnIndex7);
                    int columnIndex8 = query.getColumnIndex("connection_error");
                    bug.connectionError = query.getString(columnIndex8);
                    int columnIndex9 = query.getColumnIndex("actionable_consent");
                    String string = query.getString(columnIndex9);
                    // When the column is null, actionableConsent keeps whatever default Bug gives
                    // it. Otherwise each element of the stored JSON array is copied as a string,
                    // in order.
                    if (string != null) {
                        JSONArray jSONArray = new JSONArray(string);
                        ArrayList arrayList3 = new ArrayList();
                        for (int i = 0; i < jSONArray.length(); i++) {
                            arrayList3.add(jSONArray.getString(i));
                        }
                        bug.actionableConsent = arrayList3;
                    }
                    Long valueOf = Long.valueOf(query.getLong(query.getColumnIndex("initial_frustrating_experience_id")));
                    bug.initialFrustratingExperienceId = valueOf;
                    int columnIndex10 = query.getColumnIndex("backend_frustrating_experience_id");
                    bug.backendFrustratingExperienceId = query.getString(columnIndex10);
                    int columnIndex11 = query.getColumnIndex("state");
                    String string2 = query.getString(columnIndex11);
                    // Each row gets its own new CrashUserData, so two bugs never share one
                    // user-data object.
                    retrieveBugState(context, bug, new CrashUserData(), string2);
                    // A row with a null id is mapped but then dropped: it gets no attachments and
                    // is not added to the result.
                    if (bug.id != null) {
                        ArrayList loadStamps = AttachmentsDb.retrieve(DatabaseHolder.getInstance().getDatabase(), bug.id);
                        // Copying the loaded attachments into a CopyOnWriteArrayList lets readers
                        // iterate the stamps while another thread changes the list.
                        bug.stamps = new CopyOnWriteArrayList<>(loadStamps);
                        arrayList2.add(bug);
                    }
                } while (query.moveToNext());
            }
        } catch (Exception e) {
            // The failure is both logged and reported, but it is not rethrown, so the caller still
            // gets a list and cannot tell that it may be partial.
            InstabugLog.error("IBG-BR", "retrieve bug reports failed: ", e);
            ExceptionFilter.reportError("retrieve bug reports failed: " + e.getMessage(), 0, e);
        } finally {
            // The finally block closes the cursor whether the loop finishes or throws.
            if (query != null) {
                query.close();
            }
        }
        return arrayList2;
    }

    /**
     * A null state string leaves bug.userData untouched. If reading the state fails, userData is
     * also left unset, even though uri was already assigned on crashUserData.
     */
    public static void retrieveBugState(Context context, Bug bug, CrashUserData crashUserData, String str) {
        if (str != null) {
            Uri parse = crashUserData.uri = Uri.parse(str);
            try {
                crashUserData.setStateJson(CrashUserData.readStateJson(context, parse));
                bug.userData = crashUserData;
            } catch (OutOfMemoryError | Exception e) {
                ExceptionFilter.reportError("retrieving bug state throws error", 0, e);
                InstabugLog.error("IBG-BR", "Retrieving bug state throws an exception", e);
            }
        }
    }

    /**
     * Puts the message into the memory cache under its chat number. Nothing happens if the cache
     * was never registered by a mode-25 instance or if the chat number is null.
     */
    public static void addToReadQueueCache(ReadMessage readMessage) {
        InstabugLog.verbose("IBG-BR", "Adding message to read queue in-memory cache");
        CacheStore findCache = TypedHandler.getInstance().getCache("read_queue_memory_cache_key");
        if (findCache != null && readMessage.chatNumber != null) {
            findCache.put(readMessage.chatNumber, readMessage);
            InstabugLog.verbose("IBG-BR", "Added message to read queue in-memory cache " + findCache.getValues().size());
        }
    }

    /**
     * Returns the given filters unchanged.
     */
    public InputFilter[] applyInputFilters(android.text.InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    /**
     * Writes backendId onto every row whose initial_frustrating_experience_id matches initialId.
     * It returns true only when at least one row changed. The transaction is marked successful
     * even when no row matched. initialId must be non-null because it is turned into text with
     * toString.
     */
    public final boolean updateBackendFrustratingId(Long initialId, String backendId) {
        SqlDatabase sqlDatabase = SqlDatabase.getInstance();
        boolean z = false;
        if (sqlDatabase == null) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new QueryArg(initialId.toString(), false));
        ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder();
        contentValuesBuilder.put("backend_frustrating_experience_id", backendId, false);
        sqlDatabase.beginTransaction();
        try {
            if (sqlDatabase.update("bugs_table", contentValuesBuilder, " initial_frustrating_experience_id = ?  ", arrayList) >= 1) {
                z = true;
            }
            sqlDatabase.setTransactionSuccessful();
        } finally {
            sqlDatabase.endTransaction();
        }
        return z;
    }

    /**
     * Returns the rectangle the indicator should cover for a tab view, or an empty RectF for a
     * null view. When the indicator is not full width and the view is a TabView, the rectangle is
     * centred on the tab and sized to its content, at least 24dp wide. Example: a tab from 100 to
     * 300 gives a centre x of 200, and content 30px wide is raised to 48px when 24dp is 48px, so
     * left is 176 and right is 224.
     */
    public static RectF getTabRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabLayout.TabView)) {
            TabLayout.TabView contentView = (TabLayout.TabView) view;
            int contentWidth = TabViewContent.getContentWidth(contentView);
            int contentHeight = TabViewContent.getContentHeight(contentView);
            int dpToPx = (int) CommonUtils.dpToPxFloat(24, contentView.getContext());
            if (contentWidth < dpToPx) {
                contentWidth = dpToPx;
            }
            int left = contentView.getLeft();
            int centerX = (contentView.getRight() + left) / 2;
            int top = contentView.getTop();
            int centerY = (contentView.getBottom() + top) / 2;
            // Integer halving drops odd pixels. Content 49px wide gives a half of 24, so the
            // rectangle spans 48px.
            int i = contentWidth / 2;
            int i2 = contentHeight / 2;
            return new RectF(centerX - i, centerY - i2, i + centerX, i2 + centerY);
        }
        // A full-width indicator, or a view that is not a TabView, uses the view's own bounds.
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * In mode 13, deletes every APM fragment span and does nothing if there is no APM database.
     * Every other mode drops bugs_table itself.
     */
    @Override
    public void clearAll() {
        switch (this.mode) {
            case 13: {
                Object result = null;
                try {
                    CacheDatabase cacheDatabase = getApmDatabase();
                    if (cacheDatabase != null) {
                        result = cacheDatabase.delete("apm_fragment_spans", null, null);
                    }
                } catch (Throwable th) {
                    // Wrapping the throwable lets exceptionOrNull find it below. A null result,
                    // meaning there was no database, counts as no error.
                    result = Results.createFailure(th);
                }
                Throwable exception = Results.exceptionOrNull(result);
                if (exception != null) {
                    FileIo.getApmLogger().logErrorAndInfo("Error while deleting apm fragments due to " + exception.getMessage());
                    ExceptionFilter.reportError("Error while deleting apm fragments due to " + exception.getMessage(), 0, exception);
                }
                return;
            }
            default: {
                SqlDatabase sqlDatabase = SqlDatabase.getInstance();
                if (sqlDatabase == null) {
                    return;
                }
                sqlDatabase.beginTransaction();
                try {
                    // The DROP statement is handed to the executor from d_2.c() inside a
                    // RunnableTask built with mode 11, and this method returns without waiting for
                    // it to run.
                    com.instabug.library.util.threading.d_2.c().execute(new RunnableTask(11, sqlDatabase, "DROP TABLE IF EXISTS bugs_table", null));
                    sqlDatabase.setTransactionSuccessful();
                } finally {
                    sqlDatabase.endTransaction();
                }
                return;
            }
        }
    }

    /**
     * Deletes every bug row but keeps the table, whereas the default branch of clearAll drops the
     * whole table.
     */
    @Override
    public void clearBugs() {
        SqlDatabase sqlDatabase = SqlDatabase.getInstance();
        if (sqlDatabase == null) {
            return;
        }
        sqlDatabase.beginTransaction();
        try {
            sqlDatabase.delete("bugs_table", null, null);
            sqlDatabase.setTransactionSuccessful();
        } finally {
            sqlDatabase.endTransaction();
        }
    }

    /**
     * Valid indexes for getCodecInfo run from 0 to this count minus one.
     */
    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * Produces one object per cached read message, with chat_number, message_id and read_at. A
     * message that fails to serialize is skipped with a warning and the rest are kept. An empty or
     * unregistered cache gives an empty array.
     */
    public final JSONArray getReadMessagesJson() {
        JSONArray jSONArray = new JSONArray();
        java.util.Iterator it = getReadMessages().iterator();
        while (it.hasNext()) {
            ReadMessage readMessage = (ReadMessage) it.next();
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("chat_number", readMessage.chatNumber);
                jSONObject.put("message_id", readMessage.messageId);
                jSONObject.put("read_at", readMessage.readAt);
                jSONArray.put(jSONObject);
            } catch (JSONException e) {
                InstabugLog.warn("IBG-BR", "Error: " + e.getMessage() + " occurred while getting read messages");
            }
        }
        return jSONArray;
    }

    /**
     * Only mode 25 reaches the lines after the switch and registers the in-memory read-queue cache
     * with TypedHandler. Every other mode returns after storing the mode.
     */
    public f_2(int i) {
        this.mode = i;
        switch (this.mode) {
            case 25:
                break;
            default:
                return;
        }
        MemoryCacheStore cacheConfig = new MemoryCacheStore("read_queue_memory_cache_key");
        TypedHandler.getInstance().addCache(cacheConfig);
    }

    /**
     * The second argument is ignored, and this constructor never registers the cache, even for
     * mode 25.
     */
    public f_2(int i, int i2) {
        this.mode = i;
    }

    public void onNoop() {
    }

    /**
     * Pauses the SDK, but only when the core object exists and its state is ENABLED. It disables
     * the state first and then tears down network callbacks, broadcast receivers, subscriptions,
     * observers and tracking. The final log line runs whether or not a pause happened.
     */
    @Override
    public final void run() {
        if (com.instabug.library.h_2.a() != null) {
            c0_2 core = com.instabug.library.h_2.a().a;
            // The state check and the teardown run under the core's lock, so concurrent calls run
            // the teardown only once: a later caller sees DISABLED and skips the block.
            synchronized (core) {
                if (c0_2.p().equals(InstabugState.ENABLED)) {
                    InstabugLog.info("IBG-Core", "Pausing Instabug SDK functionality temporary");
                    InstabugState state = InstabugState.DISABLED;
                    core.j(state);
                    try {
                        if (core.o() != null) {
                            // The callback is unregistered only when it is marked registered and a
                            // manager exists, and the flag is cleared afterwards.
                            // ConnectivityManager throws IllegalArgumentException when asked to
                            // unregister a callback it does not hold.
                            if (NetworkMonitor.isRegistered) {
                                ConnectivityManager connectivityManager = NetworkMonitor.connectivityManager;
                                if (connectivityManager != null) {
                                    connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) NetworkMonitor.networkCallback.getValue());
                                    NetworkMonitor.isRegistered = false;
                                }
                            }
                        } else {
                            ConnectivityManager connectivityManager = NetworkMonitor.connectivityManager;
                        }
                        g0_2.f().i();
                        VideoRecordController dispatcher = VideoRecordController.INSTANCE;
                        VideoRecordController.post(new ResetListener(), false);
                        Context context = com.instabug.library.h_2.c();
                        if (context != null) {
                            d0_2.h().n(context);
                        }
                        EventDispatcher.dispatch(CoreEvent.PAUSED);
                        com.instabug.library.core.plugin.d_2.i();
                        CoreRegistry.getInstance().clear();
                        if (core.o() != null) {
                            LocalBroadcastManager.getInstance(core.o()).unregisterReceiver(core.a);
                        }
                        // Each field is set to null after disposal, so the null checks here skip
                        // it on a repeated pause.
                        Disposable coreSubscription = core.h;
                        if (coreSubscription != null) {
                            coreSubscription.dispose();
                            core.h = null;
                        }
                        LambdaObserver coreObserver = core.g;
                        if (coreObserver != null) {
                            DisposableHelper.dispose(coreObserver);
                            core.g = null;
                        }
                        LambdaObserver heldObserver = ObserverHolder.observer;
                        if (heldObserver != null) {
                            DisposableHelper.dispose(heldObserver);
                        }
                        ObserverHolder.observer = null;
                        // Clears the remembered activity, and -1 marks that no activity index is
                        // recorded.
                        ActivityTracker.lastActivity = null;
                        ActivityTracker.lastIndex = -1;
                        core.j(state);
                        core.l(Feature.State.DISABLED);
                        Disposable apmSubscription = FileIo.apmSubscription;
                        if (apmSubscription != null) {
                            apmSubscription.dispose();
                        }
                        FileIo.apmSubscription = null;
                    } catch (Exception e) {
                        InstabugLog.error("IBG-Core", "Something went wrong while Pausing Instabug SDK", e);
                    }
                }
            }
        }
        InstabugLog.info("IBG-Core", "pauseSdk");
    }

    /**
     * Moves the indicator's left and right edges from the first tab's rectangle toward the second
     * by fraction f, keeping the drawable's current top and bottom. Example: going from 100..200
     * to 300..500 with f = 0.25 gives left = round(200 * 0.25) + 100 = 150 and right = round(300 *
     * 0.25) + 200 = 275.
     */
    public void applyTabIndicatorTransition(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabRect = getTabRect(tabLayout, view);
        RectF tabRect2 = getTabRect(tabLayout, view2);
        int i = (int) tabRect.left;
        int i2 = (int) tabRect2.left;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        int round = Math.round((i2 - i) * f) + i;
        int i3 = drawable.getBounds().top;
        int i4 = (int) tabRect.right;
        drawable.setBounds(round, i3, Math.round(f * (((int) tabRect2.right) - i4)) + i4, drawable.getBounds().bottom);
    }

    public void setFlagA(boolean z) {
    }

    public void setFlagB(boolean z) {
    }

    public void onNoopA() {
    }

    public void onNoopB() {
    }

    /**
     * Returns the given transformation method unchanged.
     */
    public TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    /**
     * Always reports false.
     */
    public boolean isUnsupported() {
        return false;
    }

    /**
     * Returns the values of the memory cache, or a new empty list when the cache was never
     * registered.
     */
    public final List getReadMessages() {
        CacheStore findCache = TypedHandler.getInstance().getCache("read_queue_memory_cache_key");
        return findCache != null ? findCache.getValues() : new java.util.ArrayList();
    }

    /**
     * In mode 22, deletes the bug row whose id equals str. Every other mode removes the entry
     * keyed by str from the read-queue memory cache, and addToReadQueueCache keys those entries by
     * chat number.
     */
    @Override
    public void removeById(String str) {
        switch (this.mode) {
            case 22: {
                SqlDatabase sqlDatabase = SqlDatabase.getInstance();
                if (sqlDatabase == null) {
                    return;
                }
                ArrayList arrayList = new ArrayList();
                arrayList.add(new QueryArg(str, true));
                sqlDatabase.beginTransaction();
                try {
                    sqlDatabase.delete("bugs_table", "id=? ", arrayList);
                    sqlDatabase.setTransactionSuccessful();
                } finally {
                    sqlDatabase.endTransaction();
                }
                return;
            }
            default: {
                CacheStore findCache = TypedHandler.getInstance().getCache("read_queue_memory_cache_key");
                if (findCache != null) {
                    findCache.remove(str);
                }
                return;
            }
        }
    }

    /**
     * A null selection and null arguments make retrieveBugs return every row in bugs_table.
     */
    @Override
    public ArrayList getAllBugs(Context context) {
        return retrieveBugs(context, null, null);
    }

    /**
     * With a null provider the KeyFactory comes from the default provider lookup; otherwise it
     * comes from the given provider. If the algorithm is not available, NoSuchAlgorithmException
     * is thrown.
     */
    @Override
    public Object c(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
    }

    /**
     * Selects bugs whose type is "Frustrating experience" and whose backend id differs from the
     * text "null". Rows whose backend id column is SQL NULL are also left out, because a !=
     * comparison with NULL is never true in SQL.
     */
    public final java.util.ArrayList retrieveFrustratingBugs(android.content.Context context) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        arrayList.add(new QueryArg("Frustrating experience", false));
        arrayList.add(new QueryArg("null", false));
        return retrieveBugs(context, "type = ? and backend_frustrating_experience_id != ?", arrayList);
    }

    /**
     * The index must be within 0 to getCodecCount() minus one.
     */
    @Override
    public android.media.MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    /** As the SDK's component factory: the component of this mode (createComponent). */
    @Override
    public Object create() {
        return createComponent();
    }

    /**
     * Builds the component for this mode, with a separate case for each of modes 10, 11, 17 and
     * 18.
     */
    @Override
    public Object createComponent() {
        switch (this.mode) {
            case 10: {
                InstabugSdkHelper instabugSdkHelper = new InstabugSdkHelper(10);
                ServiceProvider holder = new ServiceProvider(10);
                // The app-flow executor is kept only through a WeakReference, so after it is
                // garbage collected a new one is built. The reference is checked again inside the
                // lock on FileIo.class so that two threads racing here build only one executor.
                Reference reference = AppUtils.appFlowExecutorRef;
                Object executor;
                if (reference == null || (executor = reference.get()) == null) {
                    synchronized (FileIo.class) {
                        Reference reference2 = AppUtils.appFlowExecutorRef;
                        if (reference2 == null || (executor = reference2.get()) == null) {
                            KeyedExecutor orderedExecutor = com.instabug.library.util.threading.d_2.d().d;
                            // Throws if the ordered executor is null, before it would be wrapped
                            // into the named executor.
                            Intrinsics.checkNotNullExpressionValue(orderedExecutor, "getInstance().orderedExecutor");
                            executor = new NamedExecutorService(orderedExecutor, "app_flow_executor");
                            AppUtils.appFlowExecutorRef = new WeakReference<>(executor);
                        }
                    }
                }
                ExecutorService executorService = (ExecutorService) executor;
                return new FlowSerializers(instabugSdkHelper, holder, executorService);
            }
            case 11:
                // In mode 11, the default object from the core factory.
                return FileIo.getCoreFactory().createDefault();
            case 17: {
                ApmConfigurationProvider apmConfigurationProvider = FileIo.getApmConfigurationProvider();
                Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "getApmConfigurationProvider()");
                ApmLogger apmLogger = FileIo.getApmLogger();
                // In mode 17, a remote data source built from the APM configuration provider and
                // the APM logger.
                return new RemoteDataSource(apmConfigurationProvider, apmLogger);
            }
            case 18:
                // In mode 18, the default supplier held by FileIo.
                return FileIo.getDefaultSupplier();
            default:
                // Every mode without its own case returns the shared
                // MilaTiaProvider.cacheInstance.
                return MilaTiaProvider.cacheInstance;
        }
    }

    /**
     * Returns null, not an empty list, for a null cursor. Rows are read by calling moveToNext from
     * the cursor's current position, and the cursor is not closed here. A missing column makes
     * getColumnIndexOrThrow throw IllegalArgumentException, and is_full_screen maps to true only
     * when it equals 1.
     */
    @Override
    public java.util.ArrayList parseTraces(Cursor cursor) {
        ArrayList arrayList;
        if (cursor != null) {
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                // Throws if the url column holds null.
                Intrinsics.checkNotNullExpressionValue(string, "getString(getColumnIndex\u2026eEntry.COLUMN_TRACE_URL))");
                arrayList.add(new WebViewTrace(string, cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro")), cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro")), cursor.getString(cursor.getColumnIndexOrThrow("vitals_json")), cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1));
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    @Override
    public boolean isFalse() {
        return false;
    }

    /**
     * True only for the feature "secure-playback" together with the MIME type "video/avc". The
     * capabilities argument is not consulted.
     */
    @Override
    public boolean isSecurePlayback(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    /**
     * Reports every feature as unsupported, whatever the arguments.
     */
    @Override
    public boolean isSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    /**
     * Nothing happens for a null bug id. Otherwise the connection_error column of that bug row is
     * updated to str2.
     */
    public final void updateConnectionError(String str, String str2) {
        if (str == null) {
            return;
        }
        ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder();
        Pair2 pair = ReportKeys.connectionErrorKey;
        contentValuesBuilder.put("connection_error", str2, (Boolean) pair.second);
        updateBugById(contentValuesBuilder, str);
    }

    /**
     * Delegates to the two-argument constructor with mode 4, so no cache is registered.
     */
    public f_2() {
        this(4, 0);
    }

    /**
     * Adds the activity-start timestamp and its duration in microseconds, using "0" for both when
     * the stage is missing. The start value is read from stageStartTimeStampMicro, while the
     * duration is end minus stageStartTimeMicro. Example: a start of 1000 and an end of 4500 give
     * a duration of "3500". "eal_mus" is set to "0" only when endAppLaunchCalled is true.
     */
    public static java.util.HashMap buildActivityStartParams(java.util.Map map, AppLaunchDataRepository repository) {
        HashMap params = new HashMap<>();
        AppLaunchStageDetails stageTiming = (AppLaunchStageDetails) map.get(com.instabug.apm.model.a_2.ACTIVITY_START);
        params.put("ac_on_st_mus_st", String.valueOf(stageTiming != null ? stageTiming.stageStartTimeStampMicro : 0L));
        params.put("ac_on_st_mus", String.valueOf(stageTiming != null ? stageTiming.stageEndTimeMicro - stageTiming.stageStartTimeMicro : 0L));
        if (repository.endAppLaunchCalled) {
            params.put("eal_mus", "0");
        }
        return params;
    }

    /**
     * Begins with the activity-start parameters and then adds the creation stage's start and
     * duration, computed the same way.
     */
    public static java.util.HashMap buildActivityCreationParams(java.util.Map map, AppLaunchDataRepository repository) {
        HashMap params = buildActivityStartParams(map, repository);
        AppLaunchStageDetails stageTiming = (AppLaunchStageDetails) map.get(com.instabug.apm.model.a_2.ACTIVITY_CREATION);
        params.put("ac_on_c_mus_st", String.valueOf(stageTiming != null ? stageTiming.stageStartTimeStampMicro : 0L));
        params.put("ac_on_c_mus", String.valueOf(stageTiming != null ? stageTiming.stageEndTimeMicro - stageTiming.stageStartTimeMicro : 0L));
        return params;
    }

    /**
     * Returns null when FileIo has no database holder, and every APM method here treats that as
     * "do nothing".
     */
    public static CacheDatabase getApmDatabase() {
        DatabaseHolder databaseHolder = FileIo.getDatabaseHolder();
        return databaseHolder != null ? databaseHolder.getDatabase() : null;
    }

    /**
     * Moves the memory cache's contents into the disk cache through migrateCacheContents, but only
     * when both caches are registered.
     */
    public static void saveReadQueueToDisk() {
        CacheStore findCache = TypedHandler.getInstance().getCache("read_queue_memory_cache_key");
        CacheStore findCache2 = TypedHandler.getInstance().getCache("read_queue_disk_cache_key");
        if (findCache != null && findCache2 != null) {
            InstabugLog.info("IBG-BR", "Saving In-memory cache to disk, no. of items to save is " + findCache.getValues());
            TypedHandler typedHandler = TypedHandler.getInstance();
            CacheCallback migrationCallback = new CacheCallback(0);
            TypedHandler.migrateCacheContents(findCache, findCache2, migrationCallback);
        }
    }

    /**
     * Keeps the i newest spans, those with the highest ids, for the given session and deletes the
     * older ones of that session. Other sessions are untouched. Example: ids 1 to 10 and i = 3
     * keep 8, 9 and 10 and delete 7 rows. The return is null when there is no database or the
     * delete failed.
     */
    public static Integer deleteOldApmFragments(int i, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Object result;
        try {
            CacheDatabase cacheDatabase = getApmDatabase();
            if (cacheDatabase != null) {
                result = cacheDatabase.delete("apm_fragment_spans", "session_id = ? AND id NOT IN (SELECT id FROM apm_fragment_spans where session_id = ? ORDER BY id DESC LIMIT ?)", new String[]{sessionId, sessionId, String.valueOf(i)});
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = Results.createFailure(th);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            FileIo.getApmLogger().logErrorAndInfo("Error while trimming apm fragments due to " + exception.getMessage());
            ExceptionFilter.reportError("Error while trimming apm fragments due to " + exception.getMessage(), 0, exception);
        }
        // A Failure result becomes null, so a caller cannot tell an error apart from a missing
        // database.
        return (Integer) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Stores the fragment name and session id and returns the new row id. The return is null when
     * there is no database or the insert failed, and the name appears in the error messages.
     */
    public static Long insertApmFragment(FragmentSpans fragmentSpans) {
        String name = fragmentSpans.name;
        Object result;
        try {
            CacheDatabase cacheDatabase = getApmDatabase();
            if (cacheDatabase != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("fragment_name", name);
                contentValues.put("session_id", fragmentSpans.sessionId);
                result = cacheDatabase.insert("apm_fragment_spans", contentValues);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = Results.createFailure(th);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            FileIo.getApmLogger().logErrorAndInfo("Error while inserting fragment " + name + " into db due to " + exception.getMessage());
            ExceptionFilter.reportError("Error while inserting fragment " + name + " into db due to " + exception.getMessage(), 0, exception);
        }
        return (Long) (!(result instanceof Failure) ? result : null);
    }

    /**
     * The first call creates the mode-25 instance, which also registers the read-queue memory
     * cache, and later calls return that same instance.
     */
    public static f_2 getInstance2() {
        if (instance == null) {
            instance = new f_2(25);
        }
        return instance;
    }

    /**
     * Applies the values to the row whose id equals str. The number of updated rows is ignored.
     */
    public static void updateBugById(ContentValuesBuilder contentValuesBuilder, String str) {
        SqlDatabase sqlDatabase = SqlDatabase.getInstance();
        if (sqlDatabase == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new QueryArg(str, true));
        sqlDatabase.beginTransaction();
        try {
            sqlDatabase.update("bugs_table", contentValuesBuilder, "id=? ", arrayList);
            sqlDatabase.setTransactionSuccessful();
        } finally {
            sqlDatabase.endTransaction();
        }
    }

    /**
     * Reads every span for the session into SpanRecord objects. The cursor is closed after the
     * loop whether or not it threw. On failure the rows read so far are still returned, after the
     * error is logged and reported. The list is passed through q_2.e1 before it is returned.
     */
    public final List getApmFragmentsForSession(String str) {
        Intrinsics.checkNotNullParameter(str, "sessionID");
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        Object result;
        try {
            CacheDatabase apmDatabase = getApmDatabase();
            if (apmDatabase != null) {
                cursor = apmDatabase.query("apm_fragment_spans", null, "session_id = ?", new String[]{str}, null);
            }
            while (cursor != null && cursor.moveToNext()) {
                long j = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                String string = cursor.getString(cursor.getColumnIndexOrThrow("fragment_name"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(getColumnIndex\u2026agmentEntry.COLUMN_NAME))");
                long sessionId = cursor.getLong(cursor.getColumnIndexOrThrow("session_id"));
                arrayList.add(new SpanRecord(j, string, sessionId));
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = Results.createFailure(th);
        }
        if (cursor != null) {
            cursor.close();
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            FileIo.getApmLogger().logErrorAndInfo("Error while getting apm fragments from db db due to " + exception.getMessage());
            ExceptionFilter.reportError("Error while getting apm fragments from db db due to " + exception.getMessage(), 0, exception);
        }
        return q_2.e1(arrayList);
    }

    /**
     * Keeps only the i newest spans across all sessions, ordered by id. The limit is put into the
     * SQL text as an int. Example: i = 100 leaves the 100 highest ids. Errors are logged and
     * reported, and nothing is returned.
     */
    public final void trimApmFragments(int i) {
        Object result;
        try {
            CacheDatabase cacheDatabase = getApmDatabase();
            if (cacheDatabase != null) {
                cacheDatabase.execSQL("delete from apm_fragment_spans where id not in ( select id from apm_fragment_spans order by id desc limit " + i + " )");
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = Results.createFailure(th);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            FileIo.getApmLogger().logErrorAndInfo("Error while trimming apm fragments due to " + exception.getMessage());
            ExceptionFilter.reportError("Error while trimming apm fragments due to " + exception.getMessage(), 0, exception);
        }
        boolean failed = result instanceof Failure;
    }

    /**
     * Returns the new row id. It returns -1 when there is no database, when the bug id is null, or
     * when any exception is thrown, and in that last case setTransactionSuccessful is skipped.
     * bugState must be non-null because its name() is stored.
     */
    @Override
    public long saveBug(Bug bug) {
        SqlDatabase sqlDatabase = SqlDatabase.getInstance();
        if (sqlDatabase == null) {
            return -1L;
        }
        if (bug.id == null) {
            InstabugLog.warn("IBG-BR", "Couldn't save the bug to DB because its ID is null");
            return -1L;
        }
        long insert;
        sqlDatabase.beginTransaction();
        try {
            ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder();
            contentValuesBuilder.put("id", bug.id, (Boolean) ReportKeys.idKey.second);
            contentValuesBuilder.put("message", bug.message, (Boolean) ReportKeys.messageKey.second);
            contentValuesBuilder.put("bug_state", bug.bugState.name(), (Boolean) ReportKeys.bugStateKey.second);
            String str = bug.temporaryServerToken;
            // Optional columns such as the token, view hierarchy, state URI, connection error,
            // consent and backend id are written only when they are non-null, so a missing value
            // is left to the table default.
            if (str != null) {
                contentValuesBuilder.put("temporary_server_token", str, (Boolean) ReportKeys.temporaryServerTokenKey.second);
            }
            contentValuesBuilder.put("type", bug.type, (Boolean) ReportKeys.typeKey.second);
            contentValuesBuilder.put("categories_list", bug.getCategoriesJson().toString(), (Boolean) ReportKeys.categoriesListKey.second);
            String str2 = bug.viewHierarchy;
            if (str2 != null) {
                contentValuesBuilder.put("view_hierarchy", str2, (Boolean) ReportKeys.viewHierarchyKey.second);
            }
            CrashUserData crashUserData = bug.userData;
            if (crashUserData != null) {
                Uri uri = crashUserData.uri;
                if (uri != null) {
                    contentValuesBuilder.put("state", uri.toString(), (Boolean) ReportKeys.stateKey.second);
                }
            }
            // Attachments are inserted before the bug row. Each stamp whose insert returns a row
            // id other than -1 takes that id, and the others keep their old id.
            for (Attachment stamp : bug.getStamps()) {
                long updateStamp = AttachmentsDb.insert(stamp, bug.id);
                if (updateStamp != -1L) {
                    stamp.id = updateStamp;
                }
            }
            String connectionError = bug.connectionError;
            if (connectionError != null) {
                contentValuesBuilder.put("connection_error", connectionError, (Boolean) ReportKeys.connectionErrorKey.second);
            }
            if (bug.actionableConsent != null) {
                contentValuesBuilder.put("actionable_consent", bug.getActionableConsentJson().toString(), (Boolean) ReportKeys.actionableConsentKey.second);
            }
            contentValuesBuilder.putLong((Boolean) ReportKeys.initialFrustratingExperienceIdKey.second, "initial_frustrating_experience_id", bug.initialFrustratingExperienceId);
            String backendId = bug.backendFrustratingExperienceId;
            if (backendId != null) {
                contentValuesBuilder.put("backend_frustrating_experience_id", backendId, (Boolean) ReportKeys.backendFrustratingExperienceIdKey.second);
            }
            // Inserts the bug row and keeps the row id that the method returns.
            insert = sqlDatabase.insert("bugs_table", contentValuesBuilder);
            sqlDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            InstabugLog.error("IBG-BR", "Something went wrong while inserting bug", e);
            return -1L;
        } finally {
            sqlDatabase.endTransaction();
        }
        return insert;
    }
}
