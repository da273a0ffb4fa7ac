/*
 * A general-purpose handler whose behaviour is chosen by an integer type code fixed at
 * construction, with an untyped value field that holds the state for that code. Constructors set
 * the code and build or store the value, such as a concurrent map, an insets builder, a lazy
 * array, a network manager, audio attributes, a swipe behaviour, a keyset or a database. Interface
 * callbacks either branch on the type code or simply cast the value to the class their code path
 * needs. A callback run on an instance whose value has another class therefore fails with a
 * ClassCastException. Static accessors lazily create shared instances for type codes 0, 17 and 19.
 * The work covers font matching and typeface loading, keyset validation and primitive wrapping,
 * toolbar menu forwarding, accessibility swipe and page actions, chat and attribute sync requests,
 * upload callbacks and creating or dropping database tables.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.ViewCompat;
import androidx.media3.common.util.Util;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.featuresrequest.ui.custom.k_2;
import com.instabug.library.d0_2;
import com.instabug.library.invocation.util.InstabugVideoRecordingButtonPosition;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.TaskDebouncer;

import accessibility.ViewCommand;
import animation.Easing;
import app.instabug.InstabugState2;
import app.anr.AnrIncident;
import app.velnetra.ThrowingTask;
import apm.log.ApmLogger;
import app.instabug.InstabugTaskHandler;
import audio.AudioAttributesData;
import audio.CapturePolicyHelper;
import audio.SpatializationHelper;
import base.KeyedPrimitives;
import base.ToolbarMenuCallback;
import dispatch.EventDispatcher;
import attributes.CacheDatabase;
import usersteps.StepSink;
import capture.CompositeCapturer;
import app.bugreport.TaggedHandler;
import app.network3.RequestCallbacks;
import app.migration.CacheMigration;
import collections.ArrayCollector;
import crash.metadata.CrashInfo;
import crashes.CrashSync;
import crashes2.DispatchRunnable;
import emitter.CacheEmitter;
import eventbus.EventDispatchers;
import analytics.files.JsonEventSink;
import featuremodels.FeatureRequest;
import features.ArrayInitializer;
import features.ArraySupplier;
import views.ErrorReporter;
import app.function2.Predicate;
import app.util2.RunnableTask;
import app.dispatch3.TypedHandler;
import app.identity.UserIdentity;
import app.config.FileIo;
import inject.Provider;
import app.kotlin.checks.Intrinsics;
import app.crypto.keyset.ByteArrayKey;
import com.google.crypto.tink.Aead;
import app.crypto.keyset.KeysetInfoConverter;
import keys.PrimitiveEntry;
import keys.PrimitiveRegistry;
import keys.WrapperFactory;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.EncryptedKeyset;
import lazy.LazyValue;
import libraryfields.PrivateFields;
import logging.InstabugLog;
import androidx.appcompat.view.menu.MenuBuilder;
import messages.ChatStore;
import app.util3.InstabugHelper;
import model.Item;
import app.monitoring.MonitorCallbacks;
import app.monitoring.SessionEventTask;
import app.monitoring.NorlaVoMonitor;
import app.monitoring.LifecycleLogTask;
import app.network3.HeaderPair;
import app.network3.Request;
import app.network3.RequestBuilder;
import network.RequestCallback;
import observable.SubscribeAction;
import paging.PageScroller;
import attributescache.UserAttributesCacheManager;
import prefs.PreferencesFactory;
import prefs.PreferenceReader;
import io.reactivex.rxjava3.functions.Function;
import replay.ReplayLocator;
import events.IncidentEvent;
import incidents.IncidentType;
import featurecache.FeatureRequestsDb;
import drawing.ServiceProvider;
import app.util4.TaskRunnable;
import database.DatabaseHolder;
import modules.ContextDependency;
import app.support.util.ContextProvider;
import app.support.util.SupportHelpers;
import userattributes.UserAttributesSyncManager;
import com.google.crypto.tink.integration.android.SharedPrefKeysetReader;
import libraryfields.KeysetPrefs;
import kotlin.text.StringsKt;
import app.tracing.TaskDispatcher;
import app.diagnostics4.LaunchTracer;
import typeface.StyleReader;
import typeface.TypefaceCache;
import viewcompat.AnswersDbColumnInfo;
import viewcompat.DiscussionReplyDbRealmProxy;
import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.MessageSenderDbColumnInfo;
import viewcompat.ViewStateMap;

import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * perform, runSetup, onSucceeded, onAttachmentsUploaded, onFailed, toString, syncUserAttributes
 * and launchReporting switch on type. The other callbacks ignore type and rely only on what value
 * holds.
 */
public class DispatchingHandler
implements MenuBuilder.Callback,
ViewCommand,
Provider,
RequestCallback,
Predicate,
ArraySupplier,
ThrowingTask,
com.instabug.library.core.plugin.b_2,
BitmapUtils.OnBitmapReady,
com.instabug.featuresrequest.ui.custom.c_2,
Function,
JsonEventSink,
SubscribeAction {
    /**
     * Created with type 0 by the synchronized getSharedInstance. That code falls through to the
     * constructor's default branch, so this instance holds a CompositeCapturer.
     */
    public static DispatchingHandler sharedInstance;
    /**
     * Type 17 with a null value. It is created without any lock, and its launchReporting opens the
     * reporting screen.
     */
    public static DispatchingHandler reportingInstance;
    /**
     * Type 19, whose constructor gives it its own NetworkManager. syncMessages sends its requests
     * through that manager.
     */
    public static DispatchingHandler networkInstance;
    /**
     * The code each switch reads. It is public and mutable, so changing it after construction
     * makes branches cast a value built for a different code.
     */
    public int type;
    /**
     * The per-code state. Its runtime class must match what the branch for the current type code
     * casts it to.
     */
    public Object value;

    /**
     * Only codes 2, 3, 14, 15, 19 and 24 have their own branch. Every other code, 0 included,
     * builds the capturer chain in the default branch.
     */
    public DispatchingHandler(int type) {
        this.type = type;
        switch (type) {
            case 2:
                value = new ConcurrentHashMap<>();
                return;
            case 3: {
                int sdkInt = Build.VERSION.SDK_INT;
                // The builder is chosen by SDK level: 30 and up uses the API 30 builder, 29 uses
                // the API 29 builder, and anything lower uses the third class.
                value = sdkInt >= 30 ? new InsetsBuilderApi30() : sdkInt >= 29 ? new InsetsBuilderApi29() : new DiscussionReplyDbRealmProxy();
                return;
            }
            case 14: {
                ArrayInitializer initializer = ArrayInitializer.INSTANCE;
                value = new LazyValue(initializer);
                return;
            }
            case 15:
                value = Collections.newSetFromMap(new ConcurrentHashMap<>());
                return;
            case 19:
                value = new NetworkManager();
                return;
            case 24:
                // The helper receives this instance during construction, before the constructor
                // returns.
                value = new androidx.appcompat.widget.m_2(21, this);
                return;
            default: {
                // Builds the composite from two sinks in a fixed order: the user-steps store
                // first, then the single capturer taken from the lazy locator.
                StepSink[] capturers = new StepSink[1];
                LazyValue mainLazy = ReplayLocator.mainLazy;
                capturers[0] = (EntryCapturer) ReplayLocator.entryCapturerLazy.getValue();
                ArrayCollector collector = new ArrayCollector(2);
                UserStepsStore store = UserStepsStore.getInstance();
                // Fails fast here if the store singleton is null, before anything is added to the
                // collector.
                Intrinsics.checkNotNullParameter(store, "store");
                collector.add(store);
                collector.addSpread(capturers);
                // The array is sized from the collector itself, so it holds exactly the sinks that
                // were added (two here).
                StepSink[] allCapturers = (StepSink[]) collector.toArray(new StepSink[collector.size()]);
                value = new CompositeCapturer(allCapturers);
                return;
            }
        }
    }

    /**
     * Each candidate is scored as |weight − target| × 2, plus 1 if its italic flag differs from
     * the requested one, and the lowest score wins. Style bit 1 sets the target to 700 instead of
     * 400, and bit 2 requests italic. Example: style 3 (bold italic) with candidates (600,
     * upright) and (700, italic) scores 201 and 0, so the second wins. Doubling the weight gap
     * means any weight difference outweighs an italic mismatch. An empty array returns null.
     */
    public static Object selectBestMatch(Object[] candidates, int style, StyleReader styleAccessor) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score = Math.abs(styleAccessor.getWeight(candidate) - targetWeight) * 2 + (styleAccessor.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate on ties. The null check
            // guarantees the first candidate is taken even if its score equals Integer.MAX_VALUE.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Reads the encrypted keyset bytes from preferences and decrypts them with the given AEAD,
     * using empty associated data. It then parses the plaintext into a Keyset and wraps it as a
     * type 11 handler, which getPrimitive and toString read.
     */
    public static final DispatchingHandler readKeyset(SharedPrefKeysetReader reader, Aead cipher) throws InvalidProtocolBufferException, CharConversionException, FileNotFoundException, GeneralSecurityException {
        EncryptedKeyset encryptedKeyset = EncryptedKeyset.parseFrom(KeysetPrefs.readPref(reader), ExtensionRegistryLite.getEmptyRegistry());
        // An empty ciphertext is rejected before any decrypt call is made.
        if (encryptedKeyset.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        Keyset keyset;
        try {
            keyset = Keyset.parseFrom(cipher.decrypt(encryptedKeyset.getEncryptedKeyset().toByteArray(), new byte[0]), ExtensionRegistryLite.getEmptyRegistry());
            if (keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
        return new DispatchingHandler(11, keyset);
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one shared instance.
     */
    public static synchronized DispatchingHandler getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new DispatchingHandler(0);
        }
        return sharedInstance;
    }

    /**
     * Builds the attribute sync chain bottom-up: a network manager and context helper form the
     * CacheDatabase, which is paired with a cache manager inside UserAttributesSyncManager. The
     * result is stored under type 29, which sends syncUserAttributes to its default (sync) branch.
     */
    public static DispatchingHandler createForContext(Context context) {
        NetworkManager networkManager = new NetworkManager();
        com.instabug.library.internal.utils.b_2 contextUtils = new com.instabug.library.internal.utils.b_2(context);
        CacheDatabase cacheDatabase = new CacheDatabase(networkManager, contextUtils);
        UserAttributesCacheManager requestPolicy = new UserAttributesCacheManager();
        UserAttributesSyncManager filesRepository = new UserAttributesSyncManager(cacheDatabase, requestPolicy);
        return new DispatchingHandler(29, filesRepository);
    }

    /**
     * No synchronization here, unlike the other two accessors. Concurrent first calls can each
     * create an instance, and the last write wins.
     */
    public static DispatchingHandler getReportingInstance() {
        if (reportingInstance == null) {
            reportingInstance = new DispatchingHandler(17, 0);
        }
        return reportingInstance;
    }

    public static DispatchingHandler getNetworkInstance() {
        DispatchingHandler dispatchingHandler;
        // Locks on the class-name string object rather than on the class.
        synchronized (DispatchingHandler.class.getName()) {
            if (networkInstance == null) {
                networkInstance = new DispatchingHandler(19);
            }
            dispatchingHandler = networkInstance;
        }
        return dispatchingHandler;
    }

    /**
     * Picks the family entry closest to the requested style, loads it from resources and caches
     * the typeface under a resource key. It then reads the typeface's native handle so the family
     * can be looked up again from that handle. The value must be the ConcurrentHashMap built for
     * type 2. A null typeface is returned without caching or mapping.
     */
    public Typeface createTypeface(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
        // The accessor gives selectBestMatch the weight and italic flag of each
        // FontFileResourceEntry.
        androidx.appcompat.widget.m_2 styleAccessor = new androidx.appcompat.widget.m_2(1, this);
        FontResourcesParserCompat.FontFileResourceEntry entry = (FontResourcesParserCompat.FontFileResourceEntry) selectBestMatch(family.getEntries(), style, styleAccessor);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.getResourceId();
        String fileName = entry.getFileName();
        Typeface typeface = TypefaceCache.impl.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            String key = TypefaceCache.createResourceKey(resources, resourceId, fileName, 0, style);
            TypefaceCache.cache.put(key, typeface);
        }
        long nativeInstance;
        if (typeface != null) {
            try {
                // native_instance is a private platform field, so it is read by reflection. A
                // missing field or refused access is logged and treated as handle 0.
                Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                nativeInstance = ((Number) field.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        // Handle 0 means the handle could not be read, so no family mapping is recorded. The
        // typeface is still returned.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) value).put(nativeInstance, family);
        }
        return typeface;
    }

    /**
     * Returns null for an empty font array. Otherwise it opens the best-matching font's URI
     * through the content resolver and builds the typeface from that stream.
     */
    public Typeface createFromUris(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        int length = fonts.length;
        InputStream stream = null;
        if (length < 1) {
            return null;
        }
        FontsContractCompat.FontInfo font = findBestFont(style, fonts);
        try {
            stream = context.getContentResolver().openInputStream(font.getUri());
            return createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            SupportHelpers.closeQuietly(stream);
        }
    }

    /**
     * The font is copied into a temporary file because Typeface can only be created here from a
     * file path. The file is deleted in finally, on success, failure or early return alike.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = SupportHelpers.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // A failed copy returns null, and the finally block still removes the partial temp
            // file.
            if (!SupportHelpers.copyStreamToFile(file, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Uses the same temp-file route as createFromStream, but copies the raw resource resourceId
     * instead of a stream. A runtime error while loading yields null.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
        File file = SupportHelpers.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!SupportHelpers.copyRawResource(file, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Reuses the shared scoring. TypedHandler type 2 supplies the weight and italic values of each
     * FontInfo.
     */
    public FontsContractCompat.FontInfo findBestFont(int style, FontsContractCompat.FontInfo[] fonts) {
        return (FontsContractCompat.FontInfo) selectBestMatch(fonts, style, new TypedHandler(2, this));
    }

    /**
     * First finds the registered wrapper for primitiveClass and uses its input class as the class
     * to build per key. It then validates the keyset, creates one primitive per ENABLED key
     * grouped by output prefix, records the primary entry, and hands the set to the wrapper.
     * Throws GeneralSecurityException when no wrapper exists or validation fails.
     */
    public final Object getPrimitive(Class primitiveClass) throws GeneralSecurityException {
        WrapperFactory wrapper = (WrapperFactory) PrimitiveRegistry.wrappers.get(primitiveClass);
        Class inputClass;
        if (wrapper == null) {
            inputClass = null;
        } else {
            inputClass = wrapper.getInputClass();
        }
        if (inputClass == null) {
            String message = "No wrapper found for ".concat(primitiveClass.getName());
            throw new GeneralSecurityException(message);
        }
        Keyset keyset = (Keyset) value;
        int defaultFlags = KeysetInfoConverter.DEFAULT_FLAGS;
        int primaryKeyId = keyset.getPrimaryKeyId();
        int enabledCount = 0;
        int hasPrimary = 0;
        int allPublic = 1;
        // The validation pass only looks at ENABLED keys; keys with any other status are skipped
        // entirely.
        for (Keyset.Key key : (List<Keyset.Key>) keyset.getKeyList()) {
            if (key.getStatus() != KeyStatusType.ENABLED) {
                continue;
            }
            if (!key.hasKeyData()) {
                throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.getKeyId())));
            }
            if (key.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.getKeyId())));
            }
            if (key.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
                throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.getKeyId())));
            }
            // Only ENABLED keys count toward the primary check, so a disabled key that shares the
            // primary id does not trigger the multiple-primary error.
            if (key.getKeyId() == primaryKeyId) {
                if (hasPrimary != 0) {
                    throw new GeneralSecurityException("keyset contains multiple primary keys");
                }
                hasPrimary = 1;
            }
            // allPublic stays 1 only if every ENABLED key holds public asymmetric material.
            if (key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = 0;
            }
            enabledCount++;
        }
        if (enabledCount == 0) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
        }
        // A primary key may be missing only when all enabled keys are public; otherwise the keyset
        // is rejected.
        if (hasPrimary == 0 && allPublic == 0) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }
        KeyedPrimitives primitives = new KeyedPrimitives(inputClass);
        // The second pass builds the primitive set, again reading only ENABLED keys.
        for (Keyset.Key key : (List<Keyset.Key>) ((Keyset) value).getKeyList()) {
            KeyStatusType status = key.getStatus();
            KeyStatusType enabled = KeyStatusType.ENABLED;
            if (status == enabled) {
                // The primitive is built from the key's type URL and serialized value, targeting
                // the wrapper's input class.
                Object primitive = PrimitiveRegistry.createPrimitive(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), inputClass);
                if (key.getStatus() != enabled) {
                    throw new GeneralSecurityException("only ENABLED key is allowed");
                }
                byte[] prefix;
                ByteBuffer buffer;
                switch (key.getOutputPrefixType()) {
                    case LEGACY:
                    case CRUNCHY:
                        // The prefix is 5 bytes: a marker byte (0 for LEGACY and CRUNCHY, 1 for
                        // TINK) followed by the key id in big-endian order, the ByteBuffer
                        // default. Example: a TINK key with id 0x01020304 gives bytes 01 01 02 03
                        // 04.
                        buffer = ByteBuffer.allocate(5).put((byte) 0);
                        prefix = buffer.putInt(key.getKeyId()).array();
                        break;
                    case TINK:
                        buffer = ByteBuffer.allocate(5).put((byte) 1);
                        prefix = buffer.putInt(key.getKeyId()).array();
                        break;
                    case RAW:
                        // Every RAW key uses the same shared prefix value, so all of them end up
                        // in one list in the map.
                        prefix = InstabugLog.emptyPrefix;
                        break;
                    default:
                        throw new GeneralSecurityException("unknown output prefix type");
                }
                KeyStatusType entryStatus = key.getStatus();
                OutputPrefixType prefixType = key.getOutputPrefixType();
                PrimitiveEntry entry = new PrimitiveEntry(primitive, prefix, entryStatus, prefixType);
                ArrayList entries = new ArrayList<>();
                entries.add(entry);
                byte[] identifier = entry.getIdentifier();
                ByteArrayKey mapKey = new ByteArrayKey(identifier);
                // The put first stores a one-entry list. If a list already existed under that
                // prefix, it is rebuilt as old entries plus the new one and stored again. Keys
                // sharing a prefix therefore collect in keyset order inside unmodifiable lists.
                List previous = (List) ((ConcurrentMap) primitives.owner).put(mapKey, Collections.unmodifiableList(entries));
                if (previous != null) {
                    ArrayList merged = new ArrayList<>();
                    merged.addAll(previous);
                    merged.add(entry);
                    ((ConcurrentMap) primitives.owner).put(mapKey, Collections.unmodifiableList(merged));
                }
                // For the primary key, the entry must be ENABLED and findable again by its prefix
                // before it becomes primitives.store.
                if (key.getKeyId() == ((Keyset) value).getPrimaryKeyId()) {
                    if (entry.status != enabled) {
                        throw new IllegalArgumentException("the primary entry has to be ENABLED");
                    }
                    if (primitives.getByPrefix(entry.getIdentifier()).isEmpty()) {
                        throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                    }
                    primitives.store = entry;
                }
            }
        }
        // The wrapper is looked up a second time and its input class checked against the set's
        // class before wrapping. A mismatch throws rather than handing primitives of the wrong
        // class to the wrapper.
        WrapperFactory outputWrapper = (WrapperFactory) PrimitiveRegistry.wrappers.get(primitiveClass);
        if (outputWrapper == null) {
            String message = "No wrapper found for ".concat(((Class) primitives.primitiveClass).getName());
            throw new GeneralSecurityException(message);
        }
        if (!outputWrapper.getInputClass().equals((Class) primitives.primitiveClass)) {
            String message = "Wrong input primitive class, expected " + outputWrapper.getInputClass() + ", got " + (Class) primitives.primitiveClass;
            throw new GeneralSecurityException(message);
        }
        return outputWrapper.wrap(primitives);
    }

    @Override
    public final boolean test(Object object) {
        String name = (String) object;
        String trimmed;
        boolean valid;
        if (name != null && (trimmed = StringsKt.trim(name).toString()) != null && trimmed.length() > 0) {
            valid = true;
        } else {
            valid = false;
        }
        // The conditional expression is non-null only when valid is false, so the log runs only
        // for rejected names.
        if ((!valid ? this : null) != null) {
            ApmLogger logger = (ApmLogger) value;
            Intrinsics.checkNotNullParameter(logger, "<this>");
            logger.log("flow wasn't created. flow name can't be empty or null.");
        }
        return valid;
    }

    @Override
    public final Object apply(Object object) {
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) object).entrySet()) {
            ((View) entry.getKey()).setVisibility((Integer) entry.getValue());
        }
        return (Bitmap) value;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        Object menuView = value;
        androidx.appcompat.widget.q_2 menuListener = (androidx.appcompat.widget.q_2) PrivateFields.read(menuView, ActionMenuView.class, "mOnMenuItemClickListener");
        boolean handled = false;
        if (menuListener != null) {
            TaskDispatcher dispatcher = (TaskDispatcher) PrivateFields.read(menuView, ActionMenuView.class, "mOnMenuItemClickListener");
            Iterator iterator = ((CopyOnWriteArrayList) PrivateFields.menuProviders((Toolbar) dispatcher.payload)).iterator();
            // The toolbar's own click listener is reached only when the toolbar has no registered
            // menu providers; otherwise control ends in the throw.
            if (iterator.hasNext()) {
                android.support.v4.media.d_2.z(iterator.next());
                throw null;
            }
            Toolbar.OnMenuItemClickListener clickListener = (Toolbar.OnMenuItemClickListener) PrivateFields.read(dispatcher.payload, Toolbar.class, "mOnMenuItemClickListener");
            // The item is forwarded to the toolbar owner's window callback as feature id 0, and
            // its boolean result decides handled.
            if (clickListener != null ? ((ToolbarMenuCallback) clickListener).owner.windowCallback.onMenuItemSelected(0, item) : false) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean perform(View view) {
        boolean handled = true;
        switch (type) {
            case 7: {
                ViewPager2 pager = (ViewPager2) view;
                PageScroller scroller = (PageScroller) value;
                // The target index comes from the view passed in, but the move is applied to the
                // scroller's own pager. Example: current item 3 moves to 2. The method returns
                // true even when user input is disabled and nothing moves.
                int item = pager.getCurrentItem() - 1;
                ViewPager2 targetPager = scroller.pager;
                if (targetPager.isUserInputEnabled()) {
                    targetPager.setCurrentItem(item, true);
                }
                return true;
            }
            default:
                // value is the SwipeDismissBehavior set up by the type 9 constructor. Views it
                // cannot dismiss return false with no change.
                if (((SwipeDismissBehavior) value).canSwipeDismissView(view)) {
                    WeakHashMap viewProperties = ViewStateMap.viewProperties;
                    int rtl;
                    if (ViewCompat.getLayoutDirection(view) == 1) {
                        rtl = 1;
                    } else {
                        rtl = 0;
                    }
                    int direction = PrivateFields.readInt(value, SwipeDismissBehavior.class, "swipeDirection");
                    // Dismissal is to the left when the direction is 0 in a right-to-left layout
                    // or 1 in a left-to-right one. Example: the constructor's direction 0 in a
                    // left-to-right layout with width 300 gives toLeft = 0, so the view shifts by
                    // +300.
                    int toLeft = direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? 1 : 0;
                    int width = view.getWidth();
                    ViewStateMap.offsetLeftAndRight(view, toLeft != 0 ? -width : width);
                    // The view is shifted a full width off screen and made fully transparent
                    // before the listener's target is told.
                    view.setAlpha(0.0F);
                    TypedHandler listener = (TypedHandler) ((SwipeDismissBehavior) value).getListener();
                    if (listener != null) {
                        k_2 snackbar = (k_2) listener.target;
                        Easing easing = k_2.f;
                        snackbar.c(0);
                    }
                } else {
                    handled = false;
                }
                return handled;
        }
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback callback = (MenuBuilder.Callback) PrivateFields.read(value, ActionMenuView.class, "mMenuBuilderCallback");
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final void readJson(JSONObject jSONObject) {
        this.value = jSONObject;
    }

    @Override
    public final Object supply() {
        return (Item[]) ((LazyValue) value).getValue();
    }

    /**
     * The task is built with second before first and submitted under the "user_steps" key; the
     * returned FutureTask gives access to its result.
     */
    public final FutureTask fetchUserSteps(String first, String second) {
        LifecycleLogTask task = new LifecycleLogTask(this, second, first, 1);
        return com.instabug.library.util.threading.d_2.d().d.submitKeyed("user_steps", task);
    }

    @Override
    public final void h(Uri uri, String... titles) {
        Intent intent = InstabugDialogActivity.E((Context) value, null, null, null, true);
        ((Context) value).startActivity(intent);
        // The follow-up runs only when the REPLIES feature is enabled, the chat store has at least
        // one message, and email is not both required and missing.
        if (FileIo.isFeatureEnabled("REPLIES") && !(ErrorReporter.isEmailRequired() && UserIdentity.getUserEmail() == null)
                && ChatStore.getMessages().size() > 0) {
            com.instabug.library.util.threading.d_2.r(new androidx.emoji2.text.p_2(1));
        }
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j(IOException exception) {
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) value).source.context;
        if (context != null) {
            return new ContextDependency(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public final void runSetup() {
        // For type 24 this starts background diagnostics work. Every other type creates the
        // database schema on the SQLiteDatabase held in value.
        switch (type) {
            case 24:
                if (FileIo.isFeatureEnabled("INSTABUG")) {
                    Executor executor;
                    // The executor is fetched while holding LaunchTracer.lock; the task itself is
                    // queued after the lock is released.
                    synchronized (LaunchTracer.lock) {
                        executor = com.instabug.library.util.threading.d_2.k("ibg-diagnostics-executor");
                        Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\u2026bg-diagnostics-executor\")");
                    }
                    executor.execute(new DispatchRunnable(13, this));
                }
                return;
            default: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) value;
                // Every statement uses IF NOT EXISTS, so repeating this after a partial or full
                // setup leaves existing tables alone. session_table comes before
                // session_experiment_table and session_features_flags_table, whose foreign keys
                // reference it.
                android.support.v4.media.d_2.u(sQLiteDatabase, "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )", "CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,foreground_start_time INTEGER,background_start_time INTEGER,nano_start_time INTEGER,duration INTEGER,user_attributes TEXT,user_events TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,users_page_enabled INTEGER,v2_session_sent INTEGER,sync_status TEXT,production_usage TEXT,session_random_id INTEGER,locale TEXT,screen_size TEXT,stitching_state TEXT,rating_dialog_detection TEXT,sr_enabled INTEGER DEFAULT  0 )");
                android.support.v4.media.d_2.u(sQLiteDatabase, "CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE ,experiments_dropped_count INTEGER, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )", "CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )", "CREATE TABLE IF NOT EXISTS features_flags ( features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ,features_flags_key TEXT NOT NULL,features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS session_features_flags_table ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,session_serial INTEGER UNIQUE ,features_flags_array TEXT, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE);");
                return;
            }
        }
    }

    @Override
    public final Object snapshot() {
        return (JSONObject) this.value;
    }

    @Override
    public void onBitmapFailedToLoad() {
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        com.instabug.library.util.threading.d_2.r(new androidx.appcompat.widget.j_2(27, this, bitmap));
    }

    /**
     * Builds a POST to /chats/sync and sends it through the NetworkManager held by type 19
     * instances. The listener is wrapped so results come back through TaggedHandler.
     */
    public final void syncMessages(long lastMessageTime, int messagesCount, JSONArray readMessages, RequestCallbacks listener) {
        InstabugLog.debug("IBG-BR", "Syncing messages with server");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.path = "/chats/sync";
        requestBuilder.method = "POST";
        // A lastMessageTime of 0 leaves the timestamp parameter out. Other values are treated as
        // seconds, multiplied by 1000 to get milliseconds, and formatted as UTC with millisecond
        // precision.
        if (lastMessageTime != 0L) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastMessageTime * 1000L);
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String formatted = dateFormat.format(calendar.getTime());
            // HeaderPair is given the value first and the parameter name second, here and in the
            // other request builders in this class.
            requestBuilder.addParameter(new HeaderPair(formatted, "last_message_messaged_at"));
        }
        Integer count = messagesCount;
        requestBuilder.addParameter(new HeaderPair(count, "messages_count"));
        // An empty read-messages array is not sent at all.
        if (readMessages.length() != 0) {
            requestBuilder.addParameter(new HeaderPair(readMessages, "read_messages"));
        }
        Request request = requestBuilder.build();
        ((NetworkManager) this.value).doRequest("CHATS", 1, request, new TaggedHandler(this, listener, 10));
    }

    @Override
    public final void onSucceeded(Object object) {
        switch (this.type) {
            case 12: {
                this.onAttachmentsUploaded((Boolean) object);
                return;
            }
            case 21: {
                this.onAttachmentsUploaded((Boolean) object);
                return;
            }
            default: {
                JSONObject response = (JSONObject) object;
                String id = "" + ((FeatureRequest) this.value).id;
                // Locking on the FeatureRequestsDb class serializes this delete with other code
                // that locks the same class. The finally block ends the transaction and closes the
                // database whether or not the delete succeeds.
                synchronized (FeatureRequestsDb.class) {
                    database.CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
                    String[] args = {id};
                    database.beginTransaction();
                    try {
                        database.delete("feature_requests_table", "_id=? ", args);
                        database.setTransactionSuccessful();
                    } catch (OutOfMemoryError | Exception e) {
                        ErrorReporter.reportError("Error while deleting feature-request: " + e.getMessage(), 0, e);
                    } finally {
                        database.endTransaction();
                        database.close();
                    }
                }
                return;
            }
        }
    }

    /**
     * Type 12 cleans up an ANR incident and every other type cleans up a crash. Each branch
     * deletes its state file when a context is available and then dispatches a "synced" incident
     * event. A missing context skips the file deletion but still sends the event.
     */
    public final void onAttachmentsUploaded(Boolean uploaded) {
        switch (this.type) {
            case 12: {
                InstabugLog.debug("IBG-CR", "Anr attachments uploaded successfully");
                Context context = com.instabug.library.h_2.c();
                if (context != null) {
                    SupportHelpers.deleteAnrStateFile(context, (AnrIncident) this.value);
                } else {
                    InstabugLog.error("IBG-CR", "unable to delete state file for ANR with id: " + ((AnrIncident) this.value).id + "due to null context reference");
                }
                EventDispatchers.getDispatcher().getClass();
                IncidentEvent event = new IncidentEvent(new IncidentType(0), "synced");
                EventDispatcher.dispatch(event);
                return;
            }
            default: {
                InstabugLog.debug("IBG-CR", "Crash attachments uploaded successfully");
                Context context = com.instabug.library.h_2.c();
                if (context != null) {
                    SupportHelpers.deleteCrashStateFile(context, (CrashInfo) this.value);
                } else {
                    InstabugLog.verbose("IBG-CR", "unable to delete state file for crash with id: " + ((CrashInfo) this.value).id + "due to null context reference");
                }
                EventDispatchers.getDispatcher().getClass();
                IncidentEvent event = new IncidentEvent(new IncidentType(3), "synced");
                EventDispatcher.dispatch(event);
                // Only the crash branch also notifies CrashSync after the event.
                CrashSync.notifySynced();
                return;
            }
        }
    }

    @Override
    public final void run() {
        if (!ServiceProvider.getInstance().isFeatureEnabled()) {
            return;
        }
        InstabugLog.debug("IBG-BR", "setVideoRecordingFloatingButtonPosition: " + (InstabugVideoRecordingButtonPosition) this.value);
        InstabugVideoRecordingButtonPosition position = (InstabugVideoRecordingButtonPosition) this.value;
        InstabugState2.getInstance().buttonPosition = position;
    }

    /**
     * The strings are reordered as third, first, second for TaskRunnable and passed with the
     * "user_steps" key, the same key fetchUserSteps submits under.
     */
    public final void runUserSteps(String first, String second, String third) {
        com.instabug.library.util.threading.d_2.s("user_steps", new TaskRunnable(this, third, first, second));
    }

    @Override
    public final void onFailed(Object object) {
        switch (this.type) {
            case 12: {
                AnrIncident incident = (AnrIncident) object;
                InstabugLog.error("IBG-CR", "Something went wrong while uploading ANR attachments");
                return;
            }
            case 21: {
                CrashInfo crash = (CrashInfo) object;
                InstabugLog.error("IBG-CR", "Something went wrong while uploading crash attachments");
                return;
            }
            default: {
                Throwable throwable = (Throwable) object;
                if (throwable.getMessage() != null) {
                    InstabugLog.errorWithCause("IBG-FR", throwable.getMessage(), throwable);
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 11: {
                return KeysetInfoConverter.toKeysetInfo((Keyset) this.value).toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public final void syncUserAttributes() {
        // Type 27 drops every table in the database held in value. Other types try to fetch the
        // user's attributes from the server.
        switch (this.type) {
            case 27: {
                Cursor cursor = null;
                try {
                    cursor = ((SQLiteDatabase) this.value).rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
                    // All table names are gathered first and dropped only after the cursor is
                    // fully read, so sqlite_master is not changed during iteration.
                    ArrayList<String> tableNames = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String tableName = cursor.getString(0);
                        Intrinsics.checkNotNullExpressionValue(tableName, "cursor.getString(0)");
                        tableNames.add(tableName);
                    }
                    Iterator<String> iterator = tableNames.iterator();
                    while (iterator.hasNext()) {
                        String tableName = iterator.next();
                        // Tables whose names start with "sqlite_" are skipped. Example: from
                        // bugs_table and sqlite_sequence, only bugs_table is dropped.
                        if (StringsKt.startsWith(tableName, "sqlite_", false)) {
                            continue;
                        }
                        ((SQLiteDatabase) this.value).execSQL("DROP TABLE IF EXISTS " + tableName);
                        InstabugLog.verbose("IBG-Core", "Dropped table " + tableName);
                    }
                } catch (Exception exception) {
                    InstabugLog.error("IBG-Core", "error dropping DB tables");
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return;
            }
            default: {
                String message;
                // An unidentified user or a disabled feature is logged at debug level and the
                // method returns.
                if (!UserIdentity.isUserLoggedIn()) {
                    message = "Couldn't sync attributes current user is not identified";
                } else {
                    boolean available = false;
                    ConcurrentHashMap features = d0_2.h().c;
                    // The flag counts only when the key is present with a non-null value. A
                    // missing flag is treated as false.
                    if (features.containsKey("BE_USER_ATTRIBUTES") && features.get("BE_USER_ATTRIBUTES") != null) {
                        InstabugLog.verbose("IBG-Core", "Experimental Feature BE_USER_ATTRIBUTES availability is " + features.get("BE_USER_ATTRIBUTES"));
                        available = (Boolean) features.get("BE_USER_ATTRIBUTES");
                    } else {
                        InstabugLog.verbose("IBG-Core", "Experimental Feature BE_USER_ATTRIBUTES availability not found, returning false");
                    }
                    if (available) {
                        String userUuid = UserIdentity.getCachedUuid();
                        String email = UserIdentity.getUserEmail();
                        UserAttributesSyncManager holder = (UserAttributesSyncManager) this.value;
                        // A null sync manager returns silently, without the debug message the
                        // other skip paths log.
                        if (holder != null) {
                            Object attributesHash = null;
                            // The stored attribute hash is read from the "instabug" preferences of
                            // the context the cache database was built with. It is sent as
                            // If-Match only when present.
                            PreferenceReader preferences = PreferencesFactory.getPreferences(((com.instabug.library.internal.utils.b_2) ((CacheDatabase) holder.database).contextUtils).a, "instabug");
                            if (preferences != null) {
                                attributesHash = preferences.getString("key_user_attrs_hash", null);
                            }
                            RequestBuilder requestBuilder = new RequestBuilder();
                            requestBuilder.path = "/users/attributes";
                            requestBuilder.requestType = 1;
                            requestBuilder.method = "GET";
                            requestBuilder.addParameter(new HeaderPair(email, "email"));
                            if (attributesHash != null) {
                                requestBuilder.addHeader(new HeaderPair(attributesHash, "If-Match"));
                            }
                            Request request = requestBuilder.build();
                            CacheDatabase database = (CacheDatabase) holder.database;
                            InstabugTaskHandler callback = new InstabugTaskHandler(holder, userUuid, 15);
                            ((TaskDebouncer) database.debouncer).debounce(new RunnableTask(12, database, request, callback));
                        }
                        return;
                    }
                    message = "Couldn't sync attributes sync feature is not available";
                }
                InstabugLog.debug("IBG-Core", message);
                return;
            }
        }
    }

    public final AnswersDbColumnInfo getDatabaseConnection() {
        // Delegates to the builder in value; each call produces a new result from it.
        return ((MessageSenderDbColumnInfo) this.value).build();
    }

    public final void launchReporting() {
        // Type 17 opens the reporting container on top of the current activity. Every other type
        // runs a destructive reset of local state.
        switch (this.type) {
            case 17: {
                Activity activity = TraceConfig.instance.getCurrentActivity();
                // With no current activity, nothing is started and no error is raised.
                if (activity != null) {
                    Context applicationContext = activity.getApplicationContext();
                    Intent intent = new Intent(applicationContext, ReportingContainerActivity.class);
                    // The extra 167 is read by the reporting container; both added flags are set
                    // on the same intent before it starts.
                    intent.putExtra("com.instabug.library.process", 167);
                    intent.addFlags(65536);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                }
                return;
            }
            default:
                try {
                    // The steps run in order: reset the database and preferences, queue the
                    // monitor task, then call syncUserAttributes and runSetup. On a type 27
                    // instance those last two drop every table and then recreate the schema. An
                    // exception at any step skips the rest and is only logged.
                    InstabugHelper.resetDatabase();
                    InstabugHelper.resetPreferences();
                    NorlaVoMonitor monitor = (NorlaVoMonitor) (MonitorCallbacks) ReplayLocator.monitorLazy.getValue();
                    monitor.getClass();
                    SessionEventTask task = new SessionEventTask(monitor, 1);
                    ((com.instabug.library.util.threading.KeyedExecutor) monitor.executor).executeKeyed("sr-monitor-exec", task);
                    this.syncUserAttributes();
                    this.runSetup();
                } catch (Exception exception) {
                    InstabugLog.error("IBG-Core", "Failed running destructive migration");
                }
                return;
        }
    }

    @Override
    public final void deleteCacheFiles(CacheEmitter emitter) {
        if ((Context) ((CacheMigration) this.value).context != null) {
            File issuesCache = new File(((Context) ((CacheMigration) this.value).context).getCacheDir() + "/issues.cache");
            File conversationsCache = new File(((Context) ((CacheMigration) this.value).context).getCacheDir() + "/conversations.cache");
            if (issuesCache.exists()) {
                issuesCache.delete();
            }
            if (conversationsCache.exists()) {
                conversationsCache.delete();
            }
            emitter.onNext((CacheMigration) this.value);
            emitter.onComplete();
        }
    }

    /**
     * marker is not read; value stays null until something assigns it.
     */
    public DispatchingHandler(int type, int marker) {
        this.type = type;
    }

    /**
     * Stores value as given. The caller must pass an object whose class matches what the branches
     * for this type code cast to.
     */
    public DispatchingHandler(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Rejects a null database up front, so the drop and schema branches never start from a null
     * value.
     */
    public DispatchingHandler(SQLiteDatabase db) {
        this.type = 27;
        Intrinsics.checkNotNullParameter(db, "db");
        this.value = db;
    }

    /**
     * Converts the plain attribute data into platform AudioAttributes. Capture policy is applied
     * only from SDK 29 and spatialization only from SDK 32, so older devices keep the builder
     * defaults.
     */
    public DispatchingHandler(AudioAttributesData attributes) {
        this.type = 5;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags)
                .setUsage(attributes.usage);
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 29) {
            CapturePolicyHelper.setAllowedCapturePolicy(builder, attributes.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            SpatializationHelper.setSpatializationBehavior(builder, attributes.spatializationBehavior);
        }
        this.value = builder.build();
    }

    /**
     * marker is not read; this delegates to the single-argument audio constructor.
     */
    public DispatchingHandler(AudioAttributesData attributes, int marker) {
        this(attributes);
    }

    /**
     * Swipe distances are clamped to the range 0 to 1. Example: 0.1 passes through max(0, 0.1) and
     * min(…, 1) unchanged. Direction 0 is the value perform uses to choose the dismiss side.
     */
    public DispatchingHandler(SwipeDismissBehavior behavior) {
        this.type = 9;
        this.value = behavior;
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }

    /**
     * Copies the given insets into the builder that matches the SDK level: 30 and up, 29, or
     * lower.
     */
    public DispatchingHandler(AnswersDbColumnInfo insets) {
        this.type = 3;
        int sdkInt = Build.VERSION.SDK_INT;
        this.value = sdkInt >= 30 ? new InsetsBuilderApi30(insets) : sdkInt >= 29 ? new InsetsBuilderApi29(insets) : new DiscussionReplyDbRealmProxy(insets);
    }

    /**
     * Type 13 holds the logger that test uses to report empty flow names.
     */
    public DispatchingHandler(ApmLogger logger) {
        this.type = 13;
        this.value = logger;
    }
}
