/*
 * A single final class plays many unrelated roles: the int kind picks the role and payload holds
 * the object that role works on. Each method casts payload to the type its role expects. The roles
 * include keyset upkeep (random key ids, new keys, primary key, handle), UI-loading metric rows in
 * a SQL cache database, ID3 tag peeking, a diagnostics upload, screenshot, bitmap, insets and
 * chat-sync callbacks, session analytics parsed from JSON, and survey and state reactions. Callers
 * must build an instance whose kind and payload match the methods they call, or the casts throw
 * ClassCastException; only readJson replaces payload after construction.
 */
package app.tracing;

import app.config.CoreProviderFactory;
import app.config.DataCleaner;
import app.config.FileIo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.util.Log;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import analytics.files.FileAction;
import analytics.files.FileSelector;
import analytics.files.FileTaskMarker;
import analytics.files.JsonEventSink;

import apm.UiLoadingMetric;
import timing.TimeSpan;

import apm.log.ApmLogger;

import audio.AudioRenderer;
import audio.SinkErrorTask;

import app.bugreport.BugReportState;

import builders.ListBuilder;

import buffer.ResultWrapper;

import chatcache.ChatsCacheManager;
import app.common.UserStepsStore;

import registry.CacheRegistry;

import app.ui.AttachmentController;
import capture.ScreenshotCallback;

import chatmodel.Chat;
import chatmodel.ChatMessage;

import codec.DecodeException;
import codec.FormatException;
import codec.ParseException;
import codec.ReadException;
import codec.SourceException;
import codec.StreamException;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.z_2;
import com.instabug.apm.APMPlugin;
import com.instabug.bug.BugPlugin;
import com.instabug.bug.extendedbugreport.a$a;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.n_2;
import com.instabug.library.InstabugState;
import com.instabug.library.extendedbugreport.ExtendedBugReport$State;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.networkv2.NetworkManager;

import consumers.ValueConsumer;

import kotlin.Lazy;
import lazy.LazyValue;
import base.Pair2;

import crashes.DiagnosticsManager;

import database.CacheDatabase;

import dialogs.DialogBuilder;

import directories.SelectedDirectoryAction;

import app.jobs.DispatchRunnable;

import app.ui.animation.AppUtils;

import emitters.ItemEmitter;

import drawing.ServiceProvider;

import app.util3.CommonUtils;

import flags.FlagProvider;

import app.common.DispatchingHandler;

import hosts.HostFragment;
import hosts.HostView;

import id3.TagDecoder;

import input.PeekableInput;

import invocation.InvocationManager;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import keys.KeyDataProto;
import keys.KeyEntry;
import keys.KeyTemplateProto;
import keys.KeysetBuilder;
import keys.KeysetProto;

import kotlin.collections.c0_2;

import app.kotlin.checks.Intrinsics;

import app.json2.JsonConvertible;
import app.logging.ArgumentListsKt;

import logging.InstabugLog;

import uiactions.CallbackDispatcher;

import events.MessageBus;

import metadata.ResultData;

import network2.RequestDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network3.ApiUrls;
import app.network3.HeaderPair;
import app.network3.Request;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;

import chat.ui2.MessageViewHolder;
import chat.ui2.AssetLoadCallback;

import app.util2.RunnableTask;

import registry.KeyFactoryRegistry;

import app.runtime.ReplyHandler;


import app.background.InstabugDispatcher;

import requests.AddFeatureFragment;

import responses.MultiCallback;

import results.ResultFactory;

import app.telemetry.sample.Sample;

import screens.CaptureSettings;
import app.instabug.InstabugTaskHandler;
import screens.ScreenshotManager;

import sequences.MappedSequence;
import sequences.SequenceOps;

import app.monitoring.SessionAnalytics;

import sheets.InsetsSheetCallback;
import sheets.SheetDialog;

import sources.EmitterSource;

import steps.StepsSnapshot;

import surveyevents.EventTracker;
import surveyevents.SurveyEvents;

import ui.Survey;

import sync.SessionSyncTask;

import tasks.IndexedCallable;

import updates.ChatIdChange;

import uploads.ChatUploader;

import viewcompat.ContentBuilderApi31;
import viewcompat.ContentBuilderCompat;
import viewcompat.InsetsControllerApi23;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import viewcompat.InsetsSnapshot;
import viewcompat.ProxyState;

/**
 * The interface methods are spread across roles; accept, d, onStateChanged, run and captureInto
 * switch on kind, while the rest assume one payload type whatever kind says.
 */
public final class TaskDispatcher
implements q_2,
ProxyState,
ValueConsumer,
DataCleaner,
app.function2.Predicate,
app.velnetra.ThrowingTask,
RequestCallbacks,
app.common.ui.BitmapCallback,
n_2,
EmitterSource,
ScreenshotCallback,
JsonEventSink {
    /**
     * Shared instance, created lazily by getInstance with kind 0, which falls into the
     * constructor's default branch and gets a NetworkManager payload.
     */
    public static TaskDispatcher instance;
    /**
     * Set only by the constructors and read by the switches in accept, d, onStateChanged, run and
     * captureInto; methods without a switch ignore it and rely on payload's type alone.
     */
    public int kind;
    /**
     * Role object for this instance; public and untyped, so every reader casts it, and readJson
     * overwrites it with a JSONObject.
     */
    public Object payload;
    /** What toTask's task runs on (tasks.TaskExecutor). */
    public tasks.TaskExecutor executor;

    /**
     * Builds the payload from the kind alone: 6 gives a ResultWrapper, 21 a list of three
     * diagnostics providers, 12 a stage-name array, 11 a LazyValue over the core provider factory,
     * 10 the APM logger, 28 leaves payload null, and any other value, such as 0, gets a new
     * NetworkManager.
     */
    public TaskDispatcher(int KindType) {
        this.kind = KindType;
        if (KindType == 6) {
            // readId3Metadata peeks 10-byte tag headers into this wrapper's data array, so it has
            // to hold at least those 10 bytes.
            this.payload = new ResultWrapper(10);
            return;
        }
        if (KindType == 21) {
            // The three providers are fetched once, when this instance is built, not each time the
            // list is read.
            this.payload = ArgumentListsKt.listOf(new JsonConvertible[]{DiagnosticsManager.getDiagnostics(), MessageBus.INSTANCE.getDiagnostics(), CacheRegistry.INSTANCE.getDiagnostics()});
            return;
        }
        switch (KindType) {
            default: {
                this.payload = new NetworkManager();
                return;
            }
            case 28: {
                return;
            }
            case 12: {
                // test reads payload as this String[] and requires a positive duration under each
                // of these names.
                this.payload = new String[]{"ac_on_c_mus", "ac_on_st_mus", "ac_on_r_mus", "ac_on_c_mus_st", "ac_on_st_mus_st", "ac_on_r_mus_st"};
                return;
            }
            case 11: {
                CoreProviderFactory factory = CoreProviderFactory.INSTANCE;
                this.payload = new LazyValue(factory);
                return;
            }
            case 10: {
                // Kind 10 needs this logger because d and loadUiLoadingStages cast payload to
                // ApmLogger to report SQL failures.
                this.payload = FileIo.getApmLogger();
                return;
            }
        }
    }

    /**
     * No per-kind setup happens here, so the caller is responsible for passing a payload whose
     * type matches what that kind's methods cast it to.
     */
    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 3 picks its builder by API level: ContentBuilderApi31 from API 31 on,
     * ContentBuilderCompat below it.
     */
    public TaskDispatcher(ClipData data, int flags) {
        this.kind = 3;
        this.payload = Build.VERSION.SDK_INT >= 31 ? new ContentBuilderApi31(data, flags) : new ContentBuilderCompat(data, flags);
    }

    /**
     * Kind 4 picks an insets controller by API level; API 30 and up needs only the window, lower
     * levels also take the view. For example, API 28 gets InsetsControllerApi26 and API 22 gets
     * InsetsControllerLegacy.
     */
    public TaskDispatcher(Window window, View view) {
        this.kind = 4;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            this.payload = new InsetsControllerApi30(window);
        } else {
            this.payload = sdk >= 26 ? new InsetsControllerApi26(window, view) : sdk >= 23 ? new InsetsControllerApi23(window, view) : new InsetsControllerLegacy(window, view);
        }
    }

    /**
     * Kind 23 wraps a FileAction, which createSpanDecorator and withDirectorySelector cast payload
     * back to.
     */
    public TaskDispatcher(FileAction fileAction) {
        this.kind = 23;
        this.payload = fileAction;
    }

    /**
     * Kind 5 wraps the renderer whose event dispatcher onAudioSinkError posts to.
     */
    public TaskDispatcher(AudioRenderer audioRenderer) {
        this(5, audioRenderer);
    }

    /** Returns a random non-zero key id with the top bit cleared. */
    public static int newRandomKeyId() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[4];
        int n = 0;
        while (n == 0) {
            secureRandom.nextBytes(bytes);
            // Masking the first byte with 0x7f keeps the int non-negative, and the loop only
            // repeats on a zero result. For example, bytes FF 00 00 01 give 0x7F000001, which is
            // 2130706433.
            n = (bytes[0] & 0x7f) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | bytes[3] & 0xff;
        }
        return n;
    }

    /** Stores a screen's loading span (µs, start to end) as a UI loading row of the trace. */
    public static long insertUiLoading(TimeSpan span, long traceId) {
        UiLoadingMetric metric = new UiLoadingMetric();
        metric.startTimestamp = span.start;
        // Duration is the span's end minus its start, e.g. start 1000 and end 1750 store 750; only
        // start and duration are set on the metric here before it is stored.
        metric.durationMicro = span.end - span.start;
        return insertUiLoadingMetric(metric, traceId);
    }

    /**
     * Returns the new row id, or -1 when there is no database holder or the insert reports -1.
     * Stage rows are written after the parent row because each one stores that id.
     */
    public static long insertUiLoadingMetric(UiLoadingMetric metric, long traceId) {
        DatabaseHolderAccess:
        {
        }
        database.DatabaseHolder holder = FileIo.getDatabaseHolder();
        long id = -1L;
        if (holder != null) {
            CacheDatabase cacheDatabase = holder.getDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("ui_trace_id", Long.valueOf(traceId));
            contentValues.put("duration_micro", Long.valueOf(metric.durationMicro));
            contentValues.put("start_timestamp", Long.valueOf(metric.startTimestamp));
            contentValues.put("type", metric.type);
            try {
                // If insert throws, the exception leaves this method after the finally block
                // closes the database, and no stage rows are written.
                id = cacheDatabase.insert("apm_ui_loading", contentValues);
                Map stages = metric.stages;
                // Stages are skipped on a failed insert because -1 would link them to no parent
                // row.
                if (stages != null && !stages.isEmpty() && id != -1L) {
                    insertStages(cacheDatabase, stages, id);
                }
            }
            finally {
                // The database is closed here on every path once it was opened, so insertStages
                // must run before this point.
                cacheDatabase.close();
            }
        }
        return id;
    }

    /**
     * Synchronized so concurrent first calls cannot each create an instance.
     */
    public static synchronized TaskDispatcher getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher(0);
        }
        return instance;
    }

    /**
     * Reads every remaining row as stage name to duration; a repeated stage name keeps the last
     * row's duration, and no rows gives null rather than an empty map, which loadUiLoadingStages
     * passes on.
     */
    public static HashMap readStages(Cursor cursor) {
        HashMap<String, Long> hashMap = new HashMap<String, Long>();
        while (cursor.moveToNext()) {
            hashMap.put(cursor.getString(cursor.getColumnIndex("stage")), cursor.getLong(cursor.getColumnIndex("duration")));
        }
        return !hashMap.isEmpty() ? hashMap : null;
    }

    /**
     * Each entry's toJson yields a pair of a request parameter and a Boolean flag. All parameters
     * go into one POST to the monitoring diagnostics path, sent on the calling thread. For
     * example, flags true and false send both parameters, while all true sends nothing and the
     * callback is never called.
     */
    public static void sendDiagnostics(m_2 callback, List list) throws JSONException {
        ArrayList<Pair2> pairs = new ArrayList<Pair2>(kotlin.collections.n_2.n0(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            pairs.add(((JsonConvertible) iterator.next()).toJson());
        }
        ArrayList<HeaderPair> parameters = new ArrayList<HeaderPair>(kotlin.collections.n_2.n0(pairs));
        for (Pair2 pair : pairs) {
            Intrinsics.checkParameter(pair, "<this>");
            parameters.add((HeaderPair) pair.first);
        }
        // Send only when at least one entry has its flag unset
        boolean shouldSend = false;
        for (Pair2 pair : pairs) {
            Intrinsics.checkParameter(pair, "<this>");
            // The first false flag is enough to decide, so the scan stops there.
            if (!(Boolean) pair.second) {
                shouldSend = true;
                break;
            }
        }
        if (shouldSend) {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = android.support.v4.media.d_2.j(new StringBuilder(), ApiUrls.monitoringUrl, "/diagnostics");
            requestBuilder.method = "POST";
            for (HeaderPair parameter : parameters) {
                requestBuilder.addParameter(parameter);
            }
            requestBuilder.includeUuid = false;
            requestBuilder.shortenUrl = false;
            requestBuilder.skipDefaultParameters = true;
            Request request = requestBuilder.build();
            RequestDispatcher networkClient = new NetworkManager();
            // The callback receives a read-only view of the body parameters, so it sees what was
            // sent without being able to change the request's list.
            List bodyParameters = Collections.unmodifiableList(request.bodyParameters);
            Intrinsics.checkValue(bodyParameters, "request.requestBodyParameters");
            networkClient.doRequestOnSameThread(1, request, new MultiCallback(12, callback, bodyParameters));
        }
    }

    /**
     * Writes one row per map entry, each linked to its metric through ui_loading_metric_id; insert
     * results are not checked, and the database stays open because the caller closes it.
     */
    public static void insertStages(CacheDatabase cacheDatabase, Map map, long metricId) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Long value = (Long) entry.getValue();
            ContentValues contentValues = new ContentValues();
            contentValues.put("ui_loading_metric_id", Long.valueOf(metricId));
            contentValues.put("stage", key);
            contentValues.put("duration", value);
            cacheDatabase.insert("apm_ui_loading_stages", contentValues);
        }
    }

    /**
     * Reads only the first row and returns null for an empty cursor; stages are not filled here,
     * loadUiLoadingStages loads them by the metric id.
     */
    public static UiLoadingMetric readUiLoadingMetric(Cursor cursor) {
        UiLoadingMetric metric = null;
        if (cursor.moveToFirst()) {
            metric = new UiLoadingMetric();
            metric.id = cursor.getLong(cursor.getColumnIndex("id"));
            metric.durationMicro = cursor.getLong(cursor.getColumnIndex("duration_micro"));
            metric.startTimestamp = cursor.getLong(cursor.getColumnIndex("start_timestamp"));
            metric.type = cursor.getString(cursor.getColumnIndex("type"));
        }
        return metric;
    }

    /**
     * Linear scan of the builder's current key list; true on the first key whose id equals n,
     * false after the last. Payload must be a KeysetBuilder.
     */
    public final synchronized boolean containsKeyId(int n) {
        Iterator iterator = Collections.unmodifiableList(((KeysetProto) ((KeysetBuilder) this.payload).b).keyList()).iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (((KeyEntry) iterator.next()).keyId() != n);
        return true;
    }

    /**
     * Builds an enabled key with fresh key data from the registry and an id not yet in this
     * keyset, but does not add it; addNewKey does that. The lock is the same monitor
     * generateUniqueKeyId and containsKeyId take, so the nested calls re-enter it.
     */
    public final KeyEntry createKeyFromTemplate(KeyTemplateProto template) throws GeneralSecurityException {
        synchronized (this) {
            KeyDataProto keyData = KeyFactoryRegistry.newKeyData(template);
            int n = this.generateUniqueKeyId();
            OutputPrefixType outputPrefixType = template.outputPrefixType();
            // A template with UNKNOWN_PREFIX gets the TINK prefix; any other prefix type, such as
            // RAW, is kept as is.
            OutputPrefixType prefixType = outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX ? OutputPrefixType.TINK : outputPrefixType;
            z_2 builder = KeyEntry.newBuilder();
            builder.e();
            KeyEntry.setKeyData((KeyEntry) builder.b, keyData);
            builder.e();
            KeyEntry.setKeyId((KeyEntry) builder.b, n);
            KeyStatusType status = KeyStatusType.ENABLED;
            builder.e();
            KeyEntry.setStatus((KeyEntry) builder.b, status);
            builder.e();
            KeyEntry.setOutputPrefixType((KeyEntry) builder.b, prefixType);
            return (KeyEntry) builder.c();
        }
    }

    /**
     * Draws random ids until one is absent from the keyset. addNewKey holds this lock from
     * choosing the id through adding the key, so no other key added through this instance can take
     * the same id in between.
     */
    public final int generateUniqueKeyId() {
        int n;
        synchronized (this) {
            do {
                n = newRandomKeyId();
            } while (this.containsKeyId(n));
            return n;
        }
    }

    /**
     * Payload must be the kind 5 AudioRenderer. The error is logged, then a SinkErrorTask is
     * posted to the renderer's event handler; with no handler the error is only logged.
     */
    public final void onAudioSinkError(Exception exception) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", exception);
        InstabugTaskHandler eventDispatcher = ((AudioRenderer) this.payload).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.primary;
        if (handler != null) {
            handler.post(new SinkErrorTask(eventDispatcher, exception, 1));
        }
    }

    /**
     * The new handler pairs this instance's FileAction with the given selector; this instance is
     * left unchanged.
     */
    public final InstabugTaskHandler createSpanDecorator(FileSelector spanSelector) {
        Intrinsics.checkParameter(spanSelector, "spanSelector");
        return new InstabugTaskHandler((FileAction) this.payload, spanSelector);
    }

    /**
     * Walks back-to-back ID3v2 tags at the start of the input by peeking, decoding only the first
     * and skipping the rest. Each header is the 3-byte identifier, 3 bytes of version and flags,
     * then a 4-byte synchsafe size that excludes the 10-byte header. Synchsafe bytes 00 00 02 01
     * give 2*128+1 = 257, so 267 bytes are counted for that tag.
     */
    public final ResultData readId3Metadata(PeekableInput input, Id3Decoder.FramePredicate framePredicate) throws DecodeException, FormatException, ReadException, SourceException, ParseException, StreamException, EOFException, InterruptedIOException {
        ResultData metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                input.peekFully(((ResultWrapper) this.payload).data, 0, 10);
            }
            catch (EOFException eofException) {
                // Running out of input while peeking a header ends the scan instead of failing, so
                // empty input returns null with nothing skipped.
                break;
            }
            ((ResultWrapper) this.payload).setPosition(0);
            // 0x494433 is the "ID3" tag header
            if (((ResultWrapper) this.payload).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ResultWrapper) this.payload).skipBytes(3);
            int tagSize = ((ResultWrapper) this.payload).readSynchSafeInt();
            int totalSize = tagSize + 10;
            if (metadata == null) {
                byte[] tag = new byte[totalSize];
                System.arraycopy(((ResultWrapper) this.payload).data, 0, tag, 0, 10);
                // An EOFException from this body peek is not caught, so a truncated first tag
                // makes the whole call throw.
                input.peekFully(tag, 10, tagSize);
                metadata = new TagDecoder(framePredicate).decode(tag, totalSize);
            } else {
                input.advancePeekPosition(tagSize);
            }
            // The running total lets the peek position be restored to just past every tag found,
            // whether decoded or skipped.
            peekedBytes += totalSize;
        }
        // Resetting and then advancing leaves the peek position right after the last tag, ready
        // for whatever reads the stream next.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    /**
     * Searches keys in order and acts on the first id match: an ENABLED key becomes primary, any
     * other status throws. For example, with ids 5 and 9 where 9 is enabled, 9 becomes primary,
     * while 7 throws "key not found: 7".
     */
    public final synchronized void setPrimaryKey(int n) throws GeneralSecurityException {
        int index = 0;
        do {
            if (index >= ((KeysetProto) ((KeysetBuilder) this.payload).b).keyCount()) throw new GeneralSecurityException("key not found: " + n);
            KeyEntry keyEntry = ((KeysetProto) ((KeysetBuilder) this.payload).b).keyAt(index);
            if (keyEntry.keyId() == n) {
                if (keyEntry.status().equals((Object) KeyStatusType.ENABLED)) {
                    z_2 builder = (KeysetBuilder) this.payload;
                    builder.e();
                    KeysetProto.setPrimaryKeyId((KeysetProto) builder.b, n);
                    return;
                }
                throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + n);
            }
            ++index;
        } while (true);
    }

    /**
     * Passes a metric only when it has stages and each name in the payload array maps to a
     * positive duration. With all names present at positive values it returns true; a single name
     * at 0 or missing returns false, and an empty name array passes any metric that has stages.
     */
    @Override
    public final boolean test(Object object) {
        UiLoadingMetric metric = (UiLoadingMetric) object;
        Intrinsics.checkParameter(metric, "item");
        String[] stageNames = (String[]) this.payload;
        Map stages = metric.stages;
        if (stages == null || stages.isEmpty()) {
            // Nulling the names sends a metric without stages to the same false return as a
            // missing name array.
            stageNames = null;
        }
        if (stageNames == null) return false;
        MappedSequence sequence = SequenceOps.map(kotlin.collections.ArraysKt.asSequence(stageNames), new CallbackDispatcher(0, metric));
        Iterator iterator = sequence.source.iterator();
        do {
            if (!iterator.hasNext()) return true;
            // The mapping is evaluated lazily one name at a time, so the scan stops at the first
            // missing or non-positive duration.
            Long duration = (Long) sequence.transform.invoke(iterator.next());
            if (duration == null || duration.longValue() <= 0L) return false;
        } while (true);
    }

    @Override
    public final void accept(Object object) {
        // Kinds 9 and 15 both go to onStateChanged, which switches on kind again: 9 runs the APM
        // plugin branch and 15 the bug-report default branch.
        switch (this.kind) {
            case 9: {
                this.onStateChanged((InstabugState) object);
                return;
            }
            case 15: {
                this.onStateChanged((InstabugState) object);
                return;
            }
            case 20: {
                android.support.v4.media.d_2.z(object);
                InstabugLog.debug("IBG-Core", "NDK crashing session found. Sync old sessions");
                // Kind 20 only logs and hands a SessionSyncTask holding this instance to the
                // threading helper.
                com.instabug.library.util.threading.d_2.p(new SessionSyncTask(4, this));
                return;
            }
            default: {
                com.instabug.survey.d_2 event = (com.instabug.survey.d_2) object;
                if (!((com.instabug.survey.f_2) this.payload).e()) {
                    return;
                }
                if (!(event instanceof com.instabug.survey.d_2)) {
                    int eventCode = SurveyEvents.code;
                    EventTracker.getInstance().getClass();
                    event.getClass();
                    return;
                }
                InstabugLog.verbose("IBG-Surveys", "Surveys auto showing is triggered");
                app.cache.CacheDatabase surveyResolver = (app.cache.CacheDatabase) ((com.instabug.survey.f_2) this.payload).d;
                surveyResolver.logDebug("showSurveysByTimeTriggerIfAvailable()");
                // A null list from the fetch is treated as no surveys, so the log and filter steps
                // below still run.
                List surveys = (List) com.instabug.library.util.threading.d_2.l().a(new IndexedCallable(18));
                if (surveys == null) {
                    surveys = new ArrayList();
                }
                surveyResolver.logDebug("timeTriggeredSurveys: " + surveys.size());
                ArrayList validSurveys = (ArrayList) surveyResolver.filterValid(surveys);
                surveyResolver.logDebug("validSurveys: " + validSurveys.size());
                // Of the valid time-triggered surveys, only the first one is handed on.
                Survey survey = validSurveys.size() > 0 ? (Survey) validSurveys.get(0) : null;
                if (survey == null) {
                    surveyResolver.logDebug("no valid time-triggered surveys. Returning null...");
                    return;
                }
                surveyResolver.logDebug("Survey with id:{ " + survey.id + "}  is first valid survey for time-triggered surveys");
                com.instabug.survey.f_2 surveyManager = (com.instabug.survey.f_2) surveyResolver.owner;
                // The survey is handed over while holding the survey manager's monitor.
                synchronized (surveyManager) {
                    surveyManager.g(survey);
                }
                return;
            }
        }
    }

    @Override
    public final void d() {
        switch (this.kind) {
            case 10: {
                // Kind 10 empties the apm_ui_loading table; a failure is logged rather than
                // thrown, and the database is closed either way.
                database.DatabaseHolder holder = FileIo.getDatabaseHolder();
                if (holder != null) {
                    CacheDatabase cacheDatabase = holder.getDatabase();
                    try {
                        cacheDatabase.execSQL("DELETE FROM apm_ui_loading");
                    }
                    catch (Exception exception) {
                        ((ApmLogger) this.payload).logException("DB execution a sql failed: " + exception.getMessage(), exception);
                    }
                    finally {
                        cacheDatabase.close();
                    }
                }
                return;
            }
            case 18: {
                // Kind 18 goes back only when the presenter still has a view whose fragment is
                // attached to an activity.
                HostView hostView = ((HostFragment) this.payload).presenter.view;
                if (hostView != null) {
                    Fragment fragment = (HostFragment) hostView;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().onBackPressed();
                    }
                }
                return;
            }
            default: {
                AddFeatureFragment fragment = (AddFeatureFragment) this.payload;
                AppCompatEditText titleInput = fragment.titleInput;
                // The discard dialog appears only when all four inputs exist and at least one has
                // text. For example, only the email filled in shows the dialog, while all empty,
                // or any input missing, goes straight back.
                if (titleInput != null && fragment.descriptionInput != null && fragment.nameInput != null && fragment.emailInput != null
                        && (titleInput.getText() != null && !fragment.titleInput.getText().toString().isEmpty()
                        || fragment.descriptionInput.getText() != null && !fragment.descriptionInput.getText().toString().isEmpty()
                        || fragment.nameInput.getText() != null && !fragment.nameInput.getText().toString().isEmpty()
                        || fragment.emailInput.getText() != null && !fragment.emailInput.getText().toString().isEmpty())) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        DialogBuilder alertBuilder = new DialogBuilder(activity);
                        alertBuilder.message = fragment.getString(R.string.feature_request_close_dialog_message);
                        String yes = fragment.getString(R.string.instabug_alert_dialog_yes);
                        com.instabug.bug.view.reporting.a_2 positiveListener = new com.instabug.bug.view.reporting.a_2(3, activity);
                        alertBuilder.positiveText = yes;
                        alertBuilder.positiveListener = positiveListener;
                        String no = fragment.getString(R.string.instabug_alert_dialog_no);
                        com.instabug.bug.view.reporting.g_2 negativeListener = new com.instabug.bug.view.reporting.g_2(4);
                        alertBuilder.negativeText = no;
                        alertBuilder.negativeListener = negativeListener;
                        alertBuilder.show();
                    }
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
                return;
            }
        }
    }

    @Override
    public final void readJson(JSONObject jSONObject) {
        // snapshot reads payload as a JSONObject, so this must run first unless the instance was
        // built with a JSONObject payload.
        this.payload = jSONObject;
    }

    @Override
    public final Object getSamples() {
        // The Lazy computes its value on the first getValue and hands back the same value
        // afterwards; payload must be a Lazy yielding Sample[].
        return (Sample[]) ((Lazy) this.payload).getValue();
    }

    @Override
    public final void onScreenshotError(Throwable throwable) {
        InstabugLog.error("IBG-Core", "initial screenshot capturing got error: " + throwable.getMessage(), throwable);
        // The listener sits in the DispatchRunnable payload; with no listener the error is only
        // logged and the capturing flag is left as it was.
        ScreenshotCallback callback = (ScreenshotCallback) ((DispatchRunnable) this.payload).payload;
        if (callback != null) {
            callback.onScreenshotError(throwable);
            ScreenshotManager.getInstance().getClass();
            // Clearing the flag after the listener runs marks the capture as finished once the
            // failure is reported.
            CaptureSettings.getInstance().capturing = false;
        }
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            // A null bitmap is ignored, as is a view holder without a video bubble view.
            ImageView imageView = ((MessageViewHolder) ((RunnableTask) ((AssetLoadCallback) ((androidx.appcompat.widget.j_2) this.payload).second).owner).extra).videoBubble;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFailed(IOException iOException) {
    }

    @Override
    public final InsetsSnapshot applyInsets(View view, InsetsSnapshot insets) {
        SheetDialog dialog = (SheetDialog) this.payload;
        BottomSheetBehavior.BottomSheetCallback oldCallback = dialog.insetsCallback;
        // The old callback is removed first so each new insets pass leaves one insets callback
        // registered, built from the latest insets; on the first pass there is none.
        if (oldCallback != null) {
            dialog.behavior.removeBottomSheetCallback(oldCallback);
        }
        dialog = (SheetDialog) this.payload;
        dialog.insetsCallback = new InsetsSheetCallback(dialog.sheetView, insets);
        dialog = (SheetDialog) this.payload;
        BottomSheetBehavior behavior = dialog.behavior;
        BottomSheetBehavior.BottomSheetCallback newCallback = dialog.insetsCallback;
        // addBottomSheetCallback's contains check keeps the same callback from being registered
        // twice. The insets are returned unchanged.
        behavior.addBottomSheetCallback(newCallback);
        return insets;
    }

    @Override
    public final void onScreenshotCaptured(Bitmap bitmap) {
        // Unlike onScreenshotError, success only forwards the bitmap and leaves the capturing flag
        // untouched.
        ScreenshotCallback callback = (ScreenshotCallback) ((DispatchRunnable) this.payload).payload;
        if (callback != null) {
            callback.onScreenshotCaptured(bitmap);
        }
    }

    /**
     * Builds a SessionAnalytics from the JSON payload, or returns null when payload is null, has
     * no session_id, or parsing throws. Counters are set only for keys present. For example,
     * {"session_id":"s1","screenshots_count":3} sets screenshotsCount to 3, and other fields keep
     * whatever SessionAnalytics starts with.
     */
    @Override
    public final Object snapshot() {
        JSONObject jSONObject = (JSONObject) this.payload;
        Object result = null;
        if (jSONObject != null) {
            Object value;
            try {
                SessionAnalytics analytics = null;
                JSONObject sessionJson = jSONObject.has("session_id") ? jSONObject : null;
                String sessionId;
                if (sessionJson != null && (sessionId = sessionJson.optString("session_id")) != null) {
                    analytics = new SessionAnalytics(sessionId);
                }
                value = analytics;
                if (jSONObject.has("ibg_logs_count")) {
                    long count = jSONObject.optLong("ibg_logs_count");
                    if (analytics != null) {
                        analytics.ibgLogsCount = count;
                    }
                }
                if (jSONObject.has("network_logs_count")) {
                    long count = jSONObject.optLong("network_logs_count");
                    if (analytics != null) {
                        analytics.networkLogsCount = count;
                    }
                }
                if (jSONObject.has("user_steps_count")) {
                    long count = jSONObject.optLong("user_steps_count");
                    if (analytics != null) {
                        analytics.userStepsCount = count;
                    }
                }
                if (jSONObject.has("screenshots_metadata_count")) {
                    long count = jSONObject.optLong("screenshots_metadata_count");
                    if (analytics != null) {
                        analytics.screenshotsMetadataCount = count;
                    }
                }
                if (jSONObject.has("screenshots_count")) {
                    long count = jSONObject.optLong("screenshots_count");
                    if (analytics != null) {
                        analytics.screenshotsCount = count;
                    }
                }
                if (jSONObject.has("sampling_drops")) {
                    long count = jSONObject.optLong("sampling_drops");
                    if (analytics != null) {
                        analytics.samplingDrops = count;
                    }
                }
                if (jSONObject.has("session_storage_violation_drops")) {
                    long count = jSONObject.optLong("session_storage_violation_drops");
                    if (analytics != null) {
                        analytics.sessionStorageViolationDrops = count;
                    }
                }
                if (jSONObject.has("screenshots_storage_violation_drops")) {
                    long count = jSONObject.optLong("screenshots_storage_violation_drops");
                    if (analytics != null) {
                        analytics.screenshotsStorageViolationDrops = count;
                    }
                }
                if (jSONObject.has("aggregate_storage_violation")) {
                    boolean bl = jSONObject.optBoolean("aggregate_storage_violation");
                    if (analytics != null) {
                        analytics.aggregateStorageViolation = bl;
                    }
                }
                // optJSONArray gives null when "errors" is missing or not an array, which skips
                // the merge.
                JSONArray errorsArray = jSONObject.optJSONArray("errors");
                if (errorsArray != null) {
                    ListBuilder errors = new ListBuilder();
                    int length = errorsArray.length();
                    for (int i = 0; i < length; ++i) {
                        errors.add(errorsArray.getString(i));
                    }
                    // Error strings are turned into a set, so duplicates in the array collapse
                    // before merging.
                    Set set = kotlin.collections.q_2.h1(c0_2.o(errors));
                    if (analytics != null) {
                        Set knownErrors = analytics.errors;
                        if (knownErrors != null) {
                            // The strings are merged only into an existing errors set; with a null
                            // set they are dropped.
                            knownErrors.addAll(set);
                        }
                    }
                }
            }
            catch (Throwable throwable) {
                // Any throwable becomes a failure value, so the filter below leaves result null
                // instead of returning a half-filled object.
                value = ResultFactory.failure(throwable);
            }
            if (!(value instanceof kotlin.Result.Failure)) {
                result = value;
            }
            result = (SessionAnalytics) result;
        }
        return result;
    }

    /**
     * Only the DISABLED state does anything. Kind 9 stops running APM metrics, ends the session
     * and then purges data, in that order. Other kinds reset the bug-report state and the
     * attachment controller under the dispatcher's lock, and reset the plugin's state when it is
     * registered.
     */
    public final void onStateChanged(InstabugState state) {
        switch (this.kind) {
            case 9: {
                if (state == InstabugState.DISABLED) {
                    ((APMPlugin) this.payload).apmLogger.logDebug("Instabug is disabled, purging APM data\u2026");
                    ((APMPlugin) this.payload).stopRunningMetrics();
                    ((APMPlugin) this.payload).endSession();
                    ((APMPlugin) this.payload).purgeData();
                }
                return;
            }
            default: {
                if (state == InstabugState.DISABLED) {
                    InstabugDispatcher dispatcher = (InstabugDispatcher) this.payload;
                    synchronized (dispatcher) {
                        com.instabug.bug.q_2.e().h();
                        com.instabug.bug.q_2.e().a_3 = null;
                        AttachmentController controller = (AttachmentController) dispatcher.delegate;
                        controller.reset();
                        controller.release();
                        com.instabug.library.core.plugin.a_2 plugin = (BugPlugin) com.instabug.library.core.plugin.d_2.a(BugPlugin.class);
                        if (plugin != null) {
                            plugin.setState(0);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onSucceeded(Object object) {
        // A null synced id leaves the chat, cache and upload untouched.
        String syncedId = (String) object;
        if (syncedId != null) {
            // The local id is read before chat.id is overwritten, because both the change event
            // and the cache removal need the old key.
            String localId = ((Chat) this.payload).id;
            // The handler is created on first use.
            if (ReplyHandler.instance == null) {
                ReplyHandler.instance = new ReplyHandler();
            }
            ReplyHandler.instance.post(new ChatIdChange(localId, syncedId));
            InstabugLog.verbose("IBG-BR", "Updating local chat with id: " + localId + ", with synced chat with id: " + syncedId);
            Chat chat = (Chat) this.payload;
            chat.id = syncedId;
            // Each message takes the new id so it matches its chat after the re-key.
            for (int i = 0; i < chat.messages.size(); ++i) {
                ((ChatMessage) chat.messages.get(i)).chatId = chat.id;
            }
            ((Chat) this.payload).state = Chat.State.LOGS_READY_TO_BE_UPLOADED;
            Map chatCache = ChatsCacheManager.getCache();
            if (chatCache != null) {
                // Re-keys the cache entry: the old id is removed and the chat is stored under its
                // synced id, then the cache is saved and the chat uploaded.
                chatCache.remove(localId);
                Chat updatedChat = (Chat) this.payload;
                chatCache.put(updatedChat.id, updatedChat);
            }
            ChatsCacheManager.saveCache();
            ChatUploader.send((Chat) this.payload);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                // Kind 13 applies the invocation events in payload only while the feature is
                // enabled.
                if (ServiceProvider.getInstance().isFeatureEnabled()) {
                    InvocationManager.getInstance().setInvocationEvents((InstabugInvocationEvent[]) this.payload);
                }
                return;
            }
            default: {
                // The null check comes before the feature check, so a null state logs its warning
                // even when the feature is off.
                if ((ExtendedBugReport$State) this.payload == null) {
                    InstabugLog.warn("IBG-BR", "state object passed to LanvaLin.setExtendedBugReportState() is null");
                    return;
                }
                if (!ServiceProvider.getInstance().isFeatureEnabled()) return;
                InstabugLog.debug("IBG-BR", "setExtendedBugReportState: " + (ExtendedBugReport$State) this.payload);
                a$a extendedState;
                // ENABLED_WITH_REQUIRED_FIELDS and ENABLED_WITH_OPTIONAL_FIELDS map to their
                // same-named values; any other state, DISABLED included, maps to DISABLED.
                switch ((ExtendedBugReport$State) this.payload) {
                    case ENABLED_WITH_REQUIRED_FIELDS: {
                        extendedState = a$a.ENABLED_WITH_REQUIRED_FIELDS;
                        break;
                    }
                    case ENABLED_WITH_OPTIONAL_FIELDS: {
                        extendedState = a$a.ENABLED_WITH_OPTIONAL_FIELDS;
                        break;
                    }
                    default: {
                        extendedState = a$a.DISABLED;
                        break;
                    }
                }
                BugReportState bugReportState = android.support.v4.media.d_2.o();
                // With no bug-report state available the mapped value is dropped.
                if (bugReportState == null) return;
                bugReportState.fennoTor = extendedState;
                return;
            }
        }
    }

    /**
     * Creates and appends the key under one lock so its id stays unique in this builder; the new
     * key is not made primary, setPrimaryKey does that.
     */
    public final void addNewKey(KeyTemplateProto template) throws GeneralSecurityException {
        synchronized (this) {
            KeyEntry keyEntry = this.createKeyFromTemplate(template);
            z_2 builder = (KeysetBuilder) this.payload;
            builder.e();
            KeysetProto.addKey((KeysetProto) builder.b, keyEntry);
        }
    }

    @Override
    public final void onResponse(Object object) {
        // The response is treated as the failure of the offline chat trigger and only logged with
        // the chat's id; payload must be that Chat.
        Throwable throwable = (Throwable) object;
        InstabugLog.error("IBG-BR", "Something went wrong while triggering offline chat with id: " + ((Chat) this.payload).id, throwable);
    }

    /**
     * Loads the stage map for one metric, e.g. id 42 queries with "ui_loading_metric_id = ?" and
     * argument "42". Returns null with no holder, no cursor, no rows, or a query error, which is
     * logged through the ApmLogger payload. Cursor and database are closed on every path.
     */
    public final HashMap loadUiLoadingStages(long metricId) {
        database.DatabaseHolder holder = FileIo.getDatabaseHolder();
        HashMap hashMap = null;
        Cursor cursor = null;
        if (holder != null) {
            CacheDatabase cacheDatabase = holder.getDatabase();
            String[] selectionArgs = new String[]{String.valueOf(metricId)};
            try {
                cursor = cacheDatabase.query("apm_ui_loading_stages", null, "ui_loading_metric_id = ?", selectionArgs, null);
                if (cursor != null) {
                    hashMap = TaskDispatcher.readStages(cursor);
                }
            }
            catch (Exception exception) {
                ((ApmLogger) this.payload).logException("DB execution a sql failed: " + exception.getMessage(), exception);
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
                cacheDatabase.close();
            }
        }
        return hashMap;
    }

    public final boolean isEnabled() {
        // The flag provider is called with null and its Boolean result is unboxed.
        return (Boolean) ((FlagProvider) this.payload).invoke(null);
    }

    /**
     * Builds the keyset and rejects one with no keys; any non-empty keyset is wrapped, and no
     * primary key is checked here.
     */
    public final synchronized DispatchingHandler getKeysetHandle() throws GeneralSecurityException {
        KeysetProto keyset = (KeysetProto) ((KeysetBuilder) this.payload).c();
        if (keyset.keyCount() <= 0) throw new GeneralSecurityException("empty keyset");
        return new DispatchingHandler(11, keyset.toProto());
    }

    public final TaskDispatcher withDirectorySelector(FileTaskMarker directorySelector) {
        Intrinsics.checkParameter(directorySelector, "directorySelector");
        // Returns a new kind 23 instance whose FileAction also applies the directory selector;
        // this instance's FileAction is reused, not altered.
        return new TaskDispatcher(new SelectedDirectoryAction(directorySelector, (FileAction) this.payload));
    }

    @Override
    public final void captureInto(ItemEmitter emitter) {
        // Kind 22 emits a blank bitmap the size of the screen, kind 25 emits nothing, and other
        // kinds clear the user-steps store and emit the StepsSnapshot payload.
        switch (this.kind) {
            case 22: {
                Activity activity = (Activity) this.payload;
                int width;
                int height;
                // A missing activity, display, resources or metrics gives a 0 by 0 size;
                // createBitmap rejects that with IllegalArgumentException, which the catch below
                // passes to the emitter.
                if (activity == null || activity.getWindowManager().getDefaultDisplay() == null || activity.getResources() == null || activity.getResources().getDisplayMetrics() == null) {
                    width = 0;
                    height = 0;
                } else {
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    if (defaultDisplay != null) {
                        defaultDisplay.getRealSize(point);
                    }
                    // The width excludes the left cutout inset; the height uses the full real
                    // display height.
                    width = point.x - AppUtils.getCutoutInsetLeft(activity);
                    height = point.y;
                }
                // Four bytes per pixel for ARGB_8888
                long requiredBytes = (long) width * height * 4L;
                try {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    if (activity != null) {
                        ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
                        activityManager.getMemoryInfo(memoryInfo);
                    }
                    // A full-color bitmap is used only when its estimated size is below available
                    // memory, otherwise RGB_565 halves it. For example, 1080 by 2400 needs
                    // 10,368,000 bytes, so with 8 MB available it falls back to RGB_565.
                    emitter.emit(Bitmap.createBitmap(width, height, requiredBytes < memoryInfo.availMem ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565));
                }
                catch (IllegalArgumentException | OutOfMemoryError error) {
                    InstabugLog.error("IBG-Core", "Something went wrong while capturing " + error.getMessage(), error);
                    // Failures go to the emitter as an error, so the subscriber sees them instead
                    // of an exception.
                    emitter.fail(error);
                }
                return;
            }
            case 25: {
                return;
            }
            default: {
                Reference contextRef = (WeakReference) ((StepsSnapshot) this.payload).contextRef;
                // Without a live context nothing is deleted and the emitter gets neither a value
                // nor completion.
                if (contextRef != null && contextRef.get() != null) {
                    // Files are deleted and the store cleared before the snapshot is emitted, so
                    // subscribers get it only after the stored steps are gone.
                    CommonUtils.deleteRecursively(new File(CommonUtils.getExternalInstabugDir((Context) ((WeakReference) ((StepsSnapshot) this.payload).contextRef).get()) + "/usersteps"));
                    UserStepsStore.getInstance().clear();
                    emitter.emit((StepsSnapshot) this.payload);
                    emitter.complete();
                }
                return;
            }
        }
    }
}
