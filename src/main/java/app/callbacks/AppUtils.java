/*
 * Collects static helpers and an abstract byte-view base class that subclasses complete. A chain
 * of lazily built, process-wide app-flow components hangs off getApmConfiguration: the
 * configuration feeds createCoreComponent's store and recorder, and the recorder feeds the
 * persistence, fetch, network and attribute-handler builders. Each of these caches is filled with
 * double-checked locking on FileIo.class and stores only non-null results, so a missing dependency
 * is retried on the next call. Announcements are written to announcement_table through
 * toContentValues and the static synchronized update methods, and read back into Announcement
 * objects. The remaining helpers turn file operations into Unit-or-failure results and cover
 * TextView layout, pssh parsing, paired Parcel size headers, login error messages and stored trace
 * settings.
 */
package app.callbacks;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.SpannableStringBuilder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.y_2;
import androidx.media3.common.util.Log;

import app.unit.model.AnswerOption;
import app.unit.model.AnswerList;

import app.network.CallFailure;
import app.network.HttpFailure;
import app.network.NetworkError;
import app.network.NoConnectionError;


import featureflags.ApmConfigurationProvider;

import appstate.LifecycleProvider;

import kotlin.Unit;
import base.Pair2;

import sessionsync.EventSink;
import session.flow.SessionCacheWorker;
import cache.MemoryCache;

import callback.ErrorCallback;

import app.logging.ArgumentListsKt;

import com.engineeringacademy.android.R;
import com.google.common.hash.j_2;
import com.google.common.reflect.f_2;
import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.ReproDirectory;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.domain.entities.server.LoginSSOError;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import app.compat.CompatUtils;

import component.SdkComponent;

import app.config.FileIo;

import di.providers.AppContainer;

import core.SurveyFetchHandler;
import featureflags.FeatureFlagsCache;
import prefs.PreferenceReader;
import app.dispatch3.TypedHandler;

import crash.CrashUserData;


import database.DatabaseHolder;

import database.CacheDatabase;

import logging.InstabugLog;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import views.ErrorReporter;

import events.CoreEvent;
import dispatch.EventDispatcher;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

import executors.NamedExecutorService;


import analytics.files.ChildFile;
import analytics.files.NamedFileFinder;

import app.sessions.filter.SessionFilterImpl;

import apm.flow.SessionFlowMigrator;
import apm.flow.FlowBackgroundUpdater;
import apm.flow.FlowAttributeHandler;
import apm.flow.FlowHandler;

import handlers.EventHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.n_2;
import kotlin.reflect.jvm.internal.impl.protobuf.g0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.h0_2;

import app.flow.SetFlowAttributeCommand;

import session.flow.SessionStartListener;

import apm.log.ApmLogger;

import login.AccountEntry;
import login.InvalidCredentialsError;
import login.DomainError;
import login.LoginFailure;
import login.RequestError;
import login.ServerError;
import login.TokenError;
import reasons.SubmitReason;
import submit.SsoFailure;


import media.ByteReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import outcome.OutcomeLogger;

import prefs.PreferenceReader;

import providers.ReproProviders;

import app.rx.factory.Observables;

import remoteconfig.AppFlowConfig;
import remoteconfig.ConfigTarget;

import app.repro.ReproConfigurations;

import app.jobs.DirectoryTask;
import app.jobs.ReproScreenshotsCache;

import app.common.DispatchingHandler;

import base.Results;

import runtime.RuntimeUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugTaskHandler;

import drawing.ServiceProvider;



import app.featurerequest.ui.ToggleClickSpan;


import app.flow.store.AppFlowEndRecorder;
import app.flow.store.AppFlowDatabase;
import app.flow.store.AppFlowDatabaseAccess;
import app.sync.mapper.PayloadMapper;
import app.session.SessionLimitStore;
import app.apm.repository.ApmRepository;

import strings.StringUtils;

import announcements.Announcement;
import announcement.AnnouncementItem;

import surveymodels.LocalizationInfo;
import surveymodels.SurveyEvent;
import surveymodels.Targeting;
import surveymodels.UserInteraction;

import androidx.core.text.PrecomputedTextCompat;

import textcompat.SelectionCallbackWrapper;
import android.icu.text.DecimalFormatSymbols;

import traces.TraceSettings;

import app.function.Transformer;

import tuples.ValueTriple;

/**
 * The instance side is abstract: a subclass supplies the position, limit, index and range methods
 * declared at the end of the class, and a(byte[]) delegates to wrapBytes.
 */
public abstract class AppUtils implements j_2 {

    /**
     * Configuration cache filled by getApmConfiguration. It is volatile so that the unlocked first
     * read of the double-checked pattern sees a fully published object, and it stays null until a
     * PreferenceReader is available.
     */
    public static volatile AppFlowConfig apmComponent;
    /**
     * Component cache filled by getSdkComponent, which only ever assigns it a non-null value;
     * volatile for the same reason as apmComponent.
     */
    public static volatile SdkComponent sdkComponent;
    /**
     * Weak cache for the executor wrapper built by getAppFlowExecutor; once the wrapper is
     * collected, the next call builds a new one.
     */
    public static WeakReference appFlowExecutorRef;
    /**
     * Weak cache for the database access store built inside createCoreComponent; a null store is
     * never stored here.
     */
    public static WeakReference appFlowStoreRef;
    /**
     * Weak cache for getAppFlowEndRecorder. Because the reference is weak, the recorder and the
     * components built from it can be rebuilt after collection, so callers should not rely on
     * getting the same object on every call.
     */
    public static WeakReference appFlowRecorderRef;
    public static WeakReference callbackRef;
    public static WeakReference fallbackRef;
    public static WeakReference pendingRef;
    public static WeakReference sharedRef;
    public static WeakReference observerRef;
    public static volatile WeakReference handlerRef;
    public static AppFlowConfig flowConfigHandler;
    public static WeakReference listenerRef;
    public static WeakReference contextRef;
    /**
     * Weak cache for getOrCreateFetchComponent; while the cached object is alive, the recorder
     * passed on later calls is ignored.
     */
    public static WeakReference fetchComponentRef;
    /**
     * Weak cache for the SessionCacheWorker built by getPersistenceComponent.
     */
    public static WeakReference persistenceComponentRef;

    /**
     * Trace settings built lazily from stored preferences by getTraceConfig and replaced with
     * defaults by resetTraceSettings.
     */
    public static TraceSettings traceConfig;

    public static final SessionFilterImpl sequentialPolicy = new SessionFilterImpl(0);
    public static final SessionFilterImpl parallelPolicy = new SessionFilterImpl(1);
    public static final SessionFilterImpl fallbackPolicy = new SessionFilterImpl(2);
    public static final SessionFilterImpl discardPolicy = new SessionFilterImpl(3);
    public static final g0_2 extensionRegistry = new g0_2();
    public static final h0_2 lazyExtensionRegistry = new h0_2();

    /**
     * Writes one announcement inside a transaction; the finally block ends the transaction and
     * closes the database even when the write throws. updateAnnouncementRecord catches its own
     * errors and returns -1, so a failed write still reaches setTransactionSuccessful. Being
     * static synchronized, this method shares the AppUtils class lock with the other announcement
     * writers.
     */
    public static synchronized void updateAnnouncementTransactional(Announcement announcement) {
        CacheDatabase database = DatabaseHolder.getInstance().getDatabase();
        try {
            database.beginTransaction();
            AppUtils.updateAnnouncementRecord(database, announcement);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Returns Unit on success or a failure result wrapping the throwable; nothing is thrown
     * to the caller. createNewFile returns false when the file already exists, so an existing file
     * also counts as a failure.
     */
    public static final Object createFileOrFail(File file) {
        Object unit;
        try {
            if (!file.createNewFile()) {
                throw new IllegalArgumentException("Couldn't create new file".toString());
            } else {
                unit = Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            unit = Results.createFailure(throwable);
        }

        // Both outcomes are handed to the logger together with the message, and the same object,
        // Unit.INSTANCE or the failure, is returned.
        OutcomeLogger.logFailure(unit, "Failure while creating new file", null, 6);
        return unit;
    }

    // Shifts the 16-byte block left by one bit and applies the 0x87 reduction (CMAC subkey derivation)
    public static byte[] generateCmacSubkey(byte[] value) {
        // Only 16-byte inputs are accepted; any other length throws before any work is done.
        if (value.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }

        byte[] ba = new byte[16];
        for (int i = 0; i < 16; i++) {
            // The shift promotes the byte to int, so the mask keeps the low eight bits with bit 0
            // cleared, ready to take the carry from the next byte.
            ba[i] = (byte) (value[i] << 1 & 0xFE);
            if (i < 15) {
                // Bit 7 of the following byte becomes bit 0 of this one; the last byte has no
                // following byte and gets no carry.
                ba[i] = (byte) (ba[i] | (byte) (1 & value[i + 1] >> 7));
            }
        }

        // An arithmetic right shift of the signed first byte yields 0 when its top bit was clear
        // and -1 (all ones) when it was set, so b & 0x87 picks the constant without a branch.
        // Example: 0x80 followed by fifteen zero bytes shifts to all zeros, b is -1 and the last
        // byte becomes 0x87; 0x40 followed by zeros gives 0x80 then zeros, with no XOR applied.
        byte b = (byte) (value[0] >> 7);
        ba[15] = (byte) (ba[15] ^ (b & 0x87));

        return ba;
    }

    /** The file while it is not on disk yet, else null. */
    public static File takeIfNotExists(File file) {
        return file.exists() ? null : file;
    }

    /** The file while it is on disk, else null. */
    public static <F extends File> F takeIfExists(F file) {
        return file.exists() ? file : null;
    }

    /** Creates the file; whether it was made, boxed. */
    public static Object createNewFile(File file) throws IOException {
        return file.createNewFile();
    }

    /** Deletes the file; whether it was deleted, boxed. */
    public static Object deleteFile(File file) {
        return file.delete();
    }

    /**
     * Returns Unit.INSTANCE when the delete succeeds and a failure result otherwise. File.delete
     * returns false for a missing file or a non-empty directory, and here both become failure
     * results instead of exceptions for the caller.
     */
    public static final Object deleteFileOrFail(File file) {
        Object unit;
        try {
            if (!file.delete()) {
                throw new IllegalArgumentException("Couldn't delete file/directory".toString());
            }
            unit = Unit.INSTANCE;

        } catch (Throwable throwable) {
            unit = Results.createFailure(throwable);
        }

        OutcomeLogger.logFailure(unit, "Failure while deleting file/directory", null, 6);
        return unit;
    }

    /**
     * Deletes a whole directory tree with Kotlin's deleteRecursively. A false result, which can
     * follow a partial deletion, becomes a failure result, and exceptions are wrapped in the same
     * way.
     */
    public static final Object deleteRecursivelyOrFail(ChildFile childFile) {
        Object unit;
        try {
            if (!kotlin.io.FilesKt.deleteRecursively(childFile)) {
                throw new IllegalArgumentException("Couldn't delete file/directory recursively".toString());
            }
            unit = Unit.INSTANCE;

        } catch (Throwable throwable) {
            unit = Results.createFailure(throwable);
        }

        OutcomeLogger.logFailure(unit, "Failure while deleting file/directory recursively", null, 6);
        return unit;
    }

    /**
     * Clears crashUserData.reproData only when the mode stored under index in reproModes is
     * exactly 0. A null data object, a null map or no entry for index leaves everything untouched;
     * for example, mode 0 clears the data while mode 2 keeps it.
     */
    public static final void resetTrackedField(CrashUserData crashUserData, int index) {
        if (crashUserData == null) {
            return;
        }

        HashMap map = crashUserData.reproModes;
        if (map == null) {
            return;
        }

        Integer num = (Integer) map.get(index);
        if (num == null) {
            return;
        }

        // Any non-zero mode is turned into null so that the check below passes only for 0.
        if (num.intValue() != 0) {
            num = null;
        }

        if (num != null) {
            crashUserData.reproData = null;
        }
    }

    /**
     * Matches a substring of the fully qualified class name, case-sensitively. A view whose class
     * or package name contains the lowercase text instabug returns true; a subclass declared under
     * another package returns false.
     */
    public static boolean isInstabugView(View view) {
        return view.getClass().getName().contains("instabug");
    }

    /**
     * Builds an AppFlowEndRecorder from the APM configuration, a cached database access store, the
     * session manager, the repository and the logger. It returns null if the configuration, the
     * database holder or the session manager is missing. The recorder itself is not cached here;
     * getAppFlowEndRecorder stores it.
     */
    public static AppFlowEndRecorder createCoreComponent() {
        ConfigTarget config = getApmConfiguration();
        AppFlowEndRecorder recorder = null;
        if (config != null) {
            Reference storeRef = appFlowStoreRef;
            Object store;
            // Unlocked fast path. The lock is taken only when nothing is cached or the weak
            // reference has been cleared, and the reference is read again inside the lock so that
            // two threads do not both build a store.
            if (storeRef == null || (store = storeRef.get()) == null) {
                synchronized (FileIo.class) {
                    Reference currentRef = appFlowStoreRef;
                    if (currentRef == null || (store = currentRef.get()) == null) {
                        DatabaseHolder databaseHolder = FileIo.getDatabaseHolder();
                        if (databaseHolder != null) {
                            ApmLogger logger = FileIo.getApmLogger();
                            PayloadMapper attributeMapper = new PayloadMapper(0);
                            PayloadMapper flowMapper = new PayloadMapper(1);
                            ErrorReporter errorReporter = new ErrorReporter();
                            store = new AppFlowDatabaseAccess(databaseHolder, logger, attributeMapper, flowMapper, errorReporter);
                        } else {
                            store = null;
                        }
                        if (store != null) {
                            // A null store is not cached, so a later call retries once the
                            // database holder exists.
                            appFlowStoreRef = new WeakReference<>(store);
                        }
                    }
                }
            }
            AppFlowDatabase appFlowStore = (AppFlowDatabase) store;
            if (appFlowStore != null) {
                // A session manager is required as well as the store; if either is missing the
                // method returns null without logging anything.
                SessionLimitStore sessionManager = FileIo.getSessionManager();
                if (sessionManager != null) {
                    ApmRepository settingsProvider = FileIo.getRepository();
                    ApmLogger logger = FileIo.getApmLogger();
                    recorder = new AppFlowEndRecorder(appFlowStore, settingsProvider, sessionManager, config, logger);
                }
            }
        }

        return recorder;
    }

    /**
     * Joins maker and model with one space; for example, maker M and model X1 give M X1.
     * getDeviceType builds the same string.
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Keeps the first element of each pair. Every element must be a pair (es.h_2, as the sessions
     * store gives its sessions' ids and states) holding a String there, or the cast fails.
     */
    public static final ArrayList toStringList(List list) {
        ArrayList list1 = new ArrayList<>(n_2.n0(list));
        for (es.h_2 pair : (List<es.h_2>) list) {
            list1.add((String) pair.a);
        }

        return list1;
    }

    /**
     * Uses the flags-object overload from API 33 and the int overload with no flags below it. A
     * NameNotFoundException is logged and answered with an empty PackageInfo instead of null, so
     * callers see default fields such as a null versionName; other exceptions propagate.
     */
    public static PackageInfo getPackageInfoSafe(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), CompatUtils.defaultPackageInfoFlags());
            }

            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            InstabugLog.log("IBG-Core", "Failed to get package info" + e);
            return new PackageInfo();
        }
    }

    /**
     * Any exception while reading the application info is logged and replaced by a fixed
     * placeholder text, so callers get either the package name or that text, both as plain
     * strings.
     */
    public static String getPackageNameSafe(Context context) {
        String packageName;
        try {
            packageName = context.getApplicationInfo().packageName;
        } catch (Exception exception) {
            InstabugLog.log("IBG-Core", "failed to get package name" + exception);
            packageName = "Could not get information";
        }
        return packageName;
    }

    /**
     * Looks up the screenshot directory for a crash report. It goes on only when the mode stored
     * for type is greater than 1, reproDirName is set and hasReproScreenshots is true; otherwise
     * it returns null. The listing runs on the keyed executor and this thread blocks on get, so
     * InterruptedException or ExecutionException can surface. The first listed file whose name
     * equals reproDirName is returned, or null if none matches.
     */
    public static final File findReproScreenshotFile(CrashUserData crashUserData, ReproDirectory reproScreenshotsDir, int type)
            throws InterruptedException, ExecutionException {
        File file = null;

        HashMap map = crashUserData.reproModes;
        if (map != null) {
            Integer mode = (Integer) map.get(type);
            if (mode != null && mode.intValue() > 1) {
                String dirName = crashUserData.reproDirName;
                if (dirName != null) {
                    if (!crashUserData.hasReproScreenshots) {
                        dirName = null;
                    }
                    if (dirName != null) {
                        ReproScreenshotsCache directory = (ReproScreenshotsCache) reproScreenshotsDir;
                        DirectoryTask dirTask = new DirectoryTask(directory, 2);
                        // Submitting under the same fixed key as other directory operations orders
                        // this listing after them. The result is used as a List of File.
                        Object oldDirs = ((KeyedExecutor) directory.executor).submitKeyed("repro-screenshots-dir-op-exec", dirTask).get();
                        Iterator iterator = ((List) oldDirs).iterator();

                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (RuntimeUtils.areEqual(((File) next).getName(), dirName)) {
                                file = (File) next;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return file;
    }

    /**
     * Builds PrecomputedTextCompat parameters that match how the TextView lays out its text. From
     * API 28 the view's own metrics parameters are used. Below that, the paint, break strategy,
     * hyphenation frequency and text direction heuristic are assembled by hand from the view.
     */
    public static PrecomputedTextCompat.Params createTextDirectionParams(TextView view) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new PrecomputedTextCompat.Params(view.getTextMetricsParams());
        }

        // Copying the paint keeps the parameters independent of later changes to the view's paint.
        TextPaint paint = new TextPaint(view.getPaint());
        int currentSdkInt = Build.VERSION.SDK_INT;
        boolean rtlLayout = false;
        int breakStrategy;
        int hyphenationFrequency;
        // The starting values depend on the API level. On 23 and above they are replaced at once
        // by the view's own settings; below 23 both stay 0.
        if (currentSdkInt >= 23) {
            breakStrategy = 1;
            hyphenationFrequency = 1;
        } else {
            breakStrategy = 0;
            hyphenationFrequency = 0;
        }

        if (sdkInt >= 23) {
            breakStrategy = view.getBreakStrategy();
            hyphenationFrequency = view.getHyphenationFrequency();
        }

        TextDirectionHeuristic heuristic;
        // A password transformation forces left-to-right, whatever the view's text direction is.
        if (!(view.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            if (sdkInt < 28 || (view.getInputType() & 0xf) != 3) {
                if (view.getLayoutDirection() == 1) {
                    rtlLayout = true;
                }
                // Explicit text directions 2 to 7 map to fixed heuristics. Any other value falls
                // back to first-strong detection, which defaults to right-to-left when the layout
                // direction is 1 and to left-to-right otherwise.
                switch (view.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (rtlLayout) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                            break;
                        }
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                }
            } else {
                byte directionality = Character.getDirectionality(
                        DecimalFormatSymbols.getInstance(view.getTextLocale()).getDigitStrings()[0].codePointAt(0));
                if (directionality != 1 && directionality != 2) {
                    heuristic = TextDirectionHeuristics.LTR;
                } else {
                    heuristic = TextDirectionHeuristics.RTL;
                }
            }
        } else {
            heuristic = TextDirectionHeuristics.LTR;
        }

        return new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    /**
     * Returns the app's versionCode, or -1 when the context obtained is null or reading the
     * package info throws. Exceptions go to the error callback stored in the holder and are not
     * rethrown.
     */
    public static Integer getAppVersionCode() {
        m_2 errorHolder = new m_2(25);
        errorHolder.b = new com.instabug.bug.l_2("IBG-Core");
        int defaultVersion = -1;
        Integer versionCode = -1;
        try {
            Context context = com.instabug.library.h_2.c();
            Integer code = context != null
                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode : defaultVersion;
            if (code != null) {
                versionCode = code;
            }
        } catch (Exception e) {
            ((ErrorCallback) errorHolder.b).onError(e);
        }

        return versionCode;
    }

    /**
     * Builds the SDK component only when an APM configuration exists, and returns null otherwise.
     * The memory cache lives in the strong static FileIo.memoryCache, created once under the
     * FileIo.class lock after a second check, so every component built later shares the same
     * cache.
     */
    public static SdkComponent createSdkComponent() {
        ConfigTarget config = getApmConfiguration();
        SdkComponent component;
        if (config != null) {
            ServiceProvider serviceProvider = new ServiceProvider(12);
            Observables observables = new Observables(11);
            InstabugSdkHelper sdkHelper = new InstabugSdkHelper(11);
            LifecycleProvider lifecycleProvider = new LifecycleProvider(11);
            ServiceProvider fallbackProvider = new ServiceProvider(10);
            SessionStartListener sessionStartListener = new SessionStartListener(new Observables(10), new ServiceProvider(11));
            f_2 reportStore = new f_2(10, 0);
            EventHandler eventHandler = FileIo.getEventHandler();
            Observables trailingObservables = new Observables(10);
            InstabugSdkHelper trailingHelper = new InstabugSdkHelper(9);
            MemoryCache memoryCache = FileIo.memoryCache;
            if (memoryCache == null) {
                synchronized (FileIo.class) {
                    memoryCache = FileIo.memoryCache;
                    if (memoryCache == null) {
                        memoryCache = new MemoryCache();
                        FileIo.memoryCache = memoryCache;
                    }
                }
            }
            component = new SdkComponent(serviceProvider, observables, sdkHelper, lifecycleProvider, fallbackProvider,
                    config, sessionStartListener, reportStore, eventHandler, trailingHelper, memoryCache,
                    trailingObservables);
        } else {
            component = null;
        }

        return component;
    }

    /**
     * Splits the options by index parity: even indices go to the first list and odd indices to the
     * second, each in order. The loop visits index 0, 2, … up to lastStep, adding the option at
     * index and, when one exists, the option after it. For five options a to e, lastStep is 4 and
     * the result is ([a, c, e], [b, d]); for four options, lastStep is 2 and the result is ([a,
     * c], [b, d]).
     */
    public static final Pair2 splitIntoPairs(AnswerList group) {
        ArrayList evenItems = new ArrayList<>();
        ArrayList oddItems = new ArrayList<>();

        int lastIndex = group.getOptions().size() - 1;
        int index = 0;
        int lastStep = RuntimeUtils.getProgressionLastElement(0, lastIndex, 2);
        // The loop runs only when lastStep is non-negative; otherwise both lists come back empty.
        if (lastStep >= 0) {
            while (true) {
                evenItems.add(group.getOptions().get(index));
                int size = group.getOptions().size();
                int nextIndex = index + 1;
                // A final even index with no partner adds nothing to the odd list, so the first
                // list can be one element longer than the second.
                if (size > nextIndex) {
                    oddItems.add(group.getOptions().get(nextIndex));
                }
                if (index == lastStep) {
                    break;
                }
                index += 2;
            }
        }
        return new Pair2(evenItems, oddItems);
    }

    /** The device's maker and model. */
    public static String getDeviceType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Returns true as soon as any Build property matches one of the listed patterns. The checks
     * are case-sensitive prefix, substring and equality tests, and the brand-and-device rule needs
     * both values to start with generic.
     */
    public static boolean isEmulator() {
        if (Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.BOARD.equals("QC_Reference_Phone") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.MANUFACTURER.contains("unknown") ||
                Build.HOST.startsWith("Build") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk".equals(Build.PRODUCT)) {
            return true;
        }

        return false;
    }

    // 判断是否为大屏幕设备
    public static boolean isLargeScreen(Context context) {
        // Large and extra-large layouts both pass the >= test because the extra-large constant is
        // the higher value; small, normal and undefined sizes fail it.
        int screenSize = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Builds a SessionFlowMigrator from the cached recorder, the APM configuration, the
     * persistence component and a shared attributes cache, and returns null when the recorder or
     * the configuration is missing. A null persistence component is passed on as is. The
     * attributes cache is held weakly on FileIo and created under the FileIo.class lock after a
     * second check.
     */
    public static SessionFlowMigrator createNetworkComponent() {
        AppFlowEndRecorder recorder = getAppFlowEndRecorder();
        if (recorder != null) {
            ConfigTarget config = getApmConfiguration();
            if (config != null) {
                SessionCacheWorker cacheHandler = getPersistenceComponent();
                EventSink attributesCache = (EventSink) FileIo.dereference(FileIo.attributesCacheRef);
                if (attributesCache == null) {
                    synchronized (FileIo.class) {
                        attributesCache = (EventSink) FileIo.dereference(FileIo.attributesCacheRef);
                        if (attributesCache == null) {
                            attributesCache = new EventSink();
                            FileIo.attributesCacheRef = new WeakReference<>(attributesCache);
                        }
                    }
                }
                return new SessionFlowMigrator(recorder, config, cacheHandler, attributesCache);
            }
        }
        return null;
    }

    /**
     * Returns null for entries that are not LoginFailure, for request errors whose cause is not an
     * ApiFailure, for a null SSO reason and for unrecognised states.
     */
    public static final String getLoginErrorMessage(AccountEntry entry, Context context) {
        String message = null;
        if (entry instanceof LoginFailure) {
            SubmitReason state = ((LoginFailure) entry).reason;
            if (state instanceof RequestError) {
                Throwable cause = ((RequestError) state).cause;
                CallFailure failure;
                // Only causes of type CallFailure are mapped; any other cause, including null,
                // ends with a null result.
                if (cause instanceof CallFailure) {
                    failure = (CallFailure) cause;
                } else {
                    failure = null;
                }
                if (failure != null) {
                    int resId;
                    // NetworkError is tested before the NoConnectionError singleton, so a failure
                    // that would match both checks gets the network message.
                    if (failure instanceof NetworkError) {
                        resId = R.string.login_error_network;
                    } else if (RuntimeUtils.areEqual(failure, NoConnectionError.INSTANCE)) {
                        resId = R.string.login_error_network_offline;
                    } else if (failure instanceof HttpFailure) {
                        HttpFailure httpFailure = (HttpFailure) failure;
                        ApiErrorJson body = httpFailure.errorBody;
                        int code = httpFailure.statusCode;
                        // Status 403 selects the client-too-old or the access-disallowed message
                        // from the body type. Every other combination gives the server message,
                        // except a locked_error body type, which gives the locked message at any
                        // status. Example: 500 with locked_error gives the locked message, 403
                        // with security_error the access message, and 404 with no body the server
                        // message.
                        if (code == 403 && (body != null ? ((ApiErrorJson) body).type : null)
                                == ApiErrorCategory.client_too_old) {
                            resId = R.string.login_error_client_too_old;
                        } else if (code == 403 && (body != null ? ((ApiErrorJson) body).type : null)
                                == ApiErrorCategory.security_error) {
                            resId = R.string.login_error_mobile_app_access_disallowed;
                        } else {
                            if ((body != null ? ((ApiErrorJson) body).type : null) != ApiErrorCategory.locked_error) {
                                return context.getString(R.string.login_error_server);
                            }
                            resId = R.string.login_error_system_locked;
                        }
                    } else {
                        resId = R.string.login_error_general;
                    }
                    return context.getString(resId);
                }
                return null;
            }

            int resId;
            // States that are not request errors are compared against singleton states first; a
            // match sets resId and falls through to the single getString call at the end.
            if (RuntimeUtils.areEqual(state, DomainError.INSTANCE)) {
                resId = R.string.error_login_domain;
            } else if (RuntimeUtils.areEqual(state, InvalidCredentialsError.INSTANCE)) {
                resId = R.string.login_error_credentials_invalid;
            } else if (RuntimeUtils.areEqual(state, TokenError.INSTANCE)) {
                resId = R.string.login_error_token_invalid;
            } else {
                if (state instanceof SsoFailure) {
                    LoginSSOError reason = ((SsoFailure) state).error;
                    if (reason != null) {
                        // Each SSO error value maps to its own string resource. sso_logout_info
                        // uses the logout_error string and configuration_email_missing uses the
                        // mail_missing string. A value outside these cases throws.
                        switch (reason) {
                            case unknown:
                                message = context.getString(R.string.login_sso_error_unknown);
                                break;
                            case token_missing:
                                message = context.getString(R.string.login_sso_error_token_missing);
                                break;
                            case locked_error:
                                message = context.getString(R.string.login_sso_error_locked_error);
                                break;
                            case idp_username_required:
                                message = context.getString(R.string.login_sso_error_idp_username_required);
                                break;
                            case idp_firstname_required:
                                message = context.getString(R.string.login_sso_error_idp_firstname_required);
                                break;
                            case idp_lastname_required:
                                message = context.getString(R.string.login_sso_error_idp_lastname_required);
                                break;
                            case idp_email_required:
                                message = context.getString(R.string.login_sso_error_idp_email_required);
                                break;
                            case idp_username_maxlength:
                                message = context.getString(R.string.login_sso_error_idp_username_maxlength);
                                break;
                            case idp_firstname_maxlength:
                                message = context.getString(R.string.login_sso_error_idp_firstname_maxlength);
                                break;
                            case idp_lastname_maxlength:
                                message = context.getString(R.string.login_sso_error_idp_lastname_maxlength);
                                break;
                            case idp_email_maxlength:
                                message = context.getString(R.string.login_sso_error_idp_email_maxlength);
                                break;
                            case idp_email_invalid:
                                message = context.getString(R.string.login_sso_error_idp_email_invalid);
                                break;
                            case idp_email_already_exists:
                                message = context.getString(R.string.login_sso_error_idp_email_already_exists);
                                break;
                            case domain_max_users:
                                message = context.getString(R.string.login_sso_error_domain_max_users);
                                break;
                            case branch_max_users:
                                message = context.getString(R.string.login_sso_error_branch_max_users);
                                break;
                            case generic_rmunify_error:
                                message = context.getString(R.string.login_sso_error_generic_rmunify_error);
                                break;
                            case sso_wrong_userpass:
                                message = context.getString(R.string.login_sso_error_sso_wrong_userpass);
                                break;
                            case sso_create_request:
                                message = context.getString(R.string.login_sso_error_sso_create_request);
                                break;
                            case sso_logout_request:
                                message = context.getString(R.string.login_sso_error_sso_logout_request);
                                break;
                            case sso_metadata:
                                message = context.getString(R.string.login_sso_error_sso_metadata);
                                break;
                            case sso_process_assertion:
                                message = context.getString(R.string.login_sso_error_sso_process_assertion);
                                break;
                            case sso_logout_info:
                                message = context.getString(R.string.login_sso_error_sso_logout_error);
                                break;
                            case sso_response_error:
                                message = context.getString(R.string.login_sso_error_sso_response_error);
                                break;
                            case sso_invalid_cert:
                                message = context.getString(R.string.login_sso_error_sso_invalid_cert);
                                break;
                            case sso_no_cert:
                                message = context.getString(R.string.login_sso_error_sso_no_cert);
                                break;
                            case sso_unknown_cert:
                                message = context.getString(R.string.login_sso_error_sso_unknown_cert);
                                break;
                            case sso_user_aborted:
                                message = context.getString(R.string.login_sso_error_sso_user_aborted);
                                break;
                            case sso_no_state:
                                message = context.getString(R.string.login_sso_error_sso_no_state);
                                break;
                            case sso_generic_error:
                                message = context.getString(R.string.login_sso_error_sso_generic_error);
                                break;
                            case configuration_email_missing:
                                message = context.getString(R.string.login_sso_error_configuration_mail_missing);
                                break;
                            case configuration_firstname_missing:
                                message = context.getString(R.string.login_sso_error_configuration_firstname_missing);
                                break;
                            case configuration_lastname_missing:
                                message = context.getString(R.string.login_sso_error_configuration_lastname_missing);
                                break;
                            case configuration_name_missing:
                                message = context.getString(R.string.login_sso_error_configuration_name_missing);
                                break;
                            case com_ixnolor_android_unknown_integration_type:
                                message = context.getString(R.string.login_sso_error_com_ixnolor_android_unknown_integration_type);
                                break;
                            case com_ixnolor_android_no_integration_url:
                                message = context.getString(R.string.login_sso_error_com_ixnolor_android_no_integration_url);
                                break;
                            default:
                                throw new y_2(12, 0);
                        }
                        return message;
                    }
                    return message;
                }
                // Any remaining state other than ServerError leaves message null.
                if (RuntimeUtils.areEqual(state, ServerError.INSTANCE)) {
                    message = context.getString(R.string.login_error_server);
                }
                return message;
            }
            message = context.getString(resId);
        }
        return message;
    }

    /**
     * mkdir returns false when the directory already exists or its parent is missing, so both
     * cases become a failure result; exceptions are wrapped the same way.
     */
    public static final Object createDirectoryOrFail(ChildFile childFile) {
        Object unit;
        try {
            if (!childFile.mkdir()) {
                throw new IllegalArgumentException("Couldn't create directory".toString());
            }
            unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            unit = Results.createFailure(throwable);
        }

        OutcomeLogger.logFailure(unit, "Failure while creating directory (mkdir)", null, 6);
        return unit;
    }

    /**
     * mkdirs also creates missing parents, but it returns false when the directory already exists,
     * and that case is reported here as a failure.
     */
    public static final Object createDirectoriesOrFail(File file) {
        Object unit;
        try {
            if (!file.mkdirs()) {
                throw new IllegalArgumentException("Couldn't create directory".toString());
            } else {
                unit = Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            unit = Results.createFailure(throwable);
        }

        OutcomeLogger.logFailure(unit, "Failure while creating directory (mkdirs)", null, 6);
        return unit;
    }

    /**
     * Does nothing unless the crash data has a reproDirName. Otherwise every data store from
     * AppContainer is copied into a list, the handler processes the crash data with a finder for
     * files named after that directory, and flush runs only after process has finished.
     */
    public static final void attachFilesToReport(CrashUserData crashUserData) {
        if (crashUserData == null || crashUserData.reproDirName == null) {
            return;
        }

        String dirName = crashUserData.reproDirName;
        Iterable stores = AppContainer.getDataStores();
        ArrayList list = new ArrayList<>();

        for (Object store : stores) {
            list.add(store);
        }

        InstabugTaskHandler handler = new InstabugTaskHandler(list);
        handler.process(crashUserData, new NamedFileFinder(dirName, 0));
        handler.flush();
    }

    public static void traverseParentViews(View parentView, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up through the parent views without acting on them
            for (ViewParent parent = parentView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    public static final void handleSubscribeError(io.reactivex.rxjava3.internal.operators.observable.i_2 observer, Throwable throwable) {
        observer.a();
    }

    /**
     * Double-checked creation on the volatile apmComponent. A configuration is only built and
     * cached when a PreferenceReader exists, so an early null result is retried later.
     */
    public static ConfigTarget getApmConfiguration() {
        // 尝试从缓存获取配置
        AppFlowConfig config = apmComponent;
        if (config == null) {
            synchronized (FileIo.class) {
                config = apmComponent;
                if (config == null) {
                    PreferenceReader preferencesStore = FileIo.getPreferences();

                    if (preferencesStore != null) {
                        // 获取配置提供者
                        FeatureFlagsCache configurationProvider = FileIo.getApmConfigurationProvider();
                        SurveyFetchHandler coreSettings = configurationProvider.limits;
                        // 创建新实例
                        config = new AppFlowConfig(configurationProvider, coreSettings, new TypedHandler(preferencesStore));
                    } else {
                        config = null;
                    }

                    if (config != null) {
                        // 缓存配置
                        apmComponent = config;
                    }
                }
            }
        }
        return config;
    }

    /**
     * Returns the weakly cached recorder, or builds one through createCoreComponent under the
     * FileIo.class lock. Java monitors are reentrant, so the nested synchronized blocks on the
     * same lock inside createCoreComponent and getApmConfiguration run without deadlock. A null
     * result is not cached, so a later call tries again.
     */
    public static AppFlowEndRecorder getAppFlowEndRecorder() {
        Reference recorderRef = appFlowRecorderRef;
        Object recorder;
        if (recorderRef == null || (recorder = recorderRef.get()) == null) {
            synchronized (FileIo.class) {
                Reference currentRef = appFlowRecorderRef;
                if (currentRef == null || (recorder = currentRef.get()) == null) {
                    recorder = createCoreComponent();
                    if (recorder != null) {
                        appFlowRecorderRef = new WeakReference<>(recorder);
                    }
                }
            }
        }
        return (AppFlowEndRecorder) recorder;
    }

    /**
     * Parses a pssh box into (UUID, version, data). The layout read is: total size, box type,
     * version and flags, a 16-byte UUID, for version 1 a key-id count followed by 16 bytes per key
     * id, then the data size and the data. Any mismatch returns null instead of throwing.
     */
    public static ValueTriple parsePsshAtom(byte[] atom) {
        ByteReader reader = new ByteReader(atom);
        // 32 bytes is the smallest version 0 box with empty data: 4 for size, 4 for type, 4 for
        // version and flags, 16 for the UUID and 4 for the data size.
        if (reader.limit < 32) {
            return null;
        }
        reader.setPosition(0);
        // After the size is read the position is 4, so the stored size must equal the whole array
        // length. Example: a 40-byte array passes only if its first int is 40 - 4 + 4 = 40.
        if (reader.readInt() != reader.limit - reader.position + 4) {
            return null;
        }
        // 'pssh' box type
        if (reader.readInt() != 1886614376) {
            return null;
        }
        // The version is the top byte of the version-and-flags word and the flag bits are ignored;
        // versions above 1 are rejected.
        int version = reader.readInt() >> 24 & 0xff;
        if (version > 1) {
            android.support.v4.media.d_2.A("Unsupported pssh version: ", version, "PsshAtomUtil");
            return null;
        }
        UUID uuid = new UUID(reader.readLong(), reader.readLong());
        if (version == 1) {
            // Version 1 carries key ids that this parser skips, count × 16 bytes; for example, a
            // count of 2 skips 32 bytes.
            reader.skipBytes(reader.readUnsignedIntToInt() * 16);
        }
        int dataSize = reader.readUnsignedIntToInt();
        // The data must run exactly to the end of the array; trailing or missing bytes return
        // null.
        if (dataSize != reader.limit - reader.position) {
            return null;
        }
        byte[] data = new byte[dataSize];
        reader.readBytes(data, 0, dataSize);
        return new ValueTriple(uuid, version, data);
    }

    /**
     * Double-checked cache of createSdkComponent on the volatile sdkComponent. A null result,
     * which comes back while no APM configuration exists, is not stored, so later calls retry.
     */
    public static SdkComponent getSdkComponent() {
        SdkComponent component = sdkComponent;
        if (component == null) {
            synchronized (FileIo.class) {
                component = sdkComponent;
                if (component == null) {
                    component = createSdkComponent();
                    if (component != null) {
                        sdkComponent = component;
                    }
                }
            }
        }
        return component;
    }

    /**
     * Returns the data of a pssh box only when the box parses and its UUID equals the one
     * requested. A parse failure returns null without logging; a UUID mismatch logs a warning and
     * returns null.
     */
    public static byte[] getPsshSchemeData(UUID uuid, byte[] atom) {
        ValueTriple parsed = parsePsshAtom(atom);
        if (parsed == null) {
            return null;
        }
        Object parsedUuid = parsed.first;
        if (!uuid.equals((UUID) parsedUuid)) {
            Log.w("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + (UUID) parsedUuid + ".");
            return null;
        }
        return (byte[]) parsed.third;
    }

    /**
     * Maps an announcement onto announcement_table columns. Booleans are stored as 1 or 0, except
     * isLocalized, which is stored as a Boolean. The title and currentLocale are left out when
     * null, so an update keeps their existing column values. Items, audiences and events are
     * stored as JSON text, a null supportedLocales list becomes an empty JSON array, and a failed
     * serialisation throws JSONException.
     */
    public static ContentValues toContentValues(Announcement announcement) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("announcement_id", Long.valueOf(announcement.id));
        String title = announcement.title;
        if (title != null) {
            values.put("announcement_title", title);
        }
        values.put("announcement_type", Integer.valueOf(announcement.type));
        values.put("conditions_operator", announcement.userInteraction.targeting.conditionsOperator);
        values.put("answered", Integer.valueOf(announcement.userInteraction.answered ? 1 : 0));
        values.put("dismissed_at", Long.valueOf(announcement.userInteraction.dismissedAt));
        UserInteraction interaction = announcement.userInteraction;
        // Without a recorded shown time, the dismissal time is used
        if (interaction.shownAt == 0L) {
            long dismissedAt = interaction.dismissedAt;
            if (dismissedAt != 0L) {
                // This writes into the announcement's own interaction object, so the caller's
                // model keeps the copied time after the call. Example: shownAt 0 and dismissedAt
                // 5000 leave both fields at 5000.
                interaction.shownAt = dismissedAt;
            }
        }
        values.put("shown_at", Long.valueOf(interaction.shownAt));
        values.put("isCancelled", Integer.valueOf(announcement.userInteraction.cancelled ? 1 : 0));
        values.put("eventIndex", Integer.valueOf(announcement.userInteraction.eventIndex));
        values.put("shouldShowAgain", Integer.valueOf(announcement.shouldShowAgain() ? 1 : 0));
        values.put("paused", Integer.valueOf(announcement.paused ? 1 : 0));
        values.put("sessionCounter", Integer.valueOf(announcement.userInteraction.sessionCounter));
        values.put("announcement", AnnouncementItem.toJson(announcement.items).toString());
        Targeting targeting = announcement.userInteraction.targeting;
        values.put("targetAudiences", new JSONObject(targeting.toAudiencesMap()).toString());
        values.put("surveyEvents", SurveyEvent.toJson(announcement.userInteraction.targeting.events).toString());
        values.put("surveyState", announcement.userInteraction.surveyState.toString());
        values.put("announceAssetsStatus", Integer.valueOf(announcement.assetsStatus));
        values.put("isAlreadyShown", Integer.valueOf(announcement.userInteraction.alreadyShown ? 1 : 0));
        LocalizationInfo localization = announcement.localization;
        values.put("isLocalized", Boolean.valueOf(localization.localized));
        List locales = localization.supportedLocales;
        values.put("supportedLocales", new JSONArray(locales == null ? Collections.emptyList() : locales).toString());
        String currentLocale = localization.currentLocale;
        if (currentLocale != null) {
            values.put("currentLocale", currentLocale);
        }
        return values;
    }

    public static final void forwardEventToDispatcher(CoreEvent coreEvent) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        dispatcher.dispatch(coreEvent);
    }

    /**
     * Returns a blurred copy and leaves the input bitmap unchanged. RenderScript runs the
     * intrinsic blur with radius 18 from the input allocation into a second allocation of the same
     * type, which is then copied into the mutable copy. The script is created for U8_4 elements,
     * four 8-bit channels per pixel, so the bitmap's format must match. The finally block destroys
     * the allocations, the script and the RenderScript context even when the blur throws.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        Bitmap res = bitmap.copy(bitmap.getConfig(), true);

        RenderScript rs = RenderScript.create(context);

        Allocation in = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);

        Allocation out = Allocation.createTyped(rs, in.getType());

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        try {
            blur.setRadius(18f);
            blur.setInput(in);
            blur.forEach(out);
            out.copyTo(res);
        } finally {
            in.destroy();
            if (out != null) {
                out.destroy();
            }

            if (blur != null) {
                blur.destroy();
            }

            if (rs != null) {
                rs.destroy();
            }

        }

        return res;
    }

    /**
     * Reads every row with the given announcement_type into Announcement objects, looking up the
     * column indices once before the loop. Unlike getAllAnnouncements, this reader leaves
     * surveyState at whatever value a new Announcement holds. A null cursor or no rows yields an
     * empty list. Any exception or OutOfMemoryError during conversion is logged and also yields an
     * empty list, dropping rows already converted. The cursor and the database are closed in
     * finally.
     */
    public static ArrayList getAnnouncementsByType(int type) {
        CacheDatabase database = DatabaseHolder.getInstance().getDatabase();
        Cursor cursor = database.query("announcement_table", null, "announcement_type=? ",
                new String[]{String.valueOf(type)}, null);
        if (cursor == null) {
            return new ArrayList<>();
        }
        int idIndex = cursor.getColumnIndex("announcement_id");
        int typeIndex = cursor.getColumnIndex("announcement_type");
        int titleIndex = cursor.getColumnIndex("announcement_title");
        int operatorIndex = cursor.getColumnIndex("conditions_operator");
        int answeredIndex = cursor.getColumnIndex("answered");
        int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
        int shownAtIndex = cursor.getColumnIndex("shown_at");
        int cancelledIndex = cursor.getColumnIndex("isCancelled");
        int eventIndexIndex = cursor.getColumnIndex("eventIndex");
        int alreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");
        int pausedIndex = cursor.getColumnIndex("paused");
        int audiencesIndex = cursor.getColumnIndex("targetAudiences");
        int announcementIndex = cursor.getColumnIndex("announcement");
        int assetsStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
        int localesIndex = cursor.getColumnIndex("supportedLocales");
        int localizedIndex = cursor.getColumnIndex("isLocalized");
        int currentLocaleIndex = cursor.getColumnIndex("currentLocale");
        try {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return new ArrayList<>();
            }
            ArrayList announcements = new ArrayList<>();
            do {
                long id = cursor.getLong(idIndex);
                int announcementType = cursor.getInt(typeIndex);
                String title = cursor.getString(titleIndex);
                String conditionsOperator = cursor.getString(operatorIndex);
                int answered = cursor.getInt(answeredIndex);
                int dismissedAt = cursor.getInt(dismissedAtIndex);
                int shownAt = cursor.getInt(shownAtIndex);
                int cancelled = cursor.getInt(cancelledIndex);
                int eventIndex = cursor.getInt(eventIndexIndex);
                int alreadyShown = cursor.getInt(alreadyShownIndex);
                int paused = cursor.getInt(pausedIndex);
                String audiences = cursor.getString(audiencesIndex);
                String items = cursor.getString(announcementIndex);
                int assetsStatus = cursor.getInt(assetsStatusIndex);
                String locales = cursor.getString(localesIndex);
                int localized = cursor.getInt(localizedIndex);
                String currentLocale = cursor.getString(currentLocaleIndex);
                Announcement announcement = new Announcement();
                announcement.id = id;
                announcement.type = announcementType;
                announcement.title = title;
                UserInteraction interaction = announcement.userInteraction;
                interaction.targeting.conditionsOperator = conditionsOperator;
                interaction.answered = answered == 1;
                interaction.dismissedAt = dismissedAt;
                interaction.shownAt = shownAt;
                interaction.cancelled = cancelled == 1;
                interaction.eventIndex = eventIndex;
                interaction.alreadyShown = alreadyShown == 1;
                announcement.paused = paused == 1;
                announcement.paused = paused == 1;
                // Malformed JSON in the items or locales column makes the JSONArray constructor
                // throw, and the catch below then empties the result for the whole query.
                announcement.items = AnnouncementItem.fromJson(new JSONArray(items));
                announcement.assetsStatus = assetsStatus;
                announcement.localization.parseSupportedLocales(new JSONArray(locales));
                LocalizationInfo localization = announcement.localization;
                localization.currentLocale = currentLocale;
                localization.localized = localized == 1;
                Targeting targeting = new Targeting();
                targeting.parse(audiences);
                announcement.userInteraction.targeting = targeting;
                announcements.add(announcement);
            } while (cursor.moveToNext());
            InstabugLog.log("IBG-Surveys", announcements.size() + " announcements have been retrieved from DB");
            return announcements;
        } catch (Exception | OutOfMemoryError e) {
            ErrorReporter.logError("announcement conversion failed due to " + e.getMessage(), "IBG-Surveys", e);
            return new ArrayList<>();
        } finally {
            cursor.close();
            database.close();
        }
    }

    /**
     * Builds a FlowAttributeHandler from the cached recorder, a limits checker made from the
     * configuration provider and the APM configuration, a task handler around a dispatching
     * handler, an attribute mapper and the shared fetch component. It returns null when the
     * recorder or the configuration is missing. The configuration is read a second time before
     * construction; with apmComponent cached, both reads return the same object.
     */
    public static FlowAttributeHandler createAnnouncementComponent() {
        AppFlowEndRecorder recorder = getAppFlowEndRecorder();
        FlowAttributeHandler handler = null;
        if (recorder != null) {
            ConfigTarget config = getApmConfiguration();
            SetFlowAttributeCommand limitsChecker = null;
            if (config != null) {
                FeatureFlagsCache configurationProvider = FileIo.getApmConfigurationProvider();
                ApmLogger logger = FileIo.getApmLogger();
                limitsChecker = new SetFlowAttributeCommand(configurationProvider, config, logger);
            }

            if (limitsChecker != null) {
                ConfigTarget currentConfig = getApmConfiguration();
                if (currentConfig != null) {
                    ApmLogger logger = FileIo.getApmLogger();
                    DispatchingHandler requestHandler = new DispatchingHandler(FileIo.getApmLogger());
                    InstabugTaskHandler taskHandler = new InstabugTaskHandler(requestHandler, FileIo.getApmLogger());
                    m_2 holder = new m_2(FileIo.getApmLogger());
                    FlowAttributeMapper preferencesStore = new FlowAttributeMapper(holder);
                    FlowHandler flowHandler = getOrCreateFetchComponent(recorder);
                    handler = new FlowAttributeHandler(recorder, logger, limitsChecker, taskHandler, preferencesStore,
                            currentConfig, flowHandler);
                }
            }
        }

        return handler;
    }

    /**
     * Shows long text collapsed or expanded, with a clickable, coloured toggle label. The view's
     * tag keeps the text the view held at the first call and is not overwritten later. Text
     * shorter than 170 characters is shown plainly, and the method returns before any span or
     * movement method is set. Collapsed text is cut to its first 170 characters, then an ellipsis,
     * a space and the expand label; expanded text is followed by a space and the collapse label.
     * Example: a 200-character text collapsed with the label more becomes 178 characters, with the
     * spans on 174 to 178.
     */
    public static void setExpandableText(TextView view, String text, String expandLabel, String collapseLabel,
            boolean collapsed, Runnable runnable) {
        if (view.getTag() == null) {
            view.setTag(view.getText());
        }

        if (text.length() < 170) {
            view.setText(text);
            return;
        }

        if (collapsed) {
            String shown = text.substring(0, 170) + "... " + expandLabel;
            SpannableStringBuilder builder = new SpannableStringBuilder(shown);
            InstabugSdkHelper.getDefaultInstance();
            int color = InstabugSdkHelper.getPrimaryColor();
            builder.setSpan(new ForegroundColorSpan(color), shown.length() - expandLabel.length(), shown.length(), 33);
            builder.setSpan(new ToggleClickSpan(view, text, expandLabel, collapseLabel, collapsed, runnable, 0),
                    shown.length() - expandLabel.length(), shown.length(), 33);
            view.setText(builder);
        } else {
            String shown = StringUtils.concat(text, " ", collapseLabel);
            SpannableStringBuilder builder = new SpannableStringBuilder(shown);
            InstabugSdkHelper.getDefaultInstance();
            int color = InstabugSdkHelper.getPrimaryColor();
            builder.setSpan(new ForegroundColorSpan(color), shown.length() - collapseLabel.length(), shown.length(), 33);
            builder.setSpan(new ToggleClickSpan(view, text, expandLabel, collapseLabel, collapsed, runnable, 1),
                    shown.length() - collapseLabel.length(), shown.length(), 33);
            view.setText(builder);
        }

        // LinkMovementMethod is what lets the clickable span receive taps on the TextView.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns the weakly cached SessionCacheWorker, or builds one from the app-flow executor and
     * the recorder under the FileIo.class lock. Without a recorder it returns null and caches
     * nothing.
     */
    public static SessionCacheWorker getPersistenceComponent() {
        Reference componentRef = persistenceComponentRef;
        Object component;
        if (componentRef == null || (component = componentRef.get()) == null) {
            synchronized (FileIo.class) {
                Reference currentRef = persistenceComponentRef;
                if (currentRef == null || (component = currentRef.get()) == null) {
                    AppFlowEndRecorder recorder = getAppFlowEndRecorder();
                    SessionCacheWorker cacheHandler;
                    if (recorder != null) {
                        cacheHandler = new SessionCacheWorker(getAppFlowExecutor(), recorder);
                    } else {
                        cacheHandler = null;
                    }
                    if (cacheHandler != null) {
                        persistenceComponentRef = new WeakReference<>(cacheHandler);
                    }
                    component = cacheHandler;
                }
            }
        }
        return (SessionCacheWorker) component;
    }

    /**
     * Updates the row whose announcement_id matches, changing only the given columns, and logs
     * afterwards whether or not any row matched. It shares the AppUtils class lock with the other
     * synchronized announcement writers.
     */
    public static synchronized void updateAnnouncementRow(CacheDatabase cacheDatabase, long id, ContentValues contentValues) {
        cacheDatabase.update("announcement_table", contentValues, "announcement_id=? ", new String[]{String.valueOf(id)});
        InstabugLog.log("IBG-Surveys", "announcement with id: " + id + " has been updated in DB");
    }

    /**
     * Sets the distance from the view's top to the first baseline. API 28 and later use the
     * platform setter; older releases change only the top padding. The font's top or ascent,
     * depending on includeFontPadding, is negative because it lies above the baseline, so the
     * padding becomes i plus that value. Example: i 40 and ascent -30 give a top padding of 10.
     * When i is not larger than the font's own extent, the padding is left unchanged.
     */
    public static void setFirstLineTopSpacing(TextView textView, int i) {
        ArgumentListsKt.checkNonNegative(i);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int i2;
        if (textView.getIncludeFontPadding()) {
            i2 = fontMetricsInt.top;
        } else {
            i2 = fontMetricsInt.ascent;
        }
        if (i > Math.abs(i2)) {
            textView.setPadding(textView.getPaddingLeft(), i + i2, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Writes only the paused column, as a Boolean, for the announcement's id.
     */
    public static void updatePausedState(CacheDatabase cacheDatabase, Announcement announcement) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("paused", Boolean.valueOf(announcement.paused));
        updateAnnouncementRow(cacheDatabase, announcement.id, contentValues);
    }

    /**
     * Sets the distance from the last baseline to the view's bottom by changing only the bottom
     * padding, on every API level. The font's bottom or descent is positive below the baseline, so
     * the padding becomes i minus that value. Example: i 20 and descent 8 give a bottom padding of
     * 12. A request not larger than the font's extent leaves the padding as it is.
     */
    public static void setLastLineBottomSpacing(TextView textView, int i) {
        ArgumentListsKt.checkNonNegative(i);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int i2;
        if (textView.getIncludeFontPadding()) {
            i2 = fontMetricsInt.bottom;
        } else {
            i2 = fontMetricsInt.descent;
        }
        if (i > Math.abs(i2)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - i2);
        }
    }

    /**
     * Writes every announcement in one transaction, then ends the transaction and closes the
     * database in finally. A record whose update fails is logged by updateAnnouncementRecord and
     * skipped, and the transaction is still marked successful, so the other records are committed.
     * The list must hold Announcement objects, or the cast throws inside the transaction.
     */
    public static synchronized void updateAnnouncements(ArrayList arrayList) {
        CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getDatabase();
        try {
            cacheDatabase.beginTransaction();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                updateAnnouncementRecord(cacheDatabase, (Announcement) it.next());
            }
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
            cacheDatabase.close();
        }
    }

    /**
     * API 23 added the single-argument overload; earlier releases need the form that takes a
     * context.
     */
    public static void applyTextAppearance(TextView textView, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(i);
        } else {
            textView.setTextAppearance(textView.getContext(), i);
        }
    }

    /**
     * Stores next in the reference only if the reference is empty, and a null next throws at once.
     * If another disposable is already stored, next is disposed. A second subscription is then
     * reported to RxJavaPlugins as a ProtocolViolationException, unless the stored value is the
     * DISPOSED marker, in which case the call just returns.
     */
    public static void setOnce(AtomicReference atomicReference, Disposable next, Class cls) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        // The loop repeats only when the compare-and-set failed yet the reference reads null
        // again, which happens if it was cleared between the two reads.
        while (!atomicReference.compareAndSet(null, next)) {
            if (atomicReference.get() != null) {
                next.dispose();
                if (atomicReference.get() != DisposableHelper.DISPOSED) {
                    String name = cls.getName();
                    RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                            + " multiple times. Please create a fresh instance of " + name
                            + " and subscribe that to the target source instead."));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Returns the same result as takeIfExists, without the generic type.
     */
    public static final File existingFileOrNull(File file) {
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * Returns the first option whose key equals str, or null when str is null or no key matches.
     * getOptions must return an ArrayList of AnswerOption, or the casts fail.
     */
    public static final AnswerOption findAnswerByKey(AnswersJson answersJson, String str) {
        AnswerOption option;
        if (str == null) {
            return null;
        }
        Iterator it = ((ArrayList) answersJson.getOptions()).iterator();
        while (true) {
            if (!it.hasNext()) {
                option = null;
                break;
            }
            option = (AnswerOption) it.next();
            if (RuntimeUtils.areEqual(option.getKey(), str)) {
                break;
            }
        }
        return option;
    }

    public static final File missingFileOrNull(File file) {
        if (!file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * Splits a file into its parent and its name as a ChildFile. A file with no parent, such as a
     * bare relative name or a filesystem root, gives null.
     */
    public static final ChildFile toPathWithParent(final File file) {
        final File parent = file.getParentFile();
        ChildFile val = null;
        if (parent != null) {
            String name = file.getName();
            val = new ChildFile(parent, name);
        }
        return val;
    }

    /**
     * Returns the weakly cached executor, or wraps the ordered executor under the name
     * app_flow_executor while holding the FileIo.class lock. Unlike the other builders in this
     * class, it never returns null, since a miss always creates a new wrapper.
     */
    public static ExecutorService getAppFlowExecutor() {
        Reference executorRef = appFlowExecutorRef;
        Object executorService;
        if (executorRef == null || (executorService = executorRef.get()) == null) {
            synchronized (FileIo.class) {
                Reference currentRef = appFlowExecutorRef;
                if (currentRef == null || (executorService = currentRef.get()) == null) {
                    KeyedExecutor orderedExecutor = com.instabug.library.util.threading.d_2.getInstance().orderedExecutor;
                    executorService = new NamedExecutorService(orderedExecutor, "app_flow_executor");
                    appFlowExecutorRef = new WeakReference<>(executorService);
                }
            }
        }
        return (ExecutorService) executorService;
    }

    /**
     * Reads every announcement row, including surveyState, into Announcement objects. A null
     * cursor or an empty table yields an empty list. Any exception or OutOfMemoryError is reported
     * and also yields an empty list, dropping rows already converted. The cursor is declared
     * before the try so that finally closes it only if the query returned one; the database is
     * closed in every case.
     */
    public static ArrayList getAllAnnouncements() {
        CacheDatabase cacheDatabase = DatabaseHolder.getInstance().getDatabase();
        Cursor cursor = null;
        try {
            cursor = cacheDatabase.query("announcement_table", null, null, null, null);
            if (cursor == null) {
                return new ArrayList<>();
            }
            int idIndex = cursor.getColumnIndex("announcement_id");
            int typeIndex = cursor.getColumnIndex("announcement_type");
            int titleIndex = cursor.getColumnIndex("announcement_title");
            int operatorIndex = cursor.getColumnIndex("conditions_operator");
            int answeredIndex = cursor.getColumnIndex("answered");
            int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
            int shownAtIndex = cursor.getColumnIndex("shown_at");
            int cancelledIndex = cursor.getColumnIndex("isCancelled");
            int eventIndexIndex = cursor.getColumnIndex("eventIndex");
            int alreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");
            int pausedIndex = cursor.getColumnIndex("paused");
            int audiencesIndex = cursor.getColumnIndex("targetAudiences");
            int announcementIndex = cursor.getColumnIndex("announcement");
            int assetsStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
            int localesIndex = cursor.getColumnIndex("supportedLocales");
            int localizedIndex = cursor.getColumnIndex("isLocalized");
            int currentLocaleIndex = cursor.getColumnIndex("currentLocale");
            int surveyStateIndex = cursor.getColumnIndex("surveyState");
            if (!cursor.moveToFirst()) {
                cursor.close();
                return new ArrayList<>();
            }
            ArrayList announcements = new ArrayList<>();
            do {
                long id = cursor.getLong(idIndex);
                String title = cursor.getString(titleIndex);
                int announcementType = cursor.getInt(typeIndex);
                String conditionsOperator = cursor.getString(operatorIndex);
                int answered = cursor.getInt(answeredIndex);
                int dismissedAt = cursor.getInt(dismissedAtIndex);
                int shownAt = cursor.getInt(shownAtIndex);
                int cancelled = cursor.getInt(cancelledIndex);
                int eventIndex = cursor.getInt(eventIndexIndex);
                int alreadyShown = cursor.getInt(alreadyShownIndex);
                int paused = cursor.getInt(pausedIndex);
                String audiences = cursor.getString(audiencesIndex);
                String items = cursor.getString(announcementIndex);
                int assetsStatus = cursor.getInt(assetsStatusIndex);
                String locales = cursor.getString(localesIndex);
                int localized = cursor.getInt(localizedIndex);
                String currentLocale = cursor.getString(currentLocaleIndex);
                String surveyState = cursor.getString(surveyStateIndex);
                Announcement announcement = new Announcement();
                announcement.id = id;
                announcement.type = announcementType;
                announcement.title = title;
                UserInteraction interaction = announcement.userInteraction;
                interaction.targeting.conditionsOperator = conditionsOperator;
                interaction.answered = answered == 1;
                interaction.dismissedAt = dismissedAt;
                interaction.shownAt = shownAt;
                interaction.cancelled = cancelled == 1;
                interaction.eventIndex = eventIndex;
                interaction.alreadyShown = alreadyShown == 1;
                announcement.paused = paused == 1;
                announcement.items = AnnouncementItem.fromJson(new JSONArray(items));
                announcement.assetsStatus = assetsStatus;
                announcement.localization.parseSupportedLocales(new JSONArray(locales));
                LocalizationInfo localization = announcement.localization;
                localization.currentLocale = currentLocale;
                localization.localized = localized == 1;
                com.instabug.survey.common.models.f_2 state = com.instabug.survey.common.models.f_2.valueOf(surveyState);
                announcement.userInteraction.surveyState = state;
                Targeting targeting = new Targeting();
                targeting.parse(audiences);
                announcement.userInteraction.targeting = targeting;
                announcements.add(announcement);
            } while (cursor.moveToNext());
            InstabugLog.log("IBG-Surveys", announcements.size() + " announcements have been retrieved from DB");
            return announcements;
        } catch (Exception | OutOfMemoryError e) {
            ErrorReporter.reportError(" Retrieving announcements failed: " + e.getMessage(), 0, e);
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            cacheDatabase.close();
        }
    }

    /**
     * On API 26 and later, returns the callback that wrapActionModeCallback wrapped; any other
     * callback, including null, is returned unchanged.
     */
    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        if (Build.VERSION.SDK_INT < 26 || !(callback instanceof SelectionCallbackWrapper)) {
            return callback;
        }
        return ((SelectionCallbackWrapper) callback).wrappedCallback;
    }

    /**
     * Returns the weakly cached FlowHandler, or builds a FlowBackgroundUpdater around the given
     * recorder under the FileIo.class lock. The recorder argument matters only on a miss: while
     * the cached object is alive, later callers get it back whatever recorder they pass.
     */
    public static FlowHandler getOrCreateFetchComponent(AppFlowEndRecorder recorder) {
        Reference componentRef = AppUtils.fetchComponentRef;
        Object component;
        if (componentRef == null || (component = componentRef.get()) == null) {
            synchronized (FileIo.class) {
                Reference currentRef = AppUtils.fetchComponentRef;
                if (currentRef == null || (component = currentRef.get()) == null) {
                    component = new FlowBackgroundUpdater(new f_2(11, 0), recorder);
                    AppUtils.fetchComponentRef = new WeakReference<>(component);
                }
            }
        }
        return (FlowHandler) component;
    }

    /**
     * Stores the current repro configurations, transformed into a JSONObject, as a JSON string on
     * the crash data; null data is ignored. Both providers are lazy values read through getValue.
     */
    public static final void setConfigurationJson(CrashUserData crashUserData) {
        if (crashUserData != null) {
            crashUserData.configurationsJson = ((JSONObject) ((Transformer) AppContainer.reproConfigTransformer.getValue())
                    .transform(((ReproConfigurations) ReproProviders.configurationsProvider.getValue()).getConfigurations()))
                    .toString();
        }
    }

    /**
     * Builds the trace settings once from stored preferences and returns the cached object
     * afterwards. Each flag defaults to false and the custom trace count defaults to 15 when no
     * handler instance or preferences exist. The handler instance is fetched again before each
     * read, so a missing instance affects only the values read through it.
     */
    public static TraceSettings getTraceConfig() {
        if (AppUtils.traceConfig == null) {
            InstabugTaskHandler handler = InstabugTaskHandler.getInstance();
            boolean customTraces = handler != null ? handler.getBoolean("custom_traces", false) : false;
            InstabugTaskHandler currentHandler = InstabugTaskHandler.getInstance();
            int tracesCount = 15;
            if (currentHandler != null) {
                // The trace count is read directly from the handler's primary SharedPreferences,
                // while the flags go through getBoolean.
                SharedPreferences preferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
                if (preferences != null) {
                    tracesCount = preferences.getInt("ib_custom_traces_count", 15);
                }
            }
            InstabugTaskHandler launchHandler = InstabugTaskHandler.getInstance();
            boolean launchTrace = launchHandler != null ? launchHandler.getBoolean("record_sdk_launch_trace", false) : false;
            InstabugTaskHandler featureHandler = InstabugTaskHandler.getInstance();
            boolean featureTrace = featureHandler != null ? featureHandler.getBoolean("record_sdk_feature_trace", false) : false;
            AppUtils.traceConfig = new TraceSettings(customTraces, tracesCount, launchTrace, featureTrace);
        }

        TraceSettings settings = AppUtils.traceConfig;
        return settings == null ? new TraceSettings() : settings;
    }

    /**
     * Wraps only on API 26 and 27, and only a non-null callback that is not already wrapped, so
     * repeated calls never nest wrappers. On other API levels the callback is returned unchanged.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && !(callback instanceof SelectionCallbackWrapper) && callback != null) {
            return new SelectionCallbackWrapper(callback, textView);
        }
        return callback;
    }

    /**
     * Writes only the currentLocale and announcement item columns, each only when its value is
     * present. Items are written only when localization is also non-null.
     */
    public static void updateLocaleAndAnnouncement(CacheDatabase cacheDatabase, Announcement announcement) throws JSONException {
        ContentValues contentValues = new ContentValues();
        LocalizationInfo localization = announcement.localization;
        if (localization != null) {
            String str = localization.currentLocale;
            if (str != null) {
                contentValues.put("currentLocale", str);
            }
        }
        if (localization != null && announcement.items != null) {
            contentValues.put("announcement", AnnouncementItem.toJson(announcement.items).toString());
        }
        updateAnnouncementRow(cacheDatabase, announcement.id, contentValues);
    }

    /**
     * Writes a parcelable framed by a size header: writeSizeHeader reserves the space, the object
     * writes itself, and finishSizeHeader fills in the length. A null parcelable writes nothing at
     * all, not even the header, so a reader must handle its absence.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int size = writeSizeHeader(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishSizeHeader(parcel, size);
    }

    /**
     * Compresses the UTF-8 bytes of str with gzip. The gzip stream must be closed before
     * toByteArray, because close writes the remaining compressed data and the gzip trailer;
     * without it the bytes would be incomplete. The buffer's starting size, the string's length,
     * is only a size hint.
     */
    public static byte[] gzipString(String str) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream);
        gzipStream.write(str.getBytes("UTF-8"));
        gzipStream.close();
        byte[] compressed = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return compressed;
    }

    /**
     * Writes the given id with its upper 16 bits forced to ones, then a zero placeholder for the
     * size, and returns the position just after the placeholder, where the payload begins.
     * Example: starting at position 100, two ints are written and 108 is returned. Pass the
     * returned value to finishSizeHeader once the payload is written.
     */
    public static int writeSizeHeader(Parcel parcel, int i) {
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Updates the row with the announcement's id using toContentValues and returns the number of
     * rows changed, or -1 when serialisation or the update throws. Errors, including
     * OutOfMemoryError, are reported and not propagated. toContentValues may also set shownAt on
     * the announcement as a side effect.
     */
    public static synchronized long updateAnnouncementRecord(CacheDatabase cacheDatabase, Announcement announcement) {
        String[] args = {String.valueOf(announcement.id)};
        try {
            long updated = cacheDatabase.update("announcement_table", AppUtils.toContentValues(announcement),
                    "announcement_id=? ", args);
            InstabugLog.log("IBG-Surveys", "announcement id: " + announcement.id + " has been updated");
            return updated;
        } catch (Exception | OutOfMemoryError e) {
            ErrorReporter.reportError("announcement updating failed due to " + e.getMessage(), 0, e);
            return -1L;
        }
    }

    /**
     * Goes back to the placeholder just before the payload, writes the payload length there and
     * restores the write position. Example: a payload that starts at 108 and ends at 140 writes 32
     * at position 104 and leaves the position at 140.
     */
    public static void finishSizeHeader(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes as 32 lowercase hex characters. It returns null
     * for null input or when the MD5 algorithm is unavailable.
     */
    public static String md5Hex(String data) throws UnsupportedEncodingException {
        String finalHash = null;
        if (data == null) return finalHash;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data.getBytes("UTF-8"));
            byte[] MD5 = md5.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMD5 : MD5) {
                // Masking with 0xFF stops sign extension, so a byte of -1 prints as ff instead of
                // ffffffff.
                hexString.append(String.format("%02x", 0xFF & aMD5));
            }
            finalHash = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            if (e.getMessage() != null) {
                InstabugLog.logError("IBG-Core", "Couldn't hash data", e);
            }
        }
        return finalHash;
    }

    /**
     * Resets the trace settings to their defaults in memory, then writes false for the three
     * stored flags. traceConfig is replaced before getTraceConfig is called, so that call returns
     * the new default object without reloading from preferences. Its custom trace count is then
     * passed on to the SDK helper.
     */
    public static void resetTraceSettings() {
        AppUtils.traceConfig = new TraceSettings();
        InstabugTaskHandler handler = InstabugTaskHandler.getInstance();
        if (handler != null) {
            handler.putBoolean("custom_traces", false);
        }

        InstabugTaskHandler launchHandler = InstabugTaskHandler.getInstance();
        if (launchHandler != null) {
            launchHandler.putBoolean("record_sdk_launch_trace", false);
        }

        InstabugTaskHandler featureHandler = InstabugTaskHandler.getInstance();
        if (featureHandler != null) {
            featureHandler.putBoolean("record_sdk_feature_trace", false);
        }

        InstabugSdkHelper.getDefaultInstance();
        TraceSettings settings = AppUtils.getTraceConfig();
        InstabugSdkHelper.setCustomTracesCount(settings.customTracesCount);
    }

    /**
     * Wraps the whole array, using its length as the size; a null array throws here.
     */
    @Override
    public AppUtils a(byte[] array) {
        return this.wrapBytes(array, array.length);
    }

    /**
     * Subclasses define the position, limit, index and range queries and the byte and char
     * wrappers; within this class only wrapBytes is called, through a(byte[]).
     */
    public abstract int getPosition();

    public abstract int getLimit();

    public abstract void setIndex(int p0);

    public abstract void setTypefaceStyle(Typeface p0, boolean p1);

    public abstract AppUtils wrapBytes(byte[] p0, int p1);

    public abstract AppUtils appendChar(char p0);

    public abstract boolean containsRange(int p0, int p1);

    public abstract boolean hasRange(int p0, int p1);

}
