/*
 * Implements many unrelated callback interfaces in one class, where the int `type` chooses each
 * method's behaviour and `target` holds the object that behaviour acts on, cast on every use. Each
 * constructor fixes a type and target pair. For example, type 0 (the shared singleton) and most
 * unlisted types get a list used as a registry of named cache stores, type 12 gets a map of
 * fragment spans flushed on `onStart`, and some roles expect an array of loaders combined into
 * one. Several callbacks cover asset downloads, chat log uploads, announcement fetches and
 * profiler ticks, and these share state held in static fields of other classes. A method called on
 * an instance whose target is not the class that method casts to fails with a ClassCastException.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.m_2;

import announcements.Announcement;

import app.survey.RatingPresenter;
import app.survey.RealmObjectContext;
import app.survey.SurveyCallback;
import app.survey.SurveyRatingView;
import com.instabug.survey.ui.SurveyActivity;
import host.SurveyState;
import ui.Survey;

import kotlin.collections.ArraysKt;

import com.instabug.library.model.AssetEntity;

import async.AsyncSource;
import async.ResultCallback;


import bugsettings.BugSettings;

import callbacks.CountryInfoCallback;

import chatcache.ChatsCacheManager;

import chatmodel.Chat;

import chatui.ChatPresenter;

import cleanup.CleanupListener;

import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.threading.KeyedExecutor;

import kotlin.Unit;

import featureflags.FeatureFlagsCache;

import consumers.ValueConsumer;

import datahub.DataHubController;

import device.DeviceInfo;

import dismiss.DismissCallbacks;

import entries.TextEntry;

import outcome.OutcomeLogger;

import events.ConfigurationEvent;

import features.FeatureCallbacks;
import features.FeatureSettings;

import fetching.FetchCallback;


import fragments.FragmentSpansHandler;

import androidx.core.provider.FontsContractCompat;
import androidx.core.view.GestureDetectorCompat;

import hooks.SessionHook;


import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.q_2;

import loading.ChainedLoader;

import app.config.FileIo;

import logging.InstabugLog;

import mapping.Mapper;

import app.network3.Request;
import app.network3.RequestBuilder;
import network.RequestCallback;

import networking.CountryInfoService;

import operations.OperationCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;

import app.gesture.RecordingFabController;

import core.SessionProfiler;

import reports.ReportSettings;

import runnables.DelegatingTask;

import screen.ScreenFragment;
import screen.ScreenPresenter;

import app.apm.repository.ApmRepository;

import sessions.Session;

import ui.fragment.span.FragmentSpans;
import ui.fragment.span.FragmentSpansEvent;

import spanutils.SpanEvents;

import prefs.PreferenceReader;

import stream.Emitter;

import support.SyncTimestamps;

import tasks.ControllerTask;

import kotlin.text.StringsKt;

import app.telemetry.sample.BatterySample;
import app.telemetry.sample.CounterSample;
import app.telemetry.sample.NetworkSample;
import app.telemetry.sample.TextSample;
import timeline.ProfilerTimeline;

import app.common.TraceConfig;

import typeface.StyleReader;

import ui.ScreenModel;

/**
 * Multi-purpose handler: {@code type} selects which behaviour each callback runs
 * and what {@code target} holds.
 */
public class TypedHandler implements StyleReader, ChainedLoader, ContextProducer, Mapper, ValueConsumer,
        SessionHook, ResultCallback, RequestCallback, OperationCallback, AsyncSource, CleanupListener, SurveyCallback {
    /**
     * Created lazily by `getInstance` with type 0, so it holds the shared cache-store registry
     * that `subscribe` and the static helpers rely on.
     */
    public static TypedHandler instance;
    /**
     * Chooses the branch in the switch-based callbacks; it must match the class of `target` that
     * those branches cast to.
     */
    public int type;
    /**
     * Untyped on purpose of the dispatch: a cache list, map, Uri, Uri.Builder, loader array,
     * presenter, chat or similar, depending on `type`.
     */
    public Object target;

    public TypedHandler(int type) {
        this.type = type;
        // Types 12 and 25 get their own targets. Every other type, including the 0 that
        // `getInstance` uses, gets a list already holding one MemoryCacheStore with the id
        // DEFAULT_IN_MEMORY_CACHE_KEY, so the registry starts with a default store.
        if (type != 12) {
            if (type != 25) {
                ArrayList list = new ArrayList<>();
                target = list;
                list.add(new MemoryCacheStore("DEFAULT_IN_MEMORY_CACHE_KEY"));
                return;
            }
            target = new Uri.Builder();
            return;
        }
        target = new HashMap<>();
    }

    /**
     * Builds the data disposal policy list: first a policy for USER_DATA, then every policy
     * returned by each plugin's `getDataDisposalPolicies()`, in plugin order.
     */
    public static m_2 buildDisposalPolicies() {
        ArrayList list = new ArrayList<>();
        com.instabug.library.internal.dataretention.g_2 userData = com.instabug.library.internal.dataretention.g_2.USER_DATA;
        list.add(new com.instabug.library.internal.dataretention.b_2(userData));
        ArrayList pluginPolicies;
        // Plugins are read while holding the lock object from the plugin package. When the check
        // on "getDataDisposalPolicies()" fails, no plugin policies are added and only the
        // user-data policy is returned.
        synchronized (com.instabug.library.core.plugin.d_2.a) {
            pluginPolicies = new ArrayList<>();
            if (com.instabug.library.core.plugin.d_2.c("getDataDisposalPolicies()")) {
                for (com.instabug.library.core.plugin.a_2 plugin : (ArrayList<com.instabug.library.core.plugin.a_2>) com.instabug.library.core.plugin.d_2.b) {
                    pluginPolicies.addAll(plugin.getDataDisposalPolicies());
                }
            }
        }
        list.addAll(pluginPolicies);
        // The collected list is wrapped together with the code 23. The user-data policy is always
        // at index 0.
        return new m_2(23, list);
    }

    /**
     * Synchronized, so concurrent first calls share a single type-0 instance and its cache list.
     */
    public static synchronized TypedHandler getInstance() {
        if (instance == null) {
            instance = new TypedHandler(0);
        }
        return instance;
    }

    /**
     * A null cache is ignored with no log. Otherwise the store is cleared and its id is logged.
     */
    public static void invalidateCache(CacheStore cache) {
        if (cache != null) {
            cache.invalidate();
            InstabugLog.verbose("IBG-Core", "Cache with the ID " + cache.id + " have been invalidated");
        }
    }

    public static void migrateCacheContents(CacheStore from, CacheStore to, CacheKeyProvider keyProvider) {
        InstabugLog.verbose("IBG-Core", "Invalidated migratingTo cache");
        // The destination is cleared before the source is checked, so migrating from an empty or
        // null-valued source still leaves the destination empty.
        to.invalidate();
        List values = from.getValues();
        if (values != null && !values.isEmpty()) {
            for (Object value : values) {
                if (value != null) {
                    InstabugLog.verbose("IBG-Core", "Adding value " + value + " with key " + keyProvider.keyFor(value));
                    // `keyFor` is called twice per value, once for the log and once for the key.
                    // Null values are skipped, so a source of [a, null, b] copies only a and b.
                    to.put(keyProvider.keyFor(value), value);
                }
            }
            return;
        }
        InstabugLog.verbose("IBG-Core", "Cache to migrate from doesn't contain any elements, not going further with the migration");
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        // Forwards the position to each chained loader in array order. Target must be a
        // ChainedLoader[] here and in the other loader methods.
        ChainedLoader[] loaders = (ChainedLoader[]) this.target;
        for (ChainedLoader loader : loaders) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    public final void resolveCountryInfo(Context context) {
        // The shared CountryInfoService is created with type 1 on first use and reused afterwards.
        if (CountryInfoService.instance == null) {
            CountryInfoService.instance = new CountryInfoService(1);
        }
        CountryInfoService service = CountryInfoService.instance;
        com.instabug.survey.c_2 surveyCallback = new com.instabug.survey.c_2(this);
        InstabugLog.debug("IBG-Surveys", "Resolving the IP to get country information");
        RequestBuilder builder = new RequestBuilder();
        // A bare GET to /resolve_ip with no query parameters. The country result comes back
        // through CountryInfoCallback, which wraps an object built from this handler.
        builder.method = "GET";
        builder.path = "/resolve_ip";
        Request request = builder.build();
        CountryInfoCallback callback = new CountryInfoCallback(surveyCallback);
        service.networkManager.doRequest("SURVEYS", 1, request, callback);
    }

    /**
     * Reached from `onSuccess`, and from `onSucceeded` for type 16, so `type` decides whether the
     * Boolean result is only logged or applied to a chat.
     */
    public final void onOperationSucceeded(Boolean result) {
        switch (type) {
            case 15:
                InstabugLog.verbose("IBG-BR", "Deleting visual user steps operation succeeded");
                return;
            default:
                // Any type other than 15 treats target as the Chat whose logs were uploaded. It
                // marks the chat SENT and then saves the chats cache, and the Boolean result
                // itself is not inspected.
                InstabugLog.debug("IBG-BR", "chat logs uploaded successfully, changing its state");
                ((Chat) target).state = Chat.State.SENT;
                ChatsCacheManager.saveCache();
                return;
        }
    }

    public final void onOperationFailed(Throwable e) {
        switch (type) {
            case 22:
                {
                    // For type 22, target is the AssetEntity whose download failed. Its key is
                    // used to find the pending download in the shared static map.
                    InstabugLog.error("IBG-Core", "downloading asset entity got error: ", e);
                    AssetEntity asset = (AssetEntity) this.target;
                    ConcurrentHashMap downloading = AssetDownloads.downloadingAssets;
                    PendingAsset pending = (PendingAsset) downloading.get(asset.key);
                    // Each live listener is told of the failure, and the first live one removes
                    // the map entry. The loop still walks the pending entry's own callback list,
                    // so later listeners are also notified. If every reference has been cleared,
                    // nobody is told and the entry stays in the map.
                    if (pending != null) {
                        Iterator iterator = pending.callbacks.iterator();
                        while (iterator.hasNext()) {
                            Reference reference = (WeakReference) iterator.next();
                            if (reference != null) {
                                AssetDownloadListener listener = (AssetDownloadListener) reference.get();
                                if (listener != null) {
                                    listener.onDownloadFailed(e);
                                    downloading.remove(asset.key);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                ((FetchCallback) this.target).onError(e);
                return;
        }
    }

    public final void addCache(CacheStore cache) {
        // A store whose id is already registered is not added again, and the call returns
        // silently. The lookup logs when no match is found.
        if (getCache(cache.id) != null) {
            return;
        }
        // Locks the list itself, which is the same monitor `getCache`, `deleteCache` and
        // `invalidateAllCaches` use.
        synchronized ((List) target) {
            ((List) target).add(cache);
            return;
        }
    }

    public final void deleteCache(String id) {
        // Removes the exact store object found by id. An unknown id only logs.
        CacheStore cache = getCache(id);
        if (cache != null) {
            synchronized ((List) target) {
                ((List) target).remove(cache);
                return;
            }
        }
        InstabugLog.verbose("IBG-Core", "No cache was this ID was found " + id + " to be deleted");
    }

    public final CacheStore getCache(String id) {
        // Linear scan under the list lock, returning the first store whose id equals the argument.
        // Null is returned (and logged) when there is none.
        synchronized ((List) target) {
            for (CacheStore cache : (List<CacheStore>) target) {
                if (cache.id.equals(id)) {
                    return cache;
                }
            }
        }
        InstabugLog.verbose("IBG-Core", "No cache with this ID was found " + id + " returning null");
        return null;
    }

    public final String readFileContent() {
        try {
            // A Uri without a path yields an empty string rather than an exception. Target must be
            // a Uri here, so this method serves type-25-style or explicitly built instances.
            if (((Uri) target).getPath() == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            File file = new File(((Uri) target).getPath());
            FileInputStream stream = new FileInputStream(file);
            InputStreamReader streamReader = new InputStreamReader(stream, Charset.forName("UTF8"));
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(streamReader);
                String line;
                // Reads as UTF-8 line by line and appends "\n" after every line. This turns line
                // endings into "\n" and adds a trailing one, so "a\r\nb" becomes "a\nb\n".
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    builder.append("\n");
                }
            } catch (Throwable e) {
                // On a read failure the reader, and with it the underlying stream, is closed
                // before the throwable is rethrown. On success it is closed at the end.
                if (reader != null) {
                    reader.close();
                }
                throw e;
            }
            reader.close();
            return builder.toString();
        } catch (Throwable e) {
            // Every failure, including FileNotFoundException from opening the stream, is rethrown
            // unchanged but undeclared. `readUriAsText` declares IOException for callers that need
            // to catch it.
            throw sneakyThrow(e);
        }
    }

    /** The text of the file at target (a Uri), for callers that handle its IOException. */
    public final String readUriAsText() throws IOException {
        return readFileContent();
    }

    public final void invalidateAllCaches() {
        // The list lock is held across every invalidation, so stores cannot be added or removed
        // midway. Each store logs its own id.
        synchronized ((List) target) {
            for (CacheStore cache : (List<CacheStore>) target) {
                invalidateCache(cache);
            }
        }
        InstabugLog.verbose("IBG-Core", "All caches have been invalidated");
    }

    public final void migrateCache(String fromId, String toId, CacheKeyProvider keyProvider) {
        CacheStore from = getCache(fromId);
        CacheStore to = getCache(toId);
        InstabugLog.verbose("IBG-Core", "Caches to be migrated " + from + " - " + to);
        // A missing source ends the migration with nothing changed, not even the destination.
        if (from == null) {
            InstabugLog.verbose("IBG-Core", "No cache with these key(" + fromId + ") was found to migrate from");
            return;
        }
        if (to == null) {
            // A missing destination is created as an in-memory store under toId and registered
            // before the copy, so it is found by id afterwards.
            to = new MemoryCacheStore(toId);
            addCache(to);
        }
        migrateCacheContents(from, to, keyProvider);
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // Only for instances built with a gesture listener (type 3), whose target is a
        // GestureDetectorCompat.
        return ((GestureDetectorCompat) target).onTouchEvent(event);
    }

    public final void subscribeToChats(CacheChangeObserver observer) {
        // The "chats_memory_cache" store must already be registered. An observer already in its
        // list is not added twice.
        if (getCache("chats_memory_cache") != null) {
            CacheStore cache = getCache("chats_memory_cache");
            if (cache != null) {
                ArrayList observers = cache.observers;
                if (!observers.contains(observer)) {
                    observers.add(observer);
                }
                return;
            }
        }
        // Reached only when no store with that id exists.
        throw new IllegalArgumentException("No cache exists with this ID to subscribe to");
    }

    @Override
    public final boolean isLoading() {
        // Returns true on the first loader still loading. An empty array gives false.
        ChainedLoader[] loaders = (ChainedLoader[]) this.target;
        for (ChainedLoader loader : loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 14:
                {
                    // Type 14 rebuilds the recording button's overlay when the configuration
                    // changes. An event without a new configuration, or no current activity,
                    // leaves the views untouched.
                    Configuration newConfig = ((ConfigurationEvent) value).newConfig;
                    if (newConfig != null) {
                        RecordingFabController button = (RecordingFabController) this.target;
                        Activity activity = TraceConfig.instance.getCurrentActivity();
                        if (activity != null) {
                            button.detachViews();
                            button.overlayContainer = null;
                            Context applicationContext = activity.getApplicationContext();
                            // Window size in pixels is dp times density, truncated by the int
                            // cast. For example, 360 dp at density 2.75 gives 990 px.
                            button.windowWidth = (int) (newConfig.screenWidthDp
                                    * applicationContext.getResources().getDisplayMetrics().density);
                            Context applicationContext1 = activity.getApplicationContext();
                            int height = button.windowHeight = (int) (newConfig.screenHeightDp
                                    * applicationContext1.getResources().getDisplayMetrics().density);
                            // Views are detached and the container is dropped first, so
                            // `setupViews` attaches fresh views sized for the new width and
                            // height.
                            button.setupViews(activity, button.windowWidth, height);
                        }
                    }
                    return;
                }
            case 17:
                {
                    String chatId = (String) value;
                    ChatPresenter presenter = (ChatPresenter) this.target;
                    Chat chat;
                    // An unknown chat id, or an absent cache, falls back to a new empty
                    // Chat, so the presenter always receives a chat.
                    if (ChatsCacheManager.getCache() != null && ChatsCacheManager.getChat(chatId) != null) {
                        chat = ChatsCacheManager.getChat(chatId);
                    } else {
                        chat = new Chat();
                    }
                    presenter.chat = chat;
                    if (chat != null) {
                        presenter.showChat(chat);
                    }
                    return;
                }
            default:
                {
                    Long tick = (Long) value;
                    // Default type: value is a Long tick and target is the SessionProfiler whose
                    // store holds the ProfilerTimeline.
                    SessionProfiler profiler = (SessionProfiler) this.target;
                    long elapsed = tick;
                    try {
                        Context context = com.instabug.library.h_2.c();
                        // For example, ticks 0, 2000 and 4000 also record battery, orientation and
                        // network, while tick 4500 records only memory and storage.
                        long remainder = elapsed % 2000L;
                        Object timeline = profiler.store;
                        // Battery, orientation and network are sampled every 2000 units; memory and storage on every tick.
                        if (remainder == 0L) {
                            if (context != null) {
                                int level = DeviceInfo.getBatteryLevel(context);
                                String state = DeviceInfo.getBatteryState(context);
                                ProfilerTimeline profilerTimeline = (ProfilerTimeline) timeline;
                                // Any battery state string other than "Unplugged" counts as
                                // plugged.
                                boolean plugged = !"Unplugged".equals(state);
                                profilerTimeline.batteryStates.add(new BatterySample(level, plugged));
                            } else {
                                InstabugLog.warn("IBG-Core", "could attach battery state (Null app context)");
                            }
                            if (context != null) {
                                String orientation = DeviceInfo.getScreenOrientation(context);
                                ProfilerTimeline profilerTimeline = (ProfilerTimeline) timeline;
                                TextSample orientationState = new TextSample(orientation);
                                profilerTimeline.orientationStates.add(orientationState);
                            } else {
                                InstabugLog.warn("IBG-Core", "could attach screen orientation (Null app context)");
                            }
                            if (context != null) {
                                ProfilerTimeline profilerTimeline = (ProfilerTimeline) timeline;
                                NetworkSample networkState = NetworkSample.currentNetwork(context);
                                profilerTimeline.networkStates.add(networkState);
                            } else {
                                InstabugLog.warn("IBG-Core", "could attach network state (Null app context)");
                            }
                        }
                        if (context != null) {
                            ProfilerTimeline profilerTimeline = (ProfilerTimeline) timeline;
                            CounterSample memoryState = new CounterSample(DeviceInfo.getUsedMemory(context), DeviceInfo.getTotalMemory(context));
                            profilerTimeline.memoryStates.add(memoryState);
                        } else {
                            InstabugLog.warn("IBG-Core", "could attach used memory (Null app context)");
                        }
                        ProfilerTimeline profilerTimeline = (ProfilerTimeline) timeline;
                        // Storage is sampled even when the app context is null, because it takes
                        // no context.
                        CounterSample storageState = new CounterSample(DeviceInfo.getUsedStorage());
                        profilerTimeline.storageStates.add(storageState);
                        ((ProfilerTimeline) timeline).trim(1.0F);
                        return;
                    } catch (OutOfMemoryError e) {
                        // `profiler.cacheHandler` serves as a once-only flag, so only the first
                        // OutOfMemoryError is reported. Later ones are swallowed, and that tick's
                        // remaining samples are lost.
                        if (!(Boolean) profiler.cacheHandler) {
                            DeviceInfo.reportNonFatal("Couldn't capture session profiler. Device is low on memory ", 0, e);
                            profiler.cacheHandler = Boolean.TRUE;
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object map(Object value) {
        TextEntry entry = (TextEntry) value;
        String title;
        String body;
        // Builds a new TextEntry whose key goes through the Mapper held in target, and whose title
        // and body are trimmed. Null fields stay null, so "  Hi " becomes "Hi".
        return new TextEntry((String) ((Mapper) target).map(entry.key), (title = entry.title) != null ? StringsKt.trim(title).toString() : null,
                (body = entry.body) != null ? StringsKt.trim(body).toString() : null);
    }

    /** Type 29, the custom feedback prompt's positive button (AppRatingFragment): the rating, as StoreRatingFragment's. */
    @Override
    public final void onDismissAction() {
        RatingPresenter presenter = (RatingPresenter) ((RealmObjectContext) target).presenter;
        if (presenter != null) {
            presenter.onSubmitRating();
        }
    }

    /** Type 29, its negative button: the feedback answer. */
    @Override
    public final void onSecondaryAction() {
        RatingPresenter presenter = (RatingPresenter) ((RealmObjectContext) target).presenter;
        if (presenter != null) {
            presenter.onFeedbackSubmitted();
        }
    }

    /** Type 29, the prompt closed without an answer (guess: the SDK's dialog reports it as its primary action): the
     * survey is dismissed. */
    @Override
    public final void onPrimaryAction() {
        // Each link in the chain may be missing. The view is held weakly, so nothing is dismissed
        // once it has been collected.
        RatingPresenter presenter = (RatingPresenter) ((RealmObjectContext) target).presenter;
        if (presenter != null) {
            SurveyRatingView view = (SurveyRatingView) ((WeakReference) presenter.viewReference).get();
            if (view != null) {
                Survey item = presenter.survey;
                if (item != null) {
                    SurveyState controller = ((SurveyActivity) ((RealmObjectContext) view).controller).presenter;
                    if (controller != null) {
                        controller.dismiss(item);
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        // Type 12: target maps an int key to the FragmentSpans recorded for it. Only entries that
        // are saved are removed, so the rest are retried on the next `onStart`.
        switch (this.type) {
            case 12:
                {
                    Iterator iterator = ((HashMap) target).entrySet().iterator();
                    while (iterator.hasNext()) {
                        int key = ((Number) ((Map.Entry) iterator.next()).getKey()).intValue();
                        // Without a current session or session id, no entry is stored and all of
                        // them stay in the map.
                        Session session = FileIo.getSessionManager().getCurrentSession();
                        boolean handled = false;
                        if (session != null) {
                            String sessionId = session.sessionId;
                            if (sessionId != null) {
                                FragmentSpans span = (FragmentSpans) ((HashMap) target).get(key);
                                if (span != null) {
                                    List events = span.events;
                                    // Looks up eight lifecycle events by name, from onAttach
                                    // through onResume in that order, and passes them through
                                    // `q_2.B0` and `q_2.f1`.
                                    ArrayList list = q_2.f1(q_2.B0(ArraysKt.asList(new FragmentSpansEvent[]{SpanEvents.find("onAttach", events),
                                            SpanEvents.find("onCreate", events), SpanEvents.find("onCreateView", events),
                                            SpanEvents.find("onViewCreated", events), SpanEvents.find("onActivityCreated", events),
                                            SpanEvents.find("onViewStateRestored", events), SpanEvents.find("onStart", events),
                                            SpanEvents.find("onResume", events)})));
                                    // An empty result becomes null, so the span is not stored and
                                    // stays in the map.
                                    if (list.isEmpty()) {
                                        list = null;
                                    }
                                    Boolean stored;
                                    FragmentSpansHandler spansHandler;
                                    if (list != null && (spansHandler = FragmentSpansHandler.getInstance()) != null) {
                                        FragmentSpans completed = new FragmentSpans(span.name, sessionId, list);
                                        boolean saved;
                                        // Synchronizing on the handler instance keeps the insert,
                                        // cleanup and trim of one span from interleaving with
                                        // another save through the same handler.
                                        synchronized (spansHandler) {
                                            FeatureFlagsCache configProvider = FileIo.getApmConfigurationProvider();
                                            PreferenceReader preferences = configProvider.prefs;
                                            // Saving needs three things: the local
                                            // FRAGMENT_SPANS_ENABLED preference (false when absent
                                            // or when preferences are null), the remote
                                            // FRAGMENT_SPANS_SDK_ENABLED value (TRUE is passed as
                                            // its default), and APM enabled.
                                            boolean enabled = preferences != null
                                                    && preferences.getBoolean("FRAGMENT_SPANS_ENABLED", false)
                                                    && (Boolean) configProvider.remoteConfig.getTypedValue(Boolean.TRUE, "FRAGMENT_SPANS_SDK_ENABLED");
                                            if (enabled && FileIo.getApmConfigurationProvider().isApmEnabled()) {
                                                FragmentSpansHandler.getCacheHandler();
                                                Number spanId = com.google.common.reflect.f_2.insertApmFragment(completed);
                                                // A null id or -1 means the fragment was not
                                                // inserted. The span is then reported as not saved
                                                // and is kept.
                                                if (spanId != null && spanId.longValue() != -1L) {
                                                    long id = spanId.longValue();
                                                    FragmentSpansHandler.getEventsCacheHandler().saveEvents(id, completed.events);
                                                    ApmRepository sessionHandler = FileIo.getRepository();
                                                    if (sessionHandler != null) {
                                                        sessionHandler.updateFragmentSpans(completed.sessionId);
                                                    }
                                                    FragmentSpansHandler.getCacheHandler();
                                                    String completedSessionId = completed.sessionId;
                                                    FeatureFlagsCache requestConfig = FileIo.getApmConfigurationProvider();
                                                    PreferenceReader requestPreferences = requestConfig.prefs;
                                                    // The per-request limit defaults to 200 when no
                                                    // preferences exist or the key is absent. The store
                                                    // limit below defaults to 1000 in the same way.
                                                    int requestLimit = 200;
                                                    if (requestPreferences != null) {
                                                        requestLimit = requestPreferences.getInt("FRAGMENT_SPANS_LIMIT_PER_REQUEST", 200);
                                                    }
                                                    // Old fragments of this session beyond the
                                                    // per-request limit are deleted, and the returned
                                                    // count is treated as spans dropped.
                                                    Number droppedCount = com.google.common.reflect.f_2.deleteOldApmFragments(requestLimit, completedSessionId);
                                                    com.google.common.reflect.f_2 cacheHandler = FragmentSpansHandler.getCacheHandler();
                                                    FeatureFlagsCache storeConfig = FileIo.getApmConfigurationProvider();
                                                    PreferenceReader storePreferences = storeConfig.prefs;
                                                    int storeLimit = 1000;
                                                    if (storePreferences != null) {
                                                        storeLimit = storePreferences.getInt("FRAGMENT_SPANS_STORE_LIMIT", 1000);
                                                    }
                                                    // The store-wide trim runs after the per-session
                                                    // deletion, so both limits apply to every save.
                                                    cacheHandler.trimApmFragments(storeLimit);
                                                    // Dropped spans are recorded against the session and
                                                    // logged only when the count is positive. A null or
                                                    // zero count skips both.
                                                    if (droppedCount != null && droppedCount.intValue() > 0) {
                                                        int dropped = droppedCount.intValue();
                                                        ApmRepository droppedHandler = FileIo.getRepository();
                                                        if (droppedHandler != null) {
                                                            droppedHandler.addDroppedFragmentSpans(dropped, completed.sessionId);
                                                        }
                                                        FileIo.getApmLogger()
                                                                .logDebug("Fragment spans dropped count: " + dropped);
                                                    }
                                                    saved = true;
                                                } else {
                                                    saved = false;
                                                }
                                            } else {
                                                saved = false;
                                            }
                                        }
                                        stored = saved;
                                    } else {
                                        stored = null;
                                    }
                                    // Only an explicit TRUE marks the entry handled. False or null
                                    // (no events, no handler) keeps it.
                                    if (Boolean.TRUE.equals(stored)) {
                                        handled = true;
                                    }
                                }
                            }
                        }
                        if (handled) {
                            iterator.remove();
                        }
                    }
                    return;
                }
            default:
                {
                    // Other types treat target as a ScreenFragment. Start advances its presenter,
                    // and does nothing if the presenter is null.
                    ScreenPresenter presenter = ((ScreenFragment) target).presenter;
                    if (presenter != null) {
                        presenter.next();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onStop() {
        switch (type) {
            case 12:
                // Type 12 drops every pending span without saving it, holding this handler's own
                // lock.
                synchronized (this) {
                    ((HashMap) target).clear();
                }
                return;
            default:
                {
                    // Other types close the ScreenFragment's presenter when one is set.
                    ScreenPresenter presenter = ((ScreenFragment) target).presenter;
                    if (presenter != null) {
                        presenter.close();
                    }
                    return;
                }
        }
    }

    @Override
    public final void cleanse() {
        Object result;
        try {
            // Queues a ControllerTask with code 11 on the data hub's keyed executor under the key
            // "dh-controller-exec", so the cleanse itself runs later, off this call.
            app.logs.DataHub controller = (app.logs.DataHub) this.target;
            ControllerTask task = new ControllerTask(11, controller);
            ((KeyedExecutor) controller.executor).executeKeyed("dh-controller-exec", task);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // A throwable from scheduling is turned into a failed Kotlin Result instead of
            // propagating. Success is represented by Unit.
            result = ResultKt.createFailure(e);
        }
        // Both outcomes are passed on, and the logger receives the message to use when the result
        // is a failure.
        OutcomeLogger.logFailure(result, "Error while cleansing data hub.", null, 6);
    }

    /**
     * Completion and I/O failure need no handling in any role, so both are no-ops.
     */
    @Override
    public final void onCompleted() {}

    @Override
    public final void onFailure(IOException e) {}

    @Override
    public final long getNextLoadPosition() {
        // The result is the smallest next position among loaders that have not ended;
        // Long.MIN_VALUE marks an ended loader. For [5000, MIN_VALUE, 3000] this gives 3000. An
        // empty array, or all loaders ended, gives Long.MIN_VALUE.
        ChainedLoader[] loaders = (ChainedLoader[]) this.target;
        long minPosition = Long.MAX_VALUE;
        for (ChainedLoader loader : loaders) {
            long position = loader.getNextLoadPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }

    @Override
    public final void onError(Throwable e) {
        // Logs the failure of deleting visual user steps under the "IBG-BR" tag, with the
        // throwable appended to the message.
        android.support.v4.media.d_2.C(e, new StringBuilder("Deleting visual user steps operation failed due to: "),
                "IBG-BR");
    }

    @Override
    public final int getWeight(Object value) {
        // Both font accessors expect value to be a FontsContractCompat.FontInfo and read its
        // weight and italic flag directly.
        return ((FontsContractCompat.FontInfo) value).getWeight();
    }

    @Override
    public final void onSuccess(Object value) {
        // The Boolean result goes to `onOperationSucceeded`, so `type` decides between logging and
        // marking the chat sent.
        onOperationSucceeded((Boolean) value);
    }

    @Override
    public final boolean isItalic(Object value) {
        return ((FontsContractCompat.FontInfo) value).isItalic();
    }

    @Override
    public final void onSucceeded(Object value) {
        switch (type) {
            // Type 16 succeeds the same way as a plain chat upload.
            case 16:
                onOperationSucceeded((Boolean) value);
                return;
            case 22:
                {
                    AssetEntity asset = (AssetEntity) value;
                    if (asset != null) {
                        // The downloaded asset is cached under its key when the assets cache
                        // exists. Listeners are notified either way.
                        MemoryCacheStore assetsCache = AssetDownloads.getAssetsCache();
                        String key = asset.key;
                        if (assetsCache != null) {
                            assetsCache.put(key, asset);
                        }
                        ConcurrentHashMap downloading = AssetDownloads.downloadingAssets;
                        // Notification mirrors the failure path: every live listener is called,
                        // the first live one removes the pending entry, and cleared references are
                        // skipped.
                        PendingAsset pending = (PendingAsset) downloading.get(key);
                        if (pending != null) {
                            Iterator iterator = pending.callbacks.iterator();
                            while (iterator.hasNext()) {
                                Reference reference = (WeakReference) iterator.next();
                                if (reference != null) {
                                    AssetDownloadListener listener = (AssetDownloadListener) reference.get();
                                    if (listener != null) {
                                        listener.onDownloaded(asset);
                                        downloading.remove(key);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    JSONObject response = (JSONObject) value;
                    try {
                        // The last fetch time is stored before the response is checked, so a null
                        // or malformed response still counts as a fetch.
                        SyncTimestamps.getInstance();
                        long currentTimeMillis = TimeUtils.currentTimeMillis();
                        SyncTimestamps.setLastFetchTime(currentTimeMillis);
                        if (response != null) {
                            // A missing "published" array raises JSONException, which goes to
                            // `onError`. Each element is converted back to a string and parsed by
                            // `Announcement.fromJson`, and the parsed list keeps the array order.
                            JSONArray published = response.getJSONArray("published");
                            ArrayList list = new ArrayList<>();
                            for (int i = 0; i < published.length(); i++) {
                                JSONObject item = published.getJSONObject(i);
                                Announcement announcement = new Announcement();
                                announcement.fromJson(item.toString());
                                list.add(announcement);
                            }
                            ((FetchCallback) target).onFetched(list);
                        } else {
                            ((FetchCallback) target).onError(new NullPointerException("json response is null"));
                        }
                    } catch (JSONException e) {
                        ((FetchCallback) target).onError(e);
                    }
                    return;
                }
        }
    }

    @Override
    public final void run() {
        // Settings singletons are obtained between the calls on target, so each update runs after
        // its settings object exists. Dismiss callbacks are updated before feature callbacks.
        InstabugLog.debug("IBG-BR", "Setting OnSdkDismissCallback");
        android.support.v4.media.d_2.z(target);
        BugSettings.getInstance();
        ReportSettings.getInstance();
        android.support.v4.media.d_2.z(target);
        DismissCallbacks.update(target);
        FeatureSettings.getInstance();
        android.support.v4.media.d_2.z(target);
        FeatureCallbacks.update(target);
    }

    @Override
    public final long getBufferedPosition() {
        // Same minimum rule as `getNextLoadPosition`, applied to buffered positions. Ended loaders
        // are ignored, and Long.MIN_VALUE is returned when none remain.
        ChainedLoader[] loaders = (ChainedLoader[]) this.target;
        long minPosition = Long.MAX_VALUE;
        for (ChainedLoader loader : loaders) {
            long position = loader.getBufferedPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }

    @Override
    public final void onFailed(Object value) {
        switch (type) {
            case 16:
                {
                    // Type 16 only logs, and the failure value is not passed on.
                    InstabugLog.debug("IBG-BR", "Something went wrong while uploading chat logs");
                    return;
                }
            case 22:
                // Types 22 and default both delegate; `onOperationFailed` then picks the asset
                // path for 22 and the FetchCallback for the rest.
                onOperationFailed((Throwable) value);
                return;
            default:
                onOperationFailed((Throwable) value);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            case 25:
                // Type 25 renders the Uri being built. Other types keep the default identity
                // string.
                return ((Uri.Builder) target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object produce(Context context) {
        // The context argument is ignored. The value is the text of the file at the target Uri,
        // with failures rethrown undeclared.
        return readFileContent();
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        // Repeats rounds while any loader makes progress. In each round, loaders at the overall
        // minimum next position load, as do any loaders not ended and at or behind positionUs.
        boolean madeProgress = false;
        boolean progressThisRound;
        do {
            long nextLoadPosition = getNextLoadPosition();
            // Every loader has ended, so the loop stops and reports whether earlier rounds made
            // progress.
            if (nextLoadPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            ChainedLoader[] loaders = (ChainedLoader[]) this.target;
            progressThisRound = false;
            for (ChainedLoader loader : loaders) {
                long loaderNextPosition = loader.getNextLoadPosition();
                // Example with positionUs 1000 and loaders at 500 and 2000: the minimum is 500, so
                // only the first loader loads. The second is past 1000 and not at the minimum.
                if (loaderNextPosition == nextLoadPosition
                        || (loaderNextPosition != Long.MIN_VALUE && loaderNextPosition <= positionUs)) {
                    progressThisRound |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= progressThisRound;
        } while (progressThisRound);
        return madeProgress;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        // Clears every store in the shared singleton registry, not this instance's, before
        // emitting target once and completing.
        getInstance().invalidateAllCaches();
        emitter.onNext(target);
        emitter.onComplete();
    }

    /**
     * The caller must pair the type with a target of the class that type's branches cast to.
     */
    public TypedHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public TypedHandler(Context context) {
        type = 20;
        // Keeping the context in a WeakReference means this handler does not keep the context from
        // being garbage collected.
        target = new WeakReference<>(context);
    }

    @Override
    public final void fetch(ResultCallback callback) {
        // Hands the work to `d_2.p` as a DelegatingTask with code 6 that carries this handler and
        // the callback, so results arrive through the callback, not as a return value.
        com.instabug.library.util.threading.d_2.p(new DelegatingTask(6, this, callback));
    }

    public TypedHandler(Context context, GestureDetector.SimpleOnGestureListener listener) {
        type = 3;
        // Type 3: touch events are forwarded to this detector by `onTouchEvent`.
        target = new GestureDetectorCompat(context, listener);
    }

    public TypedHandler(Context context, GestureDetector.SimpleOnGestureListener listener, int flags) {
        // The flags argument is ignored, and the result is the same as the two-argument
        // constructor.
        this(context, listener);
    }

    public TypedHandler(m_2 target) {
        // Types 10, 11 and 19 take the given object as target unchanged.
        type = 10;
        this.target = target;
    }

    public TypedHandler(PreferenceReader target) {
        type = 11;
        this.target = target;
    }

    public TypedHandler(DataHubController controller) {
        type = 19;
        this.target = controller;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts rethrowing a checked
        // exception without declaring it. The RuntimeException return type lets callers write
        // `throw sneakyThrow(e)` so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
