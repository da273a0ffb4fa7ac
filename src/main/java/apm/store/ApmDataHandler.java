/*
 * A handler whose integer type picks the behaviour of each switching method, while the untyped
 * fields owner, store and helper take a meaning fixed by the constructor that built it. Its
 * database branches write, read, trim and clear app launches, execution traces and encoded
 * experiment lists per session, and some branches hand the work to another handler held in owner.
 * Other branches read styled attributes, choose and feed media extractors, compute an AES MAC,
 * relay bug, chat and crash upload callbacks, and measure constraint-layout widgets. A method
 * called on a handler of the wrong type fails with a ClassCastException or NullPointerException
 * when it casts or reads the fields.
 */
package apm.store;

import android.animation.Animator;
import android.content.ClipDescription;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.a3_2;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.p0_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.crypto.tink.mac.internal.AesUtil;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.Validators;
import com.instabug.chat.ui.ChatActivity;
import com.instabug.library.networkv2.RequestResponse;

import java.util.concurrent.ConcurrentHashMap;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import apm.log.ApmLogger;
import app.config.FileIo;
import app.crypto.keyset.ByteArrayKey;
import app.function.Codec;
import app.instabug.InstabugSdkHelper;
import app.network3.RequestCallbacks;
import app.ui.AttachmentController;
import app.ui.UriSelectionListener;
import audio.AudioEffect;
import audio.SpeedEffect;
import chat.Attachment;
import chatmodel.Chat;
import contact.ContactSettings;
import crash.metadata.CrashInfo;
import drawing.ServiceProvider;
import drm.PlaybackSession;
import drm.SessionManager;
import engine.EngineFactories;
import experiments.ExperimentSerializer;
import extractor.DefaultInput;
import extractor.ExtractorsProvider;
import androidx.media3.extractor.ExtractorOutput;
import extractor.PositionReader;
import androidx.media3.extractor.TrackOutput;
import extractor.StreamExtractor;
import featureflags.FeatureFlagsCache;
import typefaces.FontLoader;
import format.ExtensionConstructorSupplier;
import io.reactivex.rxjava3.functions.Action;
import functions.ErrorMapper;
import inject.ValueProvider;
import inputcontent.ContentInfoSource;
import layout.Widget;
import layout.WidgetContainer;
import logging.InstabugLog;
import app.launchdata.AppLaunchEntry;
import models.ExecutionTraceEntry;
import network2.RateLimitedException;
import parsing.UnrecognizedFormatException;
import prefs.PreferenceReader;
import filters.ExceptionFilter;
import scroll.ScrollListener;
import app.apm.repository.ApmRepository;
import sink.SilenceSkipper;
import solver.GoalRow;
import solver.Variable;
import database.CacheDatabase;
import database.DatabaseHolder;
import transport.ContextHandler;
import transport.ContextProviderFactory;
import transport.CreationHandler;
import transport.CreationSettings;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

public class ApmDataHandler
        implements ContentInfoSource, ScrollListener, CancellationSignal.OnCancelListener, SectionPayloadReader, ValueProvider,
        Prf, RequestCallbacks, UriSelectionListener {
    public static ApmDataHandler instance;
    public static ApmDataHandler sharedInstance;
    /**
     * Set once by a constructor and read by every switch below; the branch it selects decides how
     * owner, store and helper are cast.
     */
    public int type;
    /**
     * Holds the delegate, database holder, callbacks, key, format or collection, depending on
     * which constructor ran.
     */
    public Object owner;
    public Object helper;
    public Object store;
    /** As the host of a terminations captor: the captor's executors, the session directory (or null), the context (or null). */
    public threading.ExecutorProvider isProcessing;
    public kotlin.jvm.functions.Function0 valueOrNull;
    public kotlin.jvm.functions.Function0 getContext;

    /**
     * Chains to the two-int constructor, so type becomes 18 and owner, store and helper remain
     * null.
     */
    public ApmDataHandler() {
        this(18, 0);
    }

    /**
     * Used by type 22, where store is the database holder and helper the logger; returns the
     * traces of one session whose duration is above 0, so unfinished rows marked -1 are left out.
     */
    private ArrayList getCompletedTraces(String str) {
        DatabaseHolder holder = (DatabaseHolder) this.store;
        Cursor cursor = null;
        if (holder != null) {
            CacheDatabase database = holder.openDatabase();
            try {
                cursor = database.query("execution_traces", null, "session_id = ? AND duration > ?",
                        new String[]{str, "0"}, null);
                // Since this handler's type is 22, readTraceRows takes its default branch and
                // builds execution-trace entries.
                ArrayList list = readTraceRows(database, cursor);
                synchronized (database) {
                }
                return list;
            } catch (Exception e) {
                ((ApmLogger) this.helper).logError("DB execution a sql failed: " + e.getMessage(), e);
                ExceptionFilter.report("DB execution a sql failed: " + e.getMessage(), 0, e);
                // A failed query yields null, not an empty list, so callers must handle both null
                // and empty results.
                return null;
            } finally {
                // The cursor is closed on the success, failure and early-return paths alike.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Empties the execution_traces table; nothing happens when store holds no database holder.
     */
    private void deleteAllTraces() {
        DatabaseHolder holder = (DatabaseHolder) this.store;
        if (holder != null) {
            CacheDatabase database = holder.openDatabase();
            database.execSQL("delete from execution_traces");
            synchronized (database) {
            }
        }
    }

    /**
     * Reached from insertAppLaunch when this handler delegates: the row is inserted through the
     * handler in owner, then the session's launch counter, the per-request cap and the per-kind
     * store cap are applied in that order.
     */
    private long saveAppLaunch(String str, AppLaunchEntry appLaunchEntry) {
        long insertAppLaunch = ((ApmDataHandler) this.owner).insertAppLaunch(str, appLaunchEntry);
        ApmRepository apmRepository = (ApmRepository) this.store;
        // An id of -1 means the delegate had no database or the insert failed; then neither the
        // counter nor any trimming is touched.
        if (apmRepository != null && insertAppLaunch != -1) {
            apmRepository.incrementLaunchCount(str);
        }
        String str2 = appLaunchEntry.name;
        if (insertAppLaunch != -1 && str2 != null) {
            if (((ApmRepository) this.store) != null) {
                // The cap comes from helper and is passed on as a count of rows to keep for this
                // session and launch name.
                long j = ((FeatureFlagsCache) this.helper).getLaunchesPerRequestLimit(str2);
                // trimAppLaunches returns the number of rows removed; with a cap of 5 and 8 stored
                // rows it removes the 3 oldest and returns 3, while -1 on failure is not counted.
                int trimAppLaunches = trimAppLaunches(j, str, str2);
                if (trimAppLaunches > 0) {
                    ApmRepository apmRepository2 = (ApmRepository) this.store;
                    // The dropped rows are added to app_launch_dropped_count through the global
                    // holder, under the repository lock so this update does not interleave with
                    // the counter reset.
                    DatabaseHolder holder = FileIo.getDatabaseHolder();
                    if (holder != null) {
                        synchronized (apmRepository2.lock) {
                            CacheDatabase database = holder.openDatabase();
                            apmRepository2.addToColumn(database, str, "app_launch_dropped_count", trimAppLaunches);
                            database.close();
                        }
                    }
                }
            }
            FeatureFlagsCache settings = (FeatureFlagsCache) this.helper;
            int launchType = -1;
            // Each hash case re-checks equals, so any other string with a matching hash still ends
            // with launchType -1.
            switch (str2.hashCode()) {
                case 103501:
                    if (str2.equals("hot")) {
                        launchType = 0;
                    }
                    break;
                case 3059428:
                    if (str2.equals("cold")) {
                        launchType = 1;
                    }
                    break;
                case 3641989:
                    if (str2.equals("warm")) {
                        launchType = 2;
                    }
                    break;
            }
            // 1000 is the limit when no preference reader exists; a reader supplies the stored
            // value with the same default.
            long j2 = 1000L;
            PreferenceReader preferenceReader = settings.prefs;
            if (launchType != 0) {
                if (launchType != 1) {
                    if (launchType != 2) {
                        // Any name other than hot, cold or warm gets a limit of 0, which makes
                        // trimTraces delete every stored launch with that name.
                        j2 = 0L;
                    } else if (preferenceReader != null) {
                        j2 = preferenceReader.getLong("WARM_APP_LAUNCHES_STORE_LIMIT", 1000L);
                    }
                } else if (preferenceReader != null) {
                    j2 = preferenceReader.getLong("COLD_LAUNCHES_STORE_LIMIT", 1000L);
                }
            } else if (preferenceReader != null) {
                j2 = preferenceReader.getLong("HOT_LAUNCHES_STORE_LIMIT", 1000L);
            }
            // Unlike the per-session trim above, this cap is applied to all rows of the name
            // across sessions.
            trimTraces(j2, str2);
        }
        return insertAppLaunch;
    }

    /**
     * Opens the chat screen for one chat number; the attachment may be null, as onCancelled passes
     * it, and the flags allow starting from a non-activity context.
     */
    public static void startChatActivity(Context context, String str, Attachment attachment) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chat_process", 164);
        intent.putExtra("chat_number", str);
        intent.putExtra("attachment", attachment);
        intent.addFlags(65536);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * The update has no where clause, so both counters are reset to 0 in every row of
     * apm_session_meta_data; with no repository or no global holder nothing is changed.
     */
    private final void resetLaunchCounts() {
        ApmRepository apmRepository = (ApmRepository) this.store;
        if (apmRepository != null) {
            DatabaseHolder holder = FileIo.getDatabaseHolder();
            if (holder != null) {
                synchronized (apmRepository.lock) {
                    CacheDatabase database = holder.openDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_launch_total_count", 0);
                    contentValues.put("app_launch_dropped_count", 0);
                    database.update("apm_session_meta_data", contentValues, null, null);
                    database.close();
                }
            }
        }
    }

    /**
     * Builds a type-2 reader over the obtained attributes with a default style resource of 0; the
     * caller must call recycleAttributes when done reading.
     */
    public static ApmDataHandler fromStyledAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new ApmDataHandler(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    /**
     * Success path for the three upload kinds; type 25 reads the new report id and refreshes the
     * last-contacted time, type 26 only logs, and every other type reports Boolean.TRUE to the
     * callbacks in owner.
     */
    public final void handleResponse(RequestResponse requestResponse) throws JSONException {
        switch (type) {
            case 25:
                InstabugLog.verbose("IBG-BR",
                        android.support.v4.media.d_2.k(requestResponse,
                                new StringBuilder("ReportingBugRequest succeeded, Response code: "), "IBG-BR",
                                "Response body: ").append(requestResponse.getResponseBody()).toString());
                try {
                    // A null body skips onSucceeded; a body without an id string raises
                    // JSONException, which is routed to onResponse as a failure.
                    if (requestResponse.getResponseBody() != null) {
                        ((RequestCallbacks) this.owner).onSucceeded(
                                new JSONObject((String) requestResponse.getResponseBody()).getString("id"));
                    }
                } catch (JSONException e) {
                    ExceptionFilter.report("Reporting bug got an error: " + e.getMessage(), 0, e);
                    InstabugLog.error("IBG-BR", "reportingBugRequest got error: " + e.getMessage(), e);
                    ((RequestCallbacks) this.owner).onResponse(e);
                }
                // Only a 200 response updates the contact time, even when the id was parsed; other
                // codes leave it unchanged.
                if (requestResponse.getResponseCode() == 200) {
                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                    InstabugLog.verbose("IBG-BR", "Updating last_contacted_at to " + calendar.getTime());
                    ServiceProvider.getInstance();
                    // All three reads of calendar.getTime() give the same instant, so contact
                    // settings, the SDK helper and the broadcast receive one identical millisecond
                    // value.
                    long time = calendar.getTime().getTime();
                    ContactSettings contactSettings = ContactSettings.getInstance();
                    if (contactSettings != null) {
                        contactSettings.setLastContactedAt(time);
                    }
                    long time1 = calendar.getTime().getTime();
                    InstabugSdkHelper.getDefaultInstance();
                    InstabugSdkHelper.setLastContactedAt(time1);
                    Intent intent = new Intent();
                    intent.setAction("User last contact at changed");
                    intent.putExtra("last_contacted_at", calendar.getTime().getTime());
                    // For type 25, store must be a Context, since it is used to obtain the local
                    // broadcast manager.
                    LocalBroadcastManager.getInstance((Context) this.store).sendBroadcast(intent);
                }
                return;
            case 26:
                InstabugLog.verbose("IBG-BR",
                        android.support.v4.media.d_2.k(requestResponse,
                                new StringBuilder("uploading chat logs onNext, Response code: "), "IBG-BR",
                                "uploading chat logs onNext, Response body: ")
                                .append(requestResponse.getResponseBody()).toString());
                return;
            default:
                // Every type other than 25 and 26 is treated as a crash-log upload.
                InstabugLog.verbose("IBG-CR",
                        android.support.v4.media.d_2.k(requestResponse,
                                new StringBuilder("Uploading crash logs succeeded, Response code: "), "IBG-CR",
                                "uploading crash logs onNext, Response body: ")
                                .append(requestResponse.getResponseBody()).toString());
                ((RequestCallbacks) this.owner).onSucceeded(Boolean.TRUE);
                return;
        }
    }

    /**
     * Failure path; the owner's onResponse receives the throwable for type 25, the Chat in store
     * for type 26 and the CrashInfo in store for other types, so the callbacks get the item to
     * retry, not the error.
     */
    public final void handleUploadError(Throwable th) {
        switch (type) {
            case 25:
                // A RateLimitedException is not reported or logged as an error, but it is still
                // forwarded to the callbacks.
                if (!(th instanceof RateLimitedException)) {
                    ExceptionFilter.report("Reporting bug got an error: " + th.getMessage(), 0, th);
                    InstabugLog.error("IBG-BR", "reportingBugRequest got error: " + th.getMessage(), th);
                }
                ((RequestCallbacks) this.owner).onResponse(th);
                return;
            case 26:
                InstabugLog.warn("IBG-BR", "uploading chat logs got error: " + th.getMessage());
                ((RequestCallbacks) this.owner).onResponse((Chat) this.store);
                return;
            default:
                android.support.v4.media.d_2.C(th, new StringBuilder("uploading crash logs got error: "), "IBG-CR");
                ((RequestCallbacks) this.owner).onResponse((CrashInfo) this.store);
                return;
        }
    }

    /**
     * For type 22, finds traces still marked with duration -1 from an earlier session, warns about
     * each named one and deletes them; any other type resets the launch counters instead.
     */
    public final void discardUnfinishedTraces() {
        switch (type) {
            case 22: {
                DatabaseHolder holder = (DatabaseHolder) this.store;
                if (holder != null) {
                    CacheDatabase database = holder.openDatabase();
                    Cursor cursor = null;
                    ArrayList arrayList = null;
                    try {
                        cursor = database.rawQuery("select * from execution_traces where duration = -1", null);
                        arrayList = readTraceRows(database, cursor);
                        synchronized (database) {
                        }
                    } catch (Exception e) {
                        ((ApmLogger) this.helper).logError("DB execution a sql failed: " + e.getMessage(), e);
                        ExceptionFilter.report("DB execution a sql failed: " + e.getMessage(), 0, e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // arrayList stays null when the query threw, so no warnings are logged, yet
                    // the delete below still runs.
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            String str = ((ExecutionTraceEntry) it.next()).name;
                            if (str != null) {
                                ((ApmLogger) this.helper).logWarning(
                                        "Execution trace \"$s\" wasn't saved because it didn't end last session."
                                                .replace("$s", str));
                            }
                        }
                    }
                    // A second handle is opened for the delete and closed afterwards; the first
                    // one is left open.
                    CacheDatabase database2 = ((DatabaseHolder) this.store).openDatabase();
                    database2.execSQL("delete from execution_traces where duration = -1");
                    database2.close();
                }
                return;
            }
            default:
                resetLaunchCounts();
                return;
        }
    }

    public final boolean readBoolean(int i, boolean z) {
        return ((TypedArray) this.store).getBoolean(i, z);
    }

    /**
     * A resource reference is resolved through AppCompatResources so compat color lists work on
     * all API levels; a raw color value or a failed lookup falls back to the TypedArray itself.
     */
    public final ColorStateList readColorStateList(int i) {
        if (((TypedArray) this.store).hasValue(i)) {
            int resourceId = ((TypedArray) this.store).getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList((Context) this.owner, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return ((TypedArray) this.store).getColorStateList(i);
    }

    /**
     * Combines the handler from owner with the context of the module in helper; the settings read
     * from store are fetched but not passed on.
     */
    @Override
    public final Object createDeepLinkRequest() {
        Object handler = ((ValueProvider) this.owner).createDeepLinkRequest();
        CreationSettings settings = (CreationSettings) ((ValueProvider) this.store).createDeepLinkRequest();
        Context context = ((ContextProviderFactory) this.helper).module.context;
        // A missing context is reported as a NullPointerException instead of returning a
        // ContextHandler with no context.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextHandler((CreationHandler) handler, context);
    }

    /**
     * helper holds the input created by extractSamples, so this returns -1 before the first call.
     */
    public final long getCurrentPosition() {
        PositionReader reader = (PositionReader) this.helper;
        return reader != null ? reader.getPosition() : -1L;
    }

    public final int readDimensionOffset(int i, int i2) {
        return ((TypedArray) this.store).getDimensionPixelOffset(i, i2);
    }

    public final int readDimensionSize(int i, int i2) {
        return ((TypedArray) this.store).getDimensionPixelSize(i, i2);
    }

    /**
     * Like readColorStateList: a resource id goes through AppCompatResources, other values come
     * straight from the TypedArray.
     */
    public final Drawable readDrawable(int i) {
        if (((TypedArray) this.store).hasValue(i)) {
            int resourceId = ((TypedArray) this.store).getResourceId(i, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.owner, resourceId);
            }
        }
        return ((TypedArray) this.store).getDrawable(i);
    }

    /**
     * Returns null when the attribute is absent or is not a resource reference, with no fallback
     * to a direct TypedArray read.
     */
    public final Drawable readCachedDrawable(int i) {
        if (((TypedArray) this.store).hasValue(i)) {
            int resourceId = ((TypedArray) this.store).getResourceId(i, 0);
            if (resourceId != 0) {
                androidx.appcompat.widget.w_2 drawableManager = androidx.appcompat.widget.w_2.a();
                Context context = (Context) this.owner;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.g(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Type 13 factory; store is both the lock and a flag that, once set, stops further attempts to
     * look up the extension constructor.
     */
    public final StreamExtractor newExtractor(Object... objArr) {
        Constructor constructor;
        synchronized ((AtomicBoolean) this.store) {
            // After a ClassNotFoundException the flag stays set, so later calls take the
            // constructor from helper; the type-13 constructor leaves helper null, so those calls
            // return null.
            if (((AtomicBoolean) this.store).get()) {
                constructor = (Constructor) this.helper;
            } else {
                try {
                    // A successful lookup is not stored, so each call asks the supplier again.
                    constructor = ((ExtensionConstructorSupplier) this.owner).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.store).set(true);
                    constructor = (Constructor) this.helper;
                } catch (Exception e) {
                    // Any failure other than a missing class is fatal and leaves the flag unset.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // The arguments are passed unchanged to the constructor; a mismatch in count or types
        // surfaces as an IllegalStateException.
        try {
            return (StreamExtractor) constructor.newInstance(objArr);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Returns null for a missing font resource or a restricted context; otherwise loads the font,
     * passing the callback so it can be told about the load.
     */
    public final Typeface readFont(int i, int i2, ResourcesCompat.FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.store).getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        // One TypedValue is created on first use and kept in helper, so later calls reuse it.
        if ((TypedValue) this.helper == null) {
            this.helper = new TypedValue();
        }
        Context context = (Context) this.owner;
        TypedValue typedValue = (TypedValue) this.helper;
        ThreadLocal tempValue = FontLoader.TEMP_TYPED_VALUE;
        return !context.isRestricted()
                ? FontLoader.loadFont(context, resourceId, typedValue, i2, fontCallback, true, false)
                : null;
    }

    public final int readInt(int i, int i2) {
        return ((TypedArray) this.store).getInt(i, i2);
    }

    /**
     * Type 1 lookup; a disabled provider, a null result from the manager or any thrown exception
     * (such as a missing location permission) all yield null.
     */
    public final Location getLastKnownLocation(String str) {
        try {
            if (((LocationManager) this.store).isProviderEnabled(str)) {
                return ((LocationManager) this.store).getLastKnownLocation(str);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }

    public final int readResourceId(int i, int i2) {
        return ((TypedArray) this.store).getResourceId(i, i2);
    }

    public final String readString(int i) {
        return ((TypedArray) this.store).getString(i);
    }

    public final CharSequence readText(int i) {
        return ((TypedArray) this.store).getText(i);
    }

    public final boolean hasAttribute(int i) {
        return ((TypedArray) this.store).hasValue(i);
    }

    @Override
    public final void onStart() {
    }

    /**
     * Builds one entry per remaining cursor row, with attributes fetched from a second query per
     * row; type 21 makes app-launch entries, any other type execution-trace entries.
     */
    public final ArrayList readTraceRows(CacheDatabase cacheDatabase, Cursor cursor) {
        ArrayList arrayList = new ArrayList<>();
        switch (type) {
            case 21:
                if (cursor != null) {
                    // A null cursor or one with no rows produces an empty list, never null.
                    while (cursor.moveToNext()) {
                        AppLaunchEntry appLaunchEntry = new AppLaunchEntry();
                        appLaunchEntry.id = cursor.getLong(cursor.getColumnIndex("app_launch_id"));
                        appLaunchEntry.name = cursor.getString(cursor.getColumnIndex("name"));
                        appLaunchEntry.screenName = cursor.getString(cursor.getColumnIndex("screen_name"));
                        appLaunchEntry.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                        appLaunchEntry.duration = cursor.getLong(cursor.getColumnIndex("duration"));
                        long j = appLaunchEntry.id;
                        ArrayMap<String, String> attributes = null;
                        // owner is only tested for null; the attribute query runs on the database
                        // passed in, and with no holder the entry's attributes stay null.
                        if (((DatabaseHolder) this.owner) != null) {
                            attributes = new ArrayMap<>();
                            Cursor cursor2 = cacheDatabase.rawQuery(
                                    "select * from app_launch_attributes where app_launch_id = " + j, null);
                            if (cursor2 != null) {
                                while (cursor2.moveToNext()) {
                                    // Duplicate keys in the attribute rows keep the value of the
                                    // last row read.
                                    attributes.put(cursor2.getString(cursor2.getColumnIndex("attribute_key")),
                                            cursor2.getString(cursor2.getColumnIndex("attribute_value")));
                                }
                                cursor2.close();
                            }
                        }
                        appLaunchEntry.attributes = attributes;
                        arrayList.add(appLaunchEntry);
                    }
                }
                return arrayList;
            default:
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        ExecutionTraceEntry entry = new ExecutionTraceEntry();
                        entry.id = cursor.getLong(cursor.getColumnIndex("trace_id"));
                        entry.name = cursor.getString(cursor.getColumnIndex("name"));
                        entry.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                        entry.duration = cursor.getLong(cursor.getColumnIndex("duration"));
                        // The background flags are stored as integers, and only the value 1 counts
                        // as true.
                        entry.startedInBackground = cursor.getInt(cursor.getColumnIndex("started_on_background")) == 1;
                        entry.endedInBackground = cursor.getInt(cursor.getColumnIndex("ended_on_background")) == 1;
                        String sql = "select* from execution_traces_attributes where trace_id = " + entry.id;
                        Cursor cursor3 = null;
                        try {
                            cursor3 = cacheDatabase.rawQuery(sql, null);
                            if (cursor3 != null) {
                                ArrayMap<String, String> attributes = new ArrayMap<>();
                                while (cursor3.moveToNext()) {
                                    attributes.put(cursor3.getString(cursor3.getColumnIndex("attribute_key")),
                                            cursor3.getString(cursor3.getColumnIndex("attribute_value")));
                                }
                                entry.attributes = attributes;
                            }
                        } catch (Exception e) {
                            ((ApmLogger) this.helper).logError("DB execution a sql failed: " + e.getMessage(), e);
                            ExceptionFilter.report("DB execution a sql failed: " + e.getMessage(), 0, e);
                        } finally {
                            if (cursor3 != null) {
                                cursor3.close();
                            }
                        }
                        arrayList.add(entry);
                    }
                }
                return arrayList;
        }
    }

    /**
     * Type 19 lookup keyed by the array's bytes wrapped in ByteArrayKey; a missing key returns an
     * empty list so callers need no null check.
     */
    public final List findEntries(byte[] bArr) {
        List list = (List) ((ConcurrentMap) this.owner).get(new ByteArrayKey(bArr));
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Type 12 reader; each call wraps the source in a new input starting at position j with length
     * j2, but the extractor is chosen only on the first call and kept in store.
     */
    public final void extractSamples(DataReader source, Uri uri, Map map, long j, long j2, ExtractorOutput output)
            throws IOException {
        DefaultInput input = new DefaultInput(source, j, j2);
        this.helper = input;
        // The input in helper is replaced even when an extractor already exists, so
        // getCurrentPosition follows the latest call.
        if (this.store != null) {
            return;
        }
        StreamExtractor[] extractors = ((ExtractorsProvider) this.owner).createExtractors(uri, map);
        // With exactly one candidate it is taken without sniffing; with none or several, each is
        // tried in order.
        if (extractors.length != 1) {
            // Try each extractor until one recognizes the stream.
            for (StreamExtractor extractor : extractors) {
                try {
                    if (extractor.sniff(input)) {
                        this.store = extractor;
                        break;
                    }
                } catch (EOFException e) {
                    // Reaching the end of the input only means this extractor cannot read it.
                } finally {
                    // A sniff that fails must not have consumed the input, so the position must
                    // still equal j; resetting peekPosition lets the next extractor peek from the
                    // start.
                    FileIo.checkState(this.store != null || input.position == j);
                    input.peekPosition = 0;
                }
            }
            if (this.store == null) {
                StringBuilder sb = new StringBuilder("None of the available extractors (");
                int sdkInt = Util.SDK_INT;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                // With candidates A, B and C that all reject the stream the message reads: None of
                // the available extractors (A, B, C) could read the stream.
                throw new UnrecognizedFormatException(
                        sb.append(names.toString()).append(") could read the stream.").toString());
            }
        } else {
            // The chosen extractor is initialised with the output once; later calls return before
            // reaching init.
            this.store = extractors[0];
        }
        ((StreamExtractor) this.store).init(output);
    }

    /**
     * Type 4; the widget's behaviours, size and the measure mode i are copied into the shared
     * record in store, the measurer fills in a result, and the widget takes the new size and
     * baseline from it.
     */
    public final boolean measureWidget(int i, Widget widget,
            androidx.constraintlayout.core.widgets.analyzer.o_2 measurer) {
        androidx.constraintlayout.core.widgets.analyzer.b_2 measure =
                (androidx.constraintlayout.core.widgets.analyzer.b_2) this.store;
        ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
        measure.a = behaviours[0];
        measure.b = behaviours[1];
        measure.c = widget.getWidth();
        measure.d = widget.getHeight();
        measure.i = false;
        measure.j = i;

        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean z = measure.a == matchConstraint;
        boolean z2 = measure.b == matchConstraint;
        boolean z3 = z && widget.dimensionRatio > 0.0f;
        boolean z4 = z2 && widget.dimensionRatio > 0.0f;
        int[] iArr = widget.resolvedMatchConstraintDefault;
        // A match-constraint side with a positive dimension ratio and resolved default 4 is
        // measured as fixed, so its size comes from the ratio, not from the measurer.
        if (z3 && iArr[0] == 4) {
            measure.a = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (z4 && iArr[1] == 4) {
            measure.b = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        measurer.b(widget, measure);
        widget.setWidth(measure.e);
        widget.setHeight(measure.f);
        // hasBaseline is set twice; the second assignment wins, so it is true only when the
        // measured baseline is above 0.
        widget.hasBaseline = measure.h;
        int baseline = measure.g;
        widget.baselineDistance = baseline;
        widget.hasBaseline = baseline > 0;
        // The mode is cleared after each call so the next measurement starts from the value passed
        // in.
        measure.j = 0;
        return measure.i;
    }

    /**
     * Type 11; drops the session held in store and tells each tracked session of the error,
     * passing 1 when z is true and 3 otherwise.
     */
    public final void notifyFailed(Exception exc, boolean z) {
        this.store = null;
        // The set is copied and cleared before the callbacks run, so a session that changes the
        // set during onError does not disturb this loop.
        ImmutableList sessions = ImmutableList.copyOf((Set) this.owner);
        ((Set) this.owner).clear();
        UnmodifiableListIterator iterator = sessions.listIterator(0);
        while (iterator.hasNext()) {
            PlaybackSession session = (PlaybackSession) iterator.next();
            session.onError(z ? 1 : 3, exc);
        }
    }

    @Override
    public final void onFailed(IOException iOException) {
        switch (type) {
            case 25:
                ((RequestCallbacks) this.owner).onFailed(iOException);
                return;
            default:
                return;
        }
    }

    @Override
    public final Object getPlaceholder() {
        return null;
    }

    /**
     * Type 8; any earlier dispatch left in helper is run now, then the new one is posted at the
     * front of the handler's queue, so events reach the registry in the order they were
     * dispatched.
     */
    public final void dispatchLifecycleEvent(Lifecycle.Event lifecycle$Event) {
        p0_2 pending = (p0_2) this.helper;
        if (pending != null) {
            pending.run();
        }
        p0_2 runnable = new p0_2((LifecycleRegistry) this.owner, lifecycle$Event);
        this.helper = runnable;
        ((Handler) this.store).postAtFrontOfQueue(runnable);
    }

    /**
     * Must be the last call on a type-2 reader: after recycling, the TypedArray may not be read
     * again.
     */
    public final void recycleAttributes() {
        ((TypedArray) this.store).recycle();
    }

    /**
     * Sets the container size to i2 by i3, then lays out the root held in helper in pass i.
     */
    public final void layoutWidget(WidgetContainer container, int i, int i2, int i3) {
        int i4 = container.minWidth;
        int i5 = container.minHeight;
        // The minimums are zeroed while the size is set so they cannot enlarge it, then restored
        // with negatives clamped; a stored minimum of -5 returns as 0.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(i2);
        container.setHeight(i3);
        if (i4 < 0) {
            i4 = 0;
        }
        container.minWidth = i4;
        if (i5 < 0) {
            i5 = 0;
        }
        container.minHeight = i5;
        WidgetContainer root = (WidgetContainer) this.helper;
        root.pass = i;
        root.layout();
    }

    @Override
    public final void onStarted() {
        switch (type) {
            case 25:
                ((RequestCallbacks) this.owner).onStarted();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onUriSelected(Uri uri) {
        StringBuilder sb = new StringBuilder("ExtraScreenshot Captured Uri: ");
        sb.append(uri);
        InstabugLog.verbose("IBG-BR", sb.toString());
        ((AttachmentController) this.store).stop();
        // The context is held weakly; if it has been collected, the capture is still stopped but
        // no chat screen opens.
        Reference reference = (WeakReference) this.owner;
        if (reference != null) {
            Context context = (Context) reference.get();
            if (context != null) {
                String str = (String) this.helper;
                Attachment attachment = new Attachment();
                attachment.state = "offline";
                attachment.type = "extra_image";
                attachment.localPath = uri.getPath();
                attachment.name = uri.getLastPathSegment();
                startChatActivity(context, str, attachment);
            }
        }
    }

    @Override
    public final void onCancelled() {
        Reference reference = (WeakReference) this.owner;
        if (reference != null) {
            Context context = (Context) reference.get();
            if (context != null) {
                startChatActivity(context, (String) this.helper, null);
            }
        }
    }

    @Override
    public final void consume(ParsableByteArray bytes) {
        // init must run first; it sets store to the adjuster and helper to the sink used
        // below.
        FileIo.checkNotNull(this.store);
        int sdkInt = Util.SDK_INT;
        // Long.MIN_VALUE + 1 marks an unknown timestamp; until one is seen, the time falls back to
        // the adjuster's first sample time.
        long sampleTimeUs = ((TimestampAdjuster) this.store).getLastAdjustedTimestampUs();
        long offsetUs = ((TimestampAdjuster) this.store).getTimestampOffsetUs();
        // If either the sample time or the offset is still unknown, the payload is dropped and
        // nothing is written.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            Format format = (Format) this.owner;
            // When the adjuster's offset differs from the current format, a rebuilt format is sent
            // before the data and kept in owner, so it is re-sent only on a change.
            if (offsetUs != format.subsampleOffsetUs) {
                Format updated = format.buildUpon().setSubsampleOffsetUs(offsetUs).build();
                this.owner = updated;
                ((TrackOutput) this.helper).format(updated);
            }
            // All remaining bytes go out as one sample starting at offset 0, so a 40-byte section
            // becomes a single 40-byte sample at the adjusted time.
            int i = bytes.bytesLeft();
            ((TrackOutput) this.helper).sampleData(bytes, i);
            ((TrackOutput) this.helper).sampleMetadata(sampleTimeUs, 1, i, 0, null);
        }
    }

    /**
     * Type 4; rebuilds the list in owner with every child that is match-constraint in width or
     * height, then flags the dependency graph for rebuilding.
     */
    public final void collectMatchConstraintWidgets(WidgetContainer container) {
        ((ArrayList) this.owner).clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            Widget widget = (Widget) container.children.get(i);
            ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
            ConstraintWidget.DimensionBehaviour horizontal = behaviours[0];
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                ((ArrayList) this.owner).add(widget);
            }
        }
        container.dependencyGraph.needsRebuild = true;
    }

    /**
     * Must run before consume: stores the adjuster, creates a track with a fresh id and announces
     * the starting format built from the MIME type given to the constructor.
     */
    @Override
    public final void init(TimestampAdjuster source, ExtractorOutput output, TrackIdGenerator trackIds) {
        this.store = source;
        trackIds.generateNewId();
        TrackOutput sink = output.track(trackIds.getTrackId(), 5);
        this.helper = sink;
        sink.format((Format) this.owner);
    }

    /**
     * Ends the animator held in owner rather than cancelling it, so it jumps to its final state;
     * the verbose log names the operation held in store.
     */
    @Override
    public final void onCancel() {
        ((Animator) this.owner).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            StringBuilder sb = new StringBuilder("Animator from operation ");
            sb.append(this.store);
            sb.append(" has been canceled.");
            Log.v("FragmentManager", sb.toString());
        }
    }

    /**
     * Passes the scrolled view with the two views held in owner and store to
     * ScrollIndicators.update on each scroll change.
     */
    @Override
    public final void onScrollChanged(NestedScrollView view, int i) {
        ScrollIndicators.update(view, (View) this.owner, (View) this.store);
    }

    /**
     * These three getters return the description, the URI and the fallback URI held in store,
     * owner and helper.
     */
    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.store;
    }

    @Override
    public final Uri getUri() {
        return (Uri) this.owner;
    }

    @Override
    public final Uri getFallbackUri() {
        return (Uri) this.helper;
    }

    /**
     * Type 20 AES-CMAC: the message is split into 16-byte blocks, the last block is masked with a
     * subkey, and the blocks are chained through AES; the result is cut to i bytes, at most 16.
     */
    @Override
    public final byte[] compute(byte[] bArr, int i) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bArr2;
        if (i > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher cipher = (Cipher) EngineFactories.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKey) this.owner);
        // max(1, …) makes an empty input count as one partial block; a 20-byte input gives
        // ceil(20/16) = 2 blocks.
        int blocks = Math.max(1, (int) Math.ceil(bArr.length / 16.0));
        // A complete last block is mixed with the first subkey, a partial one is padded and mixed with the second.
        if (blocks * 16 == bArr.length) {
            // For a 32-byte input the second block, at offset 16, is XORed with the first subkey
            // from store.
            bArr2 = Bytes.xor(bArr, (blocks - 1) * 16, (byte[]) this.store, 0, 16);
        } else {
            byte[] copyOfRange = Arrays.copyOfRange(bArr, (blocks - 1) * 16, bArr.length);
            if (copyOfRange.length >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            byte[] bArr3 = Arrays.copyOf(copyOfRange, 16);
            // Byte.MIN_VALUE is the byte 0x80, a single 1 bit placed right after the data; a
            // 20-byte input leaves 4 bytes in the last block, so index 4 gets 0x80 before masking
            // with the second subkey.
            bArr3[copyOfRange.length] = Byte.MIN_VALUE;
            bArr2 = Bytes.xor(bArr3, (byte[]) this.helper);
        }
        byte[] bArr4 = new byte[16];
        // Every block but the last is chained: each is XORed with the previous cipher output,
        // starting from zeros, and encrypted.
        for (int i2 = 0; i2 < blocks - 1; i2++) {
            bArr4 = cipher.doFinal(Bytes.xor(bArr4, 0, bArr, i2 * 16, 16));
        }
        // The final block goes through the same chaining, and only the first i bytes are kept, so
        // i = 8 returns an 8-byte tag.
        return Arrays.copyOf(cipher.doFinal(Bytes.xor(bArr2, bArr4)), i);
    }

    /**
     * Type 21 keeps only the j newest launches, by id, for one session and name and returns the
     * count removed; other types delegate to the handler in owner.
     */
    public final int trimAppLaunches(long j, String str, String str2) {
        switch (type) {
            case 21:
                if ((DatabaseHolder) this.owner != null) {
                    // Session and name appear twice because the subquery that picks the rows to
                    // keep repeats the outer filter.
                    String[] args = {str, str2, str, str2, String.valueOf(j)};
                    try {
                        return ((DatabaseHolder) this.owner).openDatabase()
                                .delete("app_launch",
                                        "session_id = ? AND name = ? AND app_launch_id NOT IN (SELECT app_launch_id FROM app_launch where session_id = ? AND name = ? ORDER BY app_launch_id DESC LIMIT ?)",
                                        args);
                    } catch (Exception e) {
                        ((ApmLogger) this.store).logError("Error while trimming app launches: " + e.getMessage(), e);
                        ExceptionFilter.report("Error while trimming app launches: " + e.getMessage(), 0, e);
                    }
                }
                // -1 means no holder or a failed delete, which saveAppLaunch does not add to the
                // dropped count.
                return -1;
            default:
                return ((ApmDataHandler) this.owner).trimAppLaunches(j, str, str2);
        }
    }

    /**
     * Type 21 writes the launch row and then one attribute row per entry linked by the new id;
     * other types go through saveAppLaunch, which adds counting and trimming.
     */
    public final long insertAppLaunch(String str, AppLaunchEntry appLaunchEntry) {
        switch (type) {
            case 21: {
                long id;
                if ((DatabaseHolder) this.owner != null) {
                    FileIo.getApmLogger().logDebug("inserting app launch");
                    CacheDatabase database = ((DatabaseHolder) this.owner).openDatabase();
                    ContentValues values = new ContentValues();
                    values.put("session_id", str);
                    String name = appLaunchEntry.name;
                    // Null name or screen name is left out of the row instead of being written as
                    // an explicit null.
                    if (name != null) {
                        values.put("name", name);
                    }
                    String screenName = appLaunchEntry.screenName;
                    if (screenName != null) {
                        values.put("screen_name", screenName);
                    }
                    values.put("start_time", Long.valueOf(appLaunchEntry.startTime));
                    values.put("duration", Long.valueOf(appLaunchEntry.duration));
                    // The returned id becomes the app_launch_id of every attribute row below.
                    id = database.insert("app_launch", values);
                    Map attributes = appLaunchEntry.attributes;
                    if (attributes != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                            ContentValues attributeValues = new ContentValues();
                            attributeValues.put("app_launch_id", Long.valueOf(id));
                            attributeValues.put("attribute_key", (String) entry.getKey());
                            attributeValues.put("attribute_value", (String) entry.getValue());
                            database.insert("app_launch_attributes", attributeValues);
                        }
                    }
                    synchronized (database) {
                    }
                    FileIo.getApmLogger().logDebug("inserting app launch done with id " + id);
                } else {
                    id = -1L;
                }
                return id;
            }
            default:
                return saveAppLaunch(str, appLaunchEntry);
        }
    }

    @Override
    public final void onSucceeded(Object obj) throws JSONException {
        switch (type) {
            case 25:
                handleResponse((RequestResponse) obj);
                return;
            case 26:
                handleResponse((RequestResponse) obj);
                return;
            default:
                handleResponse((RequestResponse) obj);
                return;
        }
    }

    /**
     * Returns one session's records: launches for type 21, completed traces for type 22 and
     * decoded experiments for type 23; other types delegate to owner.
     */
    public final List getSessionRecords(String str) {
        switch (this.type) {
            case 21: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                ArrayList list = null;
                Cursor cursor = null;
                if (holder != null) {
                    CacheDatabase database = holder.openDatabase();
                    try {
                        cursor = database.query("app_launch", null, "session_id = ?", new String[]{str}, null);
                        ArrayList rows = readTraceRows(database, cursor);
                        synchronized (database) {
                        }
                        return rows;
                    } catch (Exception e) {
                        ((ApmLogger) this.store).logError(
                                "Error while getting app launches for session: " + e.getMessage(), e);
                        ExceptionFilter.report("Error while getting app launches for session: " + e.getMessage(), 0,
                                e);
                        // A failed query returns null here as well, after logging and reporting
                        // it.
                        return list;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                return list;
            }
            case 22:
                return getCompletedTraces(str);
            case 23: {
                List experiments = kotlin.collections.s_2.a;
                try {
                    Cursor cursor = ((DatabaseHolder) this.owner).openDatabase()
                            .query("apm_experiment", new String[]{"experiment_array"}, "session_id = ?",
                                    new String[]{str}, null);
                    if (cursor != null) {
                        List list;
                        try {
                            // Only the first matching row is decoded; with no row, or when the
                            // query or decoding throws, the initial default list is returned.
                            if (cursor.moveToFirst()) {
                                byte[] blob = cursor.getBlob(cursor.getColumnIndex("experiment_array"));
                                list = (List) ((Codec) this.helper).decode(blob);
                            } else {
                                list = experiments;
                            }
                        } finally {
                            cursor.close();
                        }
                        experiments = list;
                    }
                } catch (Exception e) {
                    ((ApmLogger) this.store).logError("DB execution a sql failed", e);
                    ExceptionFilter.report("DB execution a sql failed", 0, e);
                }
                return experiments;
            }
            default:
                return ((ApmDataHandler) this.owner).getSessionRecords(str);
        }
    }

    @Override
    public final void onResponse(Object obj) {
        switch (type) {
            case 25:
                handleUploadError((Throwable) obj);
                return;
            case 26:
                handleUploadError((Throwable) obj);
                return;
            default:
                handleUploadError((Throwable) obj);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            case 3: {
                Variable variable = (Variable) this.owner;
                String str = "[ ";
                if (variable != null) {
                    for (int i = 0; i < 9; i++) {
                        str = android.support.v4.media.d_2.l(str).append(((Variable) this.owner).strengthVector[i])
                                .append(" ").toString();
                    }
                }
                return android.support.v4.media.d_2.m(str, "] ").append(this.owner).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Type 21 deletes attribute rows before launch rows, type 22 deletes all traces, and other
     * types clear through owner and then run this handler's discardUnfinishedTraces, which for
     * those types resets the launch counters.
     */
    public final void clearAll() {
        switch (type) {
            case 21: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                if (holder != null) {
                    CacheDatabase database = holder.openDatabase();
                    database.execSQL("delete from app_launch_attributes");
                    database.execSQL("delete from app_launch");
                    synchronized (database) {
                    }
                }
                return;
            }
            case 22:
                deleteAllTraces();
                return;
            default:
                ((ApmDataHandler) this.owner).clearAll();
                discardUnfinishedTraces();
                return;
        }
    }

    /**
     * Type 21 keeps the j newest launches with the given name across all sessions; other types
     * delegate to owner.
     */
    public final void trimTraces(long j, String str) {
        switch (type) {
            case 21:
                if ((DatabaseHolder) this.owner != null) {
                    // In SQLite a LIMIT of -1 means no upper bound, so the subquery skips the
                    // newest j ids and selects all older ones; with j = 1000 and 1003 rows the 3
                    // oldest are deleted.
                    String[] args = {str, "-1", String.valueOf(j)};
                    CacheDatabase database = ((DatabaseHolder) this.owner).openDatabase();
                    try {
                        database.delete("app_launch",
                                "app_launch_id IN (SELECT app_launch_id FROM app_launch WHERE name = ? ORDER BY app_launch_id DESC LIMIT ? OFFSET ?)",
                                args);
                    } catch (Exception e) {
                        ((ApmLogger) this.store).logError("Error while trimming app launches: " + e.getMessage(), e);
                        ExceptionFilter.report("Error while trimming app launches: " + e.getMessage(), 0, e);
                    }
                }
                return;
            default:
                ((ApmDataHandler) this.owner).trimTraces(j, str);
                return;
        }
    }

    /**
     * Writes one attribute row per map entry for trace j, opening the database for each; when
     * store has no holder, the map is still walked but nothing is written.
     */
    public final void saveTraceAttributes(long j, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if ((DatabaseHolder) this.store != null) {
                ContentValues values = new ContentValues();
                values.put("trace_id", Long.valueOf(j));
                values.put("attribute_key", key);
                // A null value leaves attribute_value out of the row.
                if (value != null) {
                    values.put("attribute_value", value);
                }
                CacheDatabase database = ((DatabaseHolder) this.store).openDatabase();
                database.insert("execution_traces_attributes", values);
                synchronized (database) {
                }
            }
        }
    }

    /**
     * Encodes the whole list with the codec in helper and writes it as one blob keyed by session;
     * failures are logged and reported, not thrown.
     */
    public final void saveExperiments(String str, List experiments) {
        try {
            CacheDatabase database = ((DatabaseHolder) this.owner).openDatabase();
            ContentValues values = new ContentValues();
            values.put("session_id", str);
            values.put("experiment_array", (byte[]) ((Codec) this.helper).encode(experiments));
            database.insertOrReplace("apm_experiment", values);
        } catch (Exception e) {
            ((ApmLogger) this.store).logError("DB execution a sql failed", e);
            ExceptionFilter.report("DB execution a sql failed", 0, e);
        }
    }

    /**
     * Types 22, 24 and 27 each get their own dependencies from FileIo; every other type gets the
     * database holder in owner, the logger in store and a fixed pair of names in helper.
     */
    public ApmDataHandler(int i) {
        type = i;
        if (i != 22) {
            if (i != 24) {
                if (i != 27) {
                    owner = FileIo.getDatabaseHolder();
                    store = FileIo.getApmLogger();
                    helper = new String[]{"eal_mus", "eal_mus_st"};
                    return;
                }
                store = new AttachmentController();
                return;
            }
            // Type 24 delegates: owner is the launch handler used by saveAppLaunch, store the
            // repository, helper the configuration.
            owner = FileIo.getAppLaunchHandler();
            store = FileIo.getRepository();
            helper = FileIo.getApmConfigurationProvider();
            return;
        }
        owner = FileIo.getMilaTiaCacheHandler();
        store = FileIo.getDatabaseHolder();
        helper = FileIo.getApmLogger();
    }

    /**
     * Sets only type; the second argument is ignored.
     */
    public ApmDataHandler(int i, int i2) {
        type = i;
    }

    /**
     * Argument order is helper, owner, store, unlike the constructor that takes the type last.
     */
    public ApmDataHandler(int i, Object obj, Object obj2, Object obj3) {
        type = i;
        helper = obj;
        owner = obj2;
        store = obj3;
    }

    /**
     * Type 2 reader: owner is the context used to resolve resources, store the attributes being
     * read.
     */
    public ApmDataHandler(Context context, TypedArray typedArray) {
        type = 2;
        owner = context;
        store = typedArray;
    }

    /**
     * Type 1: helper starts with a fresh TwilightState, store is the manager read by
     * getLastKnownLocation.
     */
    public ApmDataHandler(Context context, LocationManager locationManager) {
        type = 1;
        helper = new TwilightState();
        owner = context;
        store = locationManager;
    }

    public ApmDataHandler(a3_2 callback) {
        type = 5;
        store = new CopyOnWriteArrayList<>();
        helper = new HashMap<>();
        owner = callback;
    }

    /**
     * Type 8: the new Handler is bound to the looper of the constructing thread, which must have
     * one.
     */
    public ApmDataHandler(LifecycleOwner lifecycleOwner) {
        type = 8;
        owner = new LifecycleRegistry(lifecycleOwner);
        store = new Handler();
    }

    /**
     * Type 13: the flag in store starts false, so the first newExtractor call tries the supplier.
     */
    public ApmDataHandler(ExtensionConstructorSupplier supplier) {
        type = 13;
        owner = supplier;
        store = new AtomicBoolean(false);
    }

    /**
     * Type 23: owner holds the database, store the logger and helper the serializer used by
     * saveExperiments and getSessionRecords.
     */
    public ApmDataHandler(DatabaseHolder holder, ApmLogger logger, ExperimentSerializer serializer) {
        type = 23;
        owner = holder;
        store = logger;
        helper = serializer;
    }

    /**
     * Type 19: owner is the concurrent map read by findEntries; helper keeps the class.
     */
    public ApmDataHandler(Class cls) {
        type = 19;
        owner = new ConcurrentHashMap<>();
        helper = cls;
    }

    /**
     * Argument order is owner, store, helper, with the type last.
     */
    public ApmDataHandler(Object obj, Object obj2, Object obj3, int i) {
        type = i;
        owner = obj;
        store = obj2;
        helper = obj3;
    }

    /**
     * Type 15: the format built from the MIME type is the one that init announces first.
     */
    public ApmDataHandler(String mimeType) {
        type = 15;
        owner = new Format.Builder().setSampleMimeType(mimeType).build();
    }

    /**
     * Type 11: owner is the set of sessions that notifyFailed notifies and empties.
     */
    public ApmDataHandler(SessionManager sessionManager) {
        type = 11;
        helper = sessionManager;
        owner = new HashSet<>();
    }

    public ApmDataHandler(Action action, Action action2, ErrorMapper errorMapper) {
        type = 28;
        owner = action;
        store = action2;
        helper = errorMapper;
    }

    /**
     * Type 3: only helper and store are set; owner stays null.
     */
    public ApmDataHandler(GoalRow row, GoalRow row2) {
        type = 3;
        helper = row;
        store = row2;
    }

    /**
     * Type 4: owner is the list built by collectMatchConstraintWidgets, store the reusable measure
     * record and helper the root container.
     */
    public ApmDataHandler(WidgetContainer container) {
        type = 4;
        owner = new ArrayList<>();
        store = new androidx.constraintlayout.core.widgets.analyzer.b_2();
        helper = container;
    }

    public ApmDataHandler(ExtractorsProvider provider) {
        type = 12;
        owner = provider;
    }

    /**
     * Type 20: rejects keys whose length is not an accepted AES size before building the key spec.
     */
    public ApmDataHandler(byte[] bArr) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        type = 20;
        Validators.validateAesKeySize(bArr.length);
        owner = new SecretKeySpec(bArr, "AES");
        Cipher cipher = (Cipher) EngineFactories.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKey) owner);
        // The two subkeys are derived by doubling the encrypted zero block.
        byte[] subkey = AesUtil.dbl(cipher.doFinal(new byte[16]));
        store = subkey;
        // Both subkeys depend only on the key, so they are computed once here and reused by every
        // compute call.
        helper = AesUtil.dbl(subkey);
    }

    public ApmDataHandler(AudioEffect[] effects) {
        this(effects, new SilenceSkipper(), new SpeedEffect());
    }

    /**
     * Type 10 chain: the given effects keep their order and the silence skipper and speed effect
     * are appended; three effects give a five-slot array with the skipper at index 3 and the speed
     * effect at 4.
     */
    public ApmDataHandler(AudioEffect[] effects, SilenceSkipper silenceSkipper, SpeedEffect speedEffect) {
        type = 10;
        owner = new AudioEffect[effects.length + 2];
        System.arraycopy(effects, 0, (AudioEffect[]) owner, 0, effects.length);
        store = silenceSkipper;
        helper = speedEffect;
        AudioEffect[] chain = (AudioEffect[]) owner;
        chain[effects.length] = silenceSkipper;
        chain[effects.length + 1] = speedEffect;
    }
}
