/*
 * Packs many unrelated behaviours into one class. Each constructor records an integer kind and
 * fills two untyped slots, primary and secondary, which later methods cast to whatever types they
 * expect. Depending on the constructor, the slots hold a preferences store and its editor, a text
 * view, a pager with a scratch Rect, a score view, a database holder and logger, a byte buffer
 * with a data stream, or caller-supplied pairs. The callbacks onFailure, onResponse, onSucceeded,
 * onProgress, clearTraceData, trimLogs and handleSyncResponse switch on kind; the other methods
 * assume the slot types set up by one particular constructor, so calling them on an instance built
 * for another form can throw ClassCastException. A shared kind-0 instance is held statically and
 * created lazily under the class lock.
 */
package app.bugreport;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import app.dispatch.FragmentRecord;
import app.dispatch.TaskRunnable;

import com.google.crypto.tink.shaded.protobuf.p_2;
import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.crash.models.a$a;
import com.instabug.library.h_2;
import com.instabug.library.internal.video.ScreenRecordingServiceAction$CustomeActions;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.threading.d_2;
import com.instabug.survey.ui.custom.NpsAbstractView;
import com.instabug.survey.ui.custom.NpsView;

import crash.metadata.CrashInfo;

import app.config.FileIo;
import app.common.ActiveStateFactory;
import app.common.ApplicationStateFactory;
import app.common.ui.UriCallback;
import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugState2;
import app.instabug.InstabugTaskHandler;
import app.metrics.NetworkLog;
import app.mask.WebViewUtils;
import app.screenrecording.RecordingExecutor;
import app.runtime.TertiaryHandler;
import app.velnetra.ThrowingTask;
import app.support.util.ContextHandlerHolder;
import app.support.util.InstallService;
import app.support.util.ContextProvider;
import app.support.util.SupportHelpers;
import app.ui.CallbackDispatcher;
import app.ui.UriSelectionListener;
import apm.log.ApmLogger;
import app.network3.RequestCallbacks;
import app.audio.RecorderListener;
import app.coroutine.CompletionListener;
import app.coroutine.TaskExecutor;

import lazy.LazyValue;

import io.realm.d0_2;
import io.realm.g_2;
import io.realm.internal.OsObjectStore;
import io.realm.z_2;


import database.CacheDatabase;
import database.DatabaseHolder;
import strings.StringUtils;
import prefs.PreferenceReader;
import di.providers.AppContainer;
import filters.ExceptionFilter;
import crashes2.DispatchRunnable;
import crashsync.CrashUploader;
import firstseen.FirstSeenFetcher;
import crypto.LogEncryptor;
import accessibility.AccessibilityLabels;
import prompt.BugReportingPromptItem;
import accessibility.DescriptionSink;
import androidx.collection.ArrayMap;
import inject.Provider;
import details.FetchDetailsTask;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.c0_2;
import kotlin.collections.q_2;

import org.json.JSONException;
import org.json.JSONObject;

import logging.InstabugLog;

/**
 * Handler multiplexed by a kind selector: each kind runs a different behaviour through the shared callbacks.
 */
public final class TaggedHandler implements OnApplyWindowInsetsListener, Provider, RecorderListener, com.instabug.library.core.plugin.b_2, RequestCallbacks, ThrowingTask, TaskExecutor, UriCallback, com.instabug.survey.ui.custom.f_2, z_2 {
    /**
     * Shared kind-0 instance set by initialize; it stays null until initialize runs, either
     * directly or through getInstance.
     */
    public static TaggedHandler instance;
    /**
     * Chooses the branch in the switch-based callbacks. Each constructor sets it, for example 0
     * for the preferences form, 6 for the byte-buffer form and 20 for the thread-capturing form.
     * The field is public and mutable, so callers can change it after construction.
     */
    public int kind;
    /**
     * Second slot. Constructors that don't assign it leave it null, and snapshotMap fills it
     * lazily, so null here is a meaningful state for several methods.
     */
    public Object secondary;
    /**
     * First slot, fixed at construction; most methods cast it to the one type their form expects.
     */
    public final Object primary;

@Override
public void fetchDetails(CompletionListener onCompleteListener) {
        final CacheDatabase cacheDatabase = CacheDatabase.getInstance();
        cacheDatabase.enqueue(new FetchDetailsTask(this, onCompleteListener));
        cacheDatabase.flush();
    }

    @Override
    public List d() {
        return q_2.e1(new kotlin.ranges.IntRange(0, 10));
    }

    @Override
    public View e() {
        return (View) this.secondary;
    }

    @Override
    public void a(int selectedValue) {
        final NpsAbstractView npsAbstractView = (NpsAbstractView) this.primary;
        npsAbstractView.setScore(selectedValue);
        com.instabug.survey.ui.custom.b_2 scoreListener = npsAbstractView.h;
        if (scoreListener != null) {
            scoreListener.g(npsAbstractView.e);
        }
        androidhelpers.ViewHelpers.H(formatScore(selectedValue));
    }

    /**
     * Builds "<score> <state>", where the state text comes from AccessibilityLabels and depends on
     * whether score equals the view's current score. For example, score 7 with current score 7
     * gives "7 " followed by the selected wording, and score 3 gives "3 " followed by the
     * unselected one.
     */
    public String formatScore(int score) {
        StringBuilder sb = new StringBuilder();
        sb.append(score);
        sb.append(' ');
        final NpsAbstractView nPSView = (NpsAbstractView) this.primary;
        Resources resources = nPSView.getResources();
        sb.append(AccessibilityLabels.getSelectionState(resources, score == ((NpsAbstractView) this.primary).getScore()));
        return sb.toString();
    }

    /**
     * Returns a classifier stored in secondary if there is one. Otherwise it asks the text view's
     * context for the TextClassificationManager and returns its classifier, falling back to
     * TextClassifier.NO_OP when that service is unavailable. Nothing stores the result of the
     * lookup, so every call without a stored classifier repeats it.
     */
    public TextClassifier getTextClassifier() {
        if (((TextClassifier) this.secondary) == null) {
            TextView textView = (TextView) this.primary;
            TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
        return (TextClassifier) this.secondary;
    }

    @Override
    public void o(int idx, DescriptionSink descriptionSink) {
        descriptionSink.setDescription(formatScore(idx));
        final NpsAbstractView nPSView = (NpsAbstractView) this.primary;
        int floor = (int) Math.floor(nPSView.L / 1.7d);
        Rect rect = new Rect((Rect) nPSView.C.get(idx));
        rect.top = floor;
        descriptionSink.setBounds(rect);
    }

    @Override
    public int g(float x, float y) {
        int i2 = 0;
        while (true) {
            final NpsAbstractView nPSView = (NpsAbstractView) this.primary;
            if (i2 >= nPSView.C.size()) {
                return Integer.MIN_VALUE;
            }
            Rect rect = (Rect) nPSView.C.get(i2);
            if (rect != null && rect.contains((int) x, (int) y)) {
                return i2;
            }
            i2++;
        }
    }

    @Override
    public void onIndexChanged(int count) {
        if (count > 0) {
            return;
        }
        if (((d0_2) this.primary).c.l) {
            return;
        }
        // This read happens outside any transaction, as a cheap filter. The read is repeated after
        // beginTransaction so that a version written by someone else between the two reads is not
        // overwritten.
        if (OsObjectStore.getSchemaVersion(((g_2) this.secondary).e) != -1L) {
            return;
        }
        // Sets the schema version inside a transaction if it was never set
        ((g_2) this.secondary).e.beginTransaction();
        if (OsObjectStore.getSchemaVersion(((g_2) this.secondary).e) == -1L) {
            OsObjectStore.setSchemaVersion(((g_2) this.secondary).e, -1L);
        }
        ((g_2) this.secondary).e.commitTransaction();
    }

    /**
     * Kind-6 form. It allocates an array of i2 bytes, keeps it in secondary, and passes the same
     * array and length to a new p_2 in primary, so both slots refer to one buffer. A negative i2
     * throws NegativeArraySizeException.
     */
    public TaggedHandler(int i2) {
        this.kind = 6;
        byte[] bArr = new byte[i2];
        this.secondary = bArr;
        this.primary = new p_2(bArr, i2);
    }

    /**
     * Behaves exactly like the single-int constructor; the second argument is never read.
     */
    public TaggedHandler(int i2, int unusedTag) {
        this(i2);
    }

    /**
     * The slot contents depend only on the kind, and obj is ignored. Kind 17 gets two LazyValue
     * wrappers and registers a dispatcher. Kind 7 gets the database holder and the logger from
     * FileIo. Kind 3 gets a byte stream with a data stream over it. Any other kind gets an empty
     * HashMap in primary and a null secondary, which is the state snapshotMap expects.
     */
    public TaggedHandler(int i2, Object obj) {
        this.kind = i2;
        if (i2 == 17) {
            ApplicationStateFactory applicationStateFactory = ApplicationStateFactory.instance;
            this.primary = new LazyValue(applicationStateFactory);
            ActiveStateFactory activeStateFactory = ActiveStateFactory.instance;
            this.secondary = new LazyValue(activeStateFactory);
            // Registration comes after both LazyValue slots are set, so the CallbackDispatcher
            // built with tag 3 already holds a handler whose slots are filled.
            TertiaryHandler.getInstance().register(new CallbackDispatcher(3, this));
            return;
        }
        if (i2 != 3) {
            if (i2 != 7) {
                this.primary = new HashMap();
                return;
            } else {
                this.primary = FileIo.getDatabaseHolder();
                this.secondary = FileIo.getApmLogger();
                return;
            }
        }
        // 512 is only the starting capacity, and the stream grows as needed. Everything written
        // through the DataOutputStream in secondary ends up in the buffer held by primary.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.primary = byteArrayOutputStream;
        this.secondary = new DataOutputStream(byteArrayOutputStream);
    }

    /**
     * Generic form in which the caller supplies both slots. For example, the kind-8 branch of
     * onFailure expects a recording action in primary and a ScreenRecordingService in secondary.
     */
    public TaggedHandler(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 0 reads the bug-reporting preferences through AppContainer and keeps an editor in
     * secondary only when a store comes back. A null store leaves secondary null, and onProgress
     * and trimLogs check for that before writing.
     */
    public TaggedHandler(Context context) {
        this.kind = 0;
        this.primary = AppContainer.getSharedPreferences(context, "instabug_bug_reporting");
        if (this.primary != null) {
            this.secondary = ((PreferenceReader) this.primary).edit();
        }
    }

    /**
     * Kind 1 leaves secondary null, so getTextClassifier performs its system lookup on every call.
     */
    public TaggedHandler(TextView textView) {
        this.kind = 1;
        this.primary = textView;
    }

    /**
     * Kind 4. The Rect is scratch space that onApplyWindowInsets overwrites on every call.
     */
    public TaggedHandler(ViewPager pager) {
        this.kind = 4;
        this.secondary = pager;
        this.primary = new Rect();
    }

    /**
     * Kind 18 puts the same view in both slots, so e() and the score methods all act on one
     * object.
     */
    public TaggedHandler(NpsView npsView) {
        this.kind = 18;
        this.primary = npsView;
        this.secondary = npsView;
    }

    /**
     * Kind 20 records the thread that runs this constructor in secondary, next to the target.
     */
    public TaggedHandler(Object target) {
        this.kind = 20;
        this.primary = target;
        this.secondary = Thread.currentThread();
    }

    /**
     * The argument order is the reverse of the (int, Object, Object) form: obj goes to secondary
     * and obj2 to primary.
     */
    public TaggedHandler(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * When no instance exists yet and h_2.c() returns non-null, that result is passed to
     * initialize; otherwise the current instance is returned, which may still be null. The
     * synchronized modifier and the inner block both lock TaggedHandler.class, so the nested lock
     * is reentrant and adds no further exclusion.
     */
    public static synchronized TaggedHandler getInstance() {
        TaggedHandler handler;
        synchronized (TaggedHandler.class) {
            if (instance == null && h_2.c() != null) {
                initialize(h_2.c());
            }
            handler = instance;
        }
        return handler;
    }

    /**
     * Replaces any existing shared instance with a fresh kind-0 handler for the given context.
     * Callers that kept the old instance go on writing through its own editor.
     */
    public static synchronized void initialize(Context context) {
        synchronized (TaggedHandler.class) {
            instance = new TaggedHandler(context);
        }
    }

    /**
     * On the first call, copies the primary map into an unmodifiable map and caches it in
     * secondary; every later call returns that cached copy. Changes made to primary after the
     * first call are therefore never seen. Synchronization keeps two first callers from both
     * building a copy.
     */
    public synchronized Map snapshotMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * Kind 7 nulls the five W3C trace columns of apm_network_log, and any failure is logged and
     * swallowed. Every other kind hands a DispatchRunnable, tagged 26 and holding this handler, to
     * d_2.p.
     */
    public void clearTraceData() {
        switch (this.kind) {
            case 7:
                DatabaseHolder databaseHolder = (DatabaseHolder) this.primary;
                if (databaseHolder != null) {
                    CacheDatabase cacheDatabase = databaseHolder.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.putNull("is_w3c_trace_id_captured");
                    contentValues.putNull("w3c_trace_id_pid");
                    contentValues.putNull("w3c_trace_id_timestamp");
                    contentValues.putNull("generated_w3c_trace_id");
                    contentValues.putNull("captured_w3c_trace_id");
                    try {
                        // With a null where clause and null arguments, the update covers every row
                        // in the table, not only the current session's.
                        cacheDatabase.update("apm_network_log", contentValues, null, null);
                        return;
                    } catch (Throwable th) {
                        StringUtils.logError(th, new StringBuilder("Error occurred while clearing w3c external trace data From APMNetworkLog table: "), 0, th);
                        return;
                    }
                }
                return;
            default:
                d_2.p(new DispatchRunnable(26, this));
                return;
        }
    }

    /**
     * Deletes the rows of one session except its newest maxLogEntries by log_id, and returns the
     * number deleted, or -1 when no database holder is set. The token is bound twice, once for the
     * outer filter and once for the subquery. For example, a session with log_ids 1 to 10 and a
     * limit of 3 keeps 8, 9 and 10 and returns 7.
     */
    public int deleteOldLogs(long maxLogEntries, String sessionToken) {
        DatabaseHolder databaseHolder = (DatabaseHolder) this.primary;
        if (databaseHolder != null) {
            String[] strArr = {sessionToken, sessionToken, String.valueOf(maxLogEntries)};
            CacheDatabase cacheDatabase = databaseHolder.getDatabase();
            int deleted = cacheDatabase.delete("apm_network_log", "session_id = ? AND log_id NOT IN (SELECT log_id FROM apm_network_log where session_id = ? ORDER BY log_id DESC LIMIT ?)", strArr);
            synchronized (cacheDatabase) {
            }
            return deleted;
        }
        return -1;
    }

    @Override
    public Object exportLogs(Context context) {
        try {
            writeLogs(context, (String) this.secondary);
        } catch (IOException e) {
            Log.e("IBG-Core", "Error while writing logsto disk: ", e);
        }
        return Uri.fromFile((File) this.primary);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) this.secondary).getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.secondary).getChildAt(i2), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(applied);
        builder.setSystemWindowInsets(Insets.of(rect.left, rect.top, rect.right, rect.bottom));
        return builder.build();
    }

    @Override
    public Object get() {
        Context context = ((ContextProvider) this.primary).source.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextHandlerHolder((InstallService) ((Provider) this.secondary).get(), context);
    }

    /**
     * Appends one encrypted entry, followed by "\n\r", to the file in primary, which is opened in
     * append mode. A null context or low memory skips the write and logs an error instead. Opening
     * the file is outside the try, so a FileNotFoundException reaches the caller.
     */
    public void writeLogs(Context context, String logs) throws IOException {
        String str;
        if (context == null) {
            str = "Couldn't write logs to disk due to null context";
        } else if (WebViewUtils.isLowMemory(context)) {
            str = "Couldn't write logs to disk due to low memory";
        } else {
            FileOutputStream fileOutputStream = new FileOutputStream((File) this.primary, true);
            try {
                String encrypted = LogEncryptor.encrypt(logs);
                // When encryption returns null, nothing is written for this entry; the failure is
                // reported and the stream is still closed below.
                if (encrypted != null) {
                    // The text is encoded explicitly as UTF-8, so the bytes written don't depend
                    // on the platform's default charset.
                    fileOutputStream.write(encrypted.getBytes("UTF-8"));
                    fileOutputStream.write("\n\r".getBytes("UTF-8"));
                } else {
                    ExceptionFilter.reportError("Couldn't write logs to file due to error in encryption", 0, new Exception("Error writing logs exception"));
                }
            } catch (Throwable th) {
                // Any Throwable thrown while encrypting or writing is logged and swallowed, and
                // the method then falls through to close the stream.
                try {
                    InstabugLog.logError("IBG-Core", "Error while attamp to write log disk operator" + th.getMessage());
                    Log.e("IBG-Core", "Couldn't write logs to disk due to " + th.getMessage());
                } catch (Throwable th2) {
                    // If the logging itself throws, the stream is closed before rethrowing, so the
                    // file handle is still released.
                    fileOutputStream.close();
                    throw th2;
                }
            }
            fileOutputStream.close();
            return;
        }
        Log.e("IBG-Core", str);
    }

@Override
public void onSuccess(Uri bitmapUri) {
        InstabugLog.logDebug("IBG-Core", "Saving screenshot file to: " + bitmapUri.toString());
        Object obj = this.primary;
        if (obj != null) {
            ((UriSelectionListener) obj).onUriSelected(bitmapUri);
        }
    }

@Override
public void onError(Throwable th) {
        // Builds only the message prefix and passes it, with the throwable and the tag, to d_2.C;
        // no listener hears about the error.
        android.support.v4.media.d_2.C(th, new StringBuilder("Error while saving screenshot: "), "IBG-Core");
    }

    /** A recorder's error, told as onError. */
    @Override
    public void onError2(Throwable error) {
        onError(error);
    }

@Override
public void onFinish() {
    }

@Override
public void run() {
        if (((Uri) this.primary) == null) {
            InstabugLog.logWarning("IBG-Core", "fileUri object passed to Instabug.addFileAttachment() is null");
            return;
        }
        if (((String) this.secondary) == null) {
            InstabugLog.logWarning("IBG-Core", "fileNameWithExtension passed to Instabug.addFileAttachment() is null");
            return;
        }
        InstabugSdkHelper defaultInstance = InstabugSdkHelper.getDefaultInstance();
        Uri uri = (Uri) this.primary;
        String fileName = (String) this.secondary;
        defaultInstance.getClass();
        LinkedHashMap attachments = InstabugState2.getInstance().fileAttachments;
        if (attachments != null && InstabugLog.isFileSizeAllowed(uri, 5.0)) {
            // At most 3 attachments are kept; the oldest one is evicted for a new uri
            if (attachments.size() == 3 && !attachments.containsKey(uri)) {
                // LinkedHashMap iterates in insertion order, so the first key is the oldest one
                // added. Putting a uri that is already present replaces its name without changing
                // its position or the count.
                attachments.remove((Uri) attachments.keySet().iterator().next());
            }
            attachments.put(uri, fileName);
        }
        InstabugLog.logVerbose("IBG-Core", "addFileAttachment file uri: " + ((Uri) this.primary));
    }

@Override
public void h(Uri uri, String... items) {
        InstabugLog.logVerbose("IBG-BR", "[BugReportingPromptItem#onInvoke] Invoking ...");
        BugReportingPromptItem reportingHandler = (BugReportingPromptItem) this.secondary;
        Context context = (Context) this.primary;
        reportingHandler.getClass();
        InstabugLog.logVerbose("IBG-BR", "[BugReportingPromptItem#invoke] invoking...");
        FileIo.prepare();
        InstabugLog.logDebug("IBG-BR", "Handle invocation request new bug");
        SupportHelpers.setBugAttachmentPath(uri);
        // Runs only when q_2.e().a_3 is non-null. A fresh list replaces the old one before
        // anything is added, so categories from an earlier invocation don't carry over; "Report a
        // problem" is added first, then each item in array order.
        if (com.instabug.bug.q_2.e().a_3 != null) {
            com.instabug.bug.q_2.e().a_3.reportCategories = new ArrayList<>();
            com.instabug.bug.q_2.e().a_3.addReportCategory("Report a problem");
            for (String str : items) {
                com.instabug.bug.q_2.e().a_3.addReportCategory(str);
            }
        }
        SupportHelpers.cancelViewInspection();
        Intent dialogIntent = InstabugDialogActivity.E(context, null, null, null, true);
        context.startActivity(dialogIntent);
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 162);
        // setFlags replaces any flags already on the intent, and addFlags then ORs in the second
        // value, so the intent carries both.
        intent.setFlags(268435456);
        intent.addFlags(65536);
        context.startActivity(intent);
    }

@Override
public void onStarted() {
    }

/**
 * Maps the cursor's current row to a NetworkLog, then loads that log's key/value attributes from
 * apm_network_traces_attributes by log_id when a database holder is set. Errors while reading
 * attributes are logged through the logger in secondary and reported, and the log is returned
 * without attributes.
 */
public NetworkLog readNetworkLog(Cursor cursor) {
        NetworkLog networkLog = new NetworkLog();
        networkLog.id = cursor.getInt(cursor.getColumnIndex("log_id"));
        networkLog.method = cursor.getString(cursor.getColumnIndex("method"));
        networkLog.carrier = cursor.getString(cursor.getColumnIndex("carrier"));
        networkLog.errorMessage = cursor.getString(cursor.getColumnIndex("error_message"));
        networkLog.radio = cursor.getString(cursor.getColumnIndex("radio"));
        networkLog.requestBodySize = cursor.getInt(cursor.getColumnIndex("request_body_size"));
        networkLog.requestContentType = cursor.getString(cursor.getColumnIndex("request_content_type"));
        networkLog.requestHeaders = cursor.getString(cursor.getColumnIndex("request_headers"));
        networkLog.responseBodySize = cursor.getInt(cursor.getColumnIndex("response_body_size"));
        networkLog.responseCode = cursor.getInt(cursor.getColumnIndex("response_code"));
        networkLog.clientSideErrorCode = cursor.getInt(cursor.getColumnIndex("client_side_error_code"));
        networkLog.responseContentType = cursor.getString(cursor.getColumnIndex("response_content_type"));
        networkLog.responseHeaders = cursor.getString(cursor.getColumnIndex("response_headers"));
        networkLog.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
        // The duration is read as an int and widened to long. It replaces totalDuration only when
        // it is larger than the value the new NetworkLog already holds.
        long j = cursor.getInt(cursor.getColumnIndex("duration"));
        if (j > networkLog.totalDuration) {
            networkLog.totalDuration = j;
        }
        networkLog.url = cursor.getString(cursor.getColumnIndex("url"));
        // These flags are stored as integers and only exactly 1 counts as true; the W3C flag below
        // treats any nonzero value as true.
        networkLog.executedInBackground = cursor.getInt(cursor.getColumnIndex("executed_on_background")) == 1;
        networkLog.userModified = cursor.getInt(cursor.getColumnIndex("user_modified")) == 1;
        networkLog.graphQlQueryName = cursor.getString(cursor.getColumnIndex("graph_ql_query_name"));
        networkLog.grpcMethodName = cursor.getString(cursor.getColumnIndex("grpc_method_name"));
        networkLog.serverSideErrorMessage = cursor.getString(cursor.getColumnIndex("server_side_error_message"));
        networkLog.networkLatencySpans = cursor.getString(cursor.getColumnIndex("network_latency_spans"));
        int columnIndex = cursor.getColumnIndex("external_trace_id");
        // The external trace columns are optional. A missing column or a SQL NULL gives null, and
        // the next line also maps a stored 0 to null; for example, 0 becomes null and 42 stays 42.
        Long valueOf = columnIndex != -1 ? cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)) : null;
        networkLog.setExternalTraceId((valueOf == null || valueOf.longValue() != 0) ? valueOf : null);
        int columnIndex2 = cursor.getColumnIndex("external_trace_start_time_millis");
        Long valueOf2 = columnIndex2 == -1 ? null : cursor.isNull(columnIndex2) ? null : Long.valueOf(cursor.getLong(columnIndex2));
        networkLog.externalTraceStartTimeMillis = (valueOf2 == null || valueOf2.longValue() != 0) ? valueOf2 : null;
        // Unlike the external trace columns, the five W3C columns are looked up with
        // getColumnIndexOrThrow, so the cursor must contain them; NULL values still map to null.
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("is_w3c_trace_id_captured");
        networkLog.isW3cTraceIdCaptured = cursor.isNull(columnIndexOrThrow) ? null : Boolean.valueOf(cursor.getInt(columnIndexOrThrow) != 0);
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("w3c_trace_id_pid");
        networkLog.w3cTraceIdPid = cursor.isNull(columnIndexOrThrow2) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow2));
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("w3c_trace_id_timestamp");
        networkLog.w3cTraceIdTimestamp = cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3));
        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("generated_w3c_trace_id");
        networkLog.generatedW3cTraceId = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("captured_w3c_trace_id");
        networkLog.capturedW3cTraceId = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
        String str = "select* from apm_network_traces_attributes where trace_id = " + networkLog.id;
        DatabaseHolder databaseHolder = (DatabaseHolder) this.primary;
        if (databaseHolder != null) {
            CacheDatabase cacheDatabase = databaseHolder.getDatabase();
            Cursor attributesCursor = null;
            ArrayMap attributes = null;
            try {
                attributesCursor = cacheDatabase.rawQuery(str, null);
                // The map is created only when the first row arrives, so a trace with no attribute
                // rows gets a null attributes field, not an empty map.
                if (attributesCursor != null) {
                    while (attributesCursor.moveToNext()) {
                        if (attributes == null) {
                            attributes = new ArrayMap();
                        }
                        attributes.put(attributesCursor.getString(attributesCursor.getColumnIndex("attribute_key")), attributesCursor.getString(attributesCursor.getColumnIndex("attribute_value")));
                    }
                    networkLog.attributes = attributes;
                }
            } catch (Throwable th) {
                ((ApmLogger) this.secondary).logException("Failed to read attributes of a trace", th);
                ExceptionFilter.reportError("DB execution a sql failed: " + th.getMessage(), 0, th);
            } finally {
                // The cursor is closed in finally, so it is released on both the success path and
                // the error path.
                if (attributesCursor != null) {
                    attributesCursor.close();
                }
            }
        }
        return networkLog;
    }

@Override
public final void onProgress(long j) {
        switch (this.kind) {
            case 0:
                Object obj = this.secondary;
                if (obj != null) {
                    ((SharedPreferences.Editor) obj).putLong("last_bug_time", j);
                    ((SharedPreferences.Editor) this.secondary).apply();
                    return;
                }
                return;
            default:
                return;
        }
    }

@Override
public void onFailure(Throwable error) {
        switch (this.kind) {
            case 8:
                if (((ScreenRecordingService) this.secondary).c == null) {
                    ((ScreenRecordingService) this.secondary).stopForeground(true);
                    ((ScreenRecordingService) this.secondary).stopSelf();
                    return;
                }
                switch ((ScreenRecordingServiceAction$CustomeActions) this.primary) {
                    case STOP_KEEP:
                        ((ScreenRecordingService) this.secondary).c.stop();
                        return;
                    case STOP_DELETE:
                        RecordingExecutor recordingExecutor = ((ScreenRecordingService) this.secondary).c;
                        d_2.p(new TaskRunnable(25, recordingExecutor, recordingExecutor.recording));
                        return;
                    case STOP_TRIM_KEEP:
                        RecordingExecutor recordingExecutor2 = ((ScreenRecordingService) this.secondary).c;
                        InstabugSdkHelper.getDefaultInstance().getClass();
                        InstabugState2.getInstance();
                        synchronized (recordingExecutor2) {
                            d_2.p(new FragmentRecord(recordingExecutor2, 30000, 3));
                        }
                        return;
                    default:
                        return;
                }
            case 10:
                InstabugLog.logDebug("IBG-BR", "syncMessages request got error: " + error.getMessage());
                ((RequestCallbacks) this.primary).onResponse(error);
                return;
            case 12:
                InstabugLog.logException("IBG-FR", "sendFeatureRequest request got error: ", error);
                ((RequestCallbacks) this.primary).onResponse(error);
                return;
            default:
                ((FirstSeenFetcher) this.secondary).inProgress = false;
                InstabugLog.logError("IBG-Core", "Fetching first seen response ");
                return;
        }
    }

@Override
public void onFailed(IOException iOException) {
    }

@Override
public void onResponse(Object response) {
        switch (this.kind) {
            case 10:
                onFailure((Throwable) response);
                return;
            case 11:
                return;
            case 12:
                onFailure((Throwable) response);
                return;
            default:
                onFailure((Throwable) response);
                return;
        }
    }

@Override
public void onSucceeded(Object response) throws JSONException {
        switch (this.kind) {
            case 10:
                handleSyncResponse((RequestResponse) response);
                return;
            case 11:
                CrashInfo crashInfo = (CrashInfo) this.primary;
                // The state is set on the object before the row update, so the object handed to
                // the upload carries the new state even when a null id means no row is written.
                a$a crashState = crashInfo.crashState = a$a.ATTACHMENTS_READY_TO_BE_UPLOADED;
                ContentValues contentValues = new ContentValues();
                contentValues.put("crash_state", crashState.name());
                String str = crashInfo.id;
                if (str != null) {
                    ExceptionFilter.updateCrash(contentValues, str);
                }
                try {
                    CrashUploader.upload((CrashInfo) this.primary);
                    return;
                } catch (JSONException unused) {
                    return;
                }
            case 12:
                handleSyncResponse((RequestResponse) response);
                return;
            default:
                JSONObject jSONObject = (JSONObject) response;
                if (jSONObject != null) {
                    if (!jSONObject.has("first_seen")) {
                        ((FirstSeenFetcher) this.secondary).inProgress = false;
                        InstabugLog.logDebug("IBG-Core", "first_seen response doesn't has a key first_seen");
                        return;
                    }
                    try {
                        long j = jSONObject.getLong("first_seen");
                        // A value of -1 skips both the preference write and the app-version
                        // update, and inProgress is left as it is.
                        if (j != -1) {
                            InstabugSdkHelper.getDefaultInstance().getClass();
                            if (InstabugTaskHandler.getInstance() != null) {
                                InstabugTaskHandler taskHandler = InstabugTaskHandler.getInstance();
                                // The editor comes from the task handler's secondary slot, and
                                // first_seen is written only when that editor exists.
                                SharedPreferences.Editor editor = (SharedPreferences.Editor) taskHandler.getSecondary();
                                if (editor != null) {
                                    editor.putLong("instabug_app_version_first_seen", j);
                                    ((SharedPreferences.Editor) taskHandler.getSecondary()).apply();
                                }
                            }
                            InstabugSdkHelper defaultInstance = InstabugSdkHelper.getDefaultInstance();
                            Context context = (Context) this.primary;
                            defaultInstance.getClass();
                            // The current app version is recorded from the context in primary
                            // after the first-seen value has been handled, even when no task
                            // handler was available.
                            InstabugSdkHelper.setLastAppVersion(ExceptionFilter.getAppVersion(context));
                            return;
                        }
                        return;
                    } catch (Exception unused2) {
                        InstabugLog.logError("IBG-Core", "Something went wrong while parsing first_seen response");
                        return;
                    }
                }
                ((FirstSeenFetcher) this.secondary).inProgress = false;
                InstabugLog.logError("IBG-Core", "first_seen response is null");
                return;
        }
    }

/**
 * Kind 0 stores the argument under report_categories_fetched_time. Every other form keeps only the
 * newest maxLogEntries rows of apm_network_log across all sessions; for example, 500 deletes every
 * row whose log_id is not among the 500 highest.
 */
public void trimLogs(long maxLogEntries) {
        switch (this.kind) {
            case 0:
                Object obj = this.secondary;
                if (obj != null) {
                    ((SharedPreferences.Editor) obj).putLong("report_categories_fetched_time", maxLogEntries);
                    ((SharedPreferences.Editor) this.secondary).apply();
                    return;
                }
                return;
            default:
                if (((DatabaseHolder) this.primary) == null) {
                    return;
                }
                String str = "delete from apm_network_log where log_id not in ( select log_id from apm_network_log order by log_id desc limit " + maxLogEntries + " )";
                CacheDatabase cacheDatabase = ((DatabaseHolder) this.primary).getDatabase();
                cacheDatabase.execSQL(str);
                synchronized (cacheDatabase) {
                }
                return;
        }
    }

/**
 * Kind 10 logs the code and body, then passes the whole response to the callbacks in primary. Any
 * other kind logs under the feature-request tag and reduces the response to a Boolean that is TRUE
 * only for code 200 with a non-null body; for example, 201 with a body gives FALSE.
 */
public void handleSyncResponse(RequestResponse requestResponse) throws JSONException {
        Boolean succeeded;
        int i2 = this.kind;
        Object obj = this.primary;
        switch (i2) {
            case 10:
                InstabugLog.logDebug("IBG-BR", android.support.v4.media.d_2.k(requestResponse, new StringBuilder("syncMessages request Succeeded, Response code: "), "IBG-BR", "syncMessages request Succeeded, Response body: ").append(requestResponse.getResponseBody()).toString());
                ((RequestCallbacks) obj).onSucceeded(requestResponse);
                return;
            default:
                InstabugLog.logDebug("IBG-FR", android.support.v4.media.d_2.k(requestResponse, new StringBuilder("sendFeatureRequest request Succeeded, Response code: "), "IBG-FR", "Sending feature request Response body: ").append(requestResponse.getResponseBody()).toString());
                if (requestResponse.getResponseCode() == 200 && requestResponse.getResponseBody() != null) {
                    succeeded = Boolean.TRUE;
                } else {
                    succeeded = Boolean.FALSE;
                }
                ((RequestCallbacks) obj).onSucceeded(succeeded);
                return;
        }
    }
}
