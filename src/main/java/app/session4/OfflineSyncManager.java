/*
 * Coordinates offline progress with the server: it submits unit completions and unit views
 * recorded while offline, pauses or resumes the unit content downloader as reachability and sync
 * state change, and checks unread inbox messages. The constructor wires it up, loading the user
 * profile when credentials are already stored and subscribing to broadcast, reachability and
 * profile events. The syncing flag is the shared gate: while it is set, pending submissions and
 * unread checks are skipped, and clearing it through setSyncing flushes the pending updates.
 * Submissions go through UnitTestRepository streams, and their results come back to
 * PendingUpdatesCallback and PendingUpdatesErrorCallback.
 */
package app.session4;

import optional.Optional;
import app.download.AppConfig;
import app.network5.DomainManager;
import network.ReachabilityManager;
import downloaders.UnitContentDownloader;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitUpdatesResult;
import courses.CoursesRepository;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitViewUpdatesResult;
import session3.UserCredentials;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import app.network4.NetworkState;
import app.network4.Unknown;
import app.network4.Unreachable;
import app.network5.NetworkReachabilityMonitor;
import app.event.EventBus;
import crash.CrashLog;
import app.platform.DateUtil;
import platform.FileUtil;
import logging.Logger2;
import app.diagnostics2.BroadcastBus;
import app.profile.Profile;
import app.profile.ProfileFlags;
import app.sync.MessageResponseMapper;
import app.sync.MessageStore;
import app.sync.SubmitUnitUpdatesMapper;
import app.sync.SubmitUnitViewUpdatesMapper;
import app.sync.UnitTestRepository;
import app.sync.ResponseMapper;
import app.sync.UsersRepository;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.unit6.UserSession;
import app.storage.UnitRepository;
import app.storage.RepositoryOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import app.rxview.ObservableDispatch;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import app.unit6.ContentAndProgressSynchronizer;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadPriorityTask;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;

import java.util.UUID;

import kotlinx.coroutines.internal.ContextScope;

public final class OfflineSyncManager implements ContentAndProgressSynchronizer {
    public final AppConfig config;
    public final CoursesRepository coursesRepository;
    public final CrashLog crashLog;
    public final DateUtil dateUtil;
    public final DomainManager domainManager2;
    public final EventBus eventBus;
    public final FileUtil fileUtil;
    public final MessageStore messagesRepository;
    /**
     * While paused, a change back to a reachable network leaves the downloader's cleanup and
     * offline flags unchanged.
     */
    public boolean paused;
    public final ReachabilityManager reachabilityManager;
    public int retryCount;
    public final int retryLimit;
    public final ContextScope scope;
    public final SchedulerProvider schedulers;
    public final Logger2 log;
    /**
     * Read by submitCompletedUnits, submitViewedUnits and checkUnreadMessages, which all do
     * nothing while it is true; change it only through setSyncing so the downloader side effects
     * run.
     */
    public boolean syncing;
    public long lastSyncTime;
    public final UnitContentDownloader unitContentDownloader;
    public final UserSession userSession;
    public final UsersRepository usersRepository;
    public final UserCredentials userCredentials;

    /**
     * Every dependency is null-checked before any field is stored, and the event subscriptions are
     * made last, after the fields they use are set.
     */
    public OfflineSyncManager(Logger2 logger2, AppConfig appConfig, CrashLog crashLog, SchedulerProvider schedulerProvider, ReachabilityManager reachabilityManager, EventBus appEventBus, DomainManager domainManager, MessageStore messagesRepository, CoursesRepository coursesRepository, UsersRepository usersRepository, UserCredentials userCredentials, UnitContentDownloader unitContentDownloader, UserSession userSession, FileUtil fileUtil, DateUtil dateUtil) {
        Intrinsics.checkNotNullParameter(logger2, "log");
        Intrinsics.checkNotNullParameter(appConfig, "config");
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkNotNullParameter(appEventBus, "eventBus");
        Intrinsics.checkNotNullParameter(domainManager, "domainManager");
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        Intrinsics.checkNotNullParameter(coursesRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        Intrinsics.checkNotNullParameter(unitContentDownloader, "unitContentDownloader");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(dateUtil, "dateUtil");
        this.log = logger2;
        this.config = appConfig;
        this.crashLog = crashLog;
        this.schedulers = schedulerProvider;
        this.reachabilityManager = reachabilityManager;
        this.eventBus = appEventBus;
        this.domainManager2 = domainManager;
        this.messagesRepository = messagesRepository;
        this.coursesRepository = coursesRepository;
        this.usersRepository = usersRepository;
        this.userCredentials = userCredentials;
        this.unitContentDownloader = unitContentDownloader;
        this.userSession = userSession;
        this.fileUtil = fileUtil;
        this.dateUtil = dateUtil;
        this.scope = (ContextScope) kr.c_2.b(kotlinx.coroutines.Dispatchers.getIO());
        // A session restored from stored credentials starts loading the profile and the sync loop
        // at once, without waiting for a sign-in broadcast.
        if (userSession.hasStoredCredentials()) {
            loadUserData();
        }
        ((BroadcastBus) appEventBus).register("com.epignosishq.action.USER_SESSION.SIGN_IN_SUCCESS", new SessionCallback(this, 0));
        ((BroadcastBus) appEventBus).register("com.epignosishq.action.USER_SESSION.CLEAR_OFFLINE_DATA", new SessionCallback(this, 1));
        ((BroadcastBus) appEventBus).register("com.epignosishq.action.CLIENT_TOO_OLD", new SessionCallback(this, 2));
        // Reachability status updates are delivered to SessionEventConsumer kind 0.
        SessionEventConsumer reachabilityCallback = new SessionEventConsumer(this, 0);
        ((NetworkReachabilityMonitor) reachabilityManager).getStatus().subscribe(reachabilityCallback);
        // Each profile the session publishes (a sign-in, a switch) is checked: terms to accept send TERMS.
        ((app.session4.UserSession) userSession).disposables.subscribe(new SessionEventConsumer(this, 1));
        // Assigned after the subscriptions above, so a callback delivered synchronously during
        // subscribing would see the field's default of 0.
        this.retryLimit = 30;
    }

    /**
     * Static, so callers pass the manager in; it is skipped entirely while a sync is running.
     */
    public static final void checkUnreadMessages(OfflineSyncManager offlineSyncManager) {
        boolean messagingEnabled;
        if (!offlineSyncManager.syncing) {
            Optional optional = null;
            // Any failure while reading the current profile is swallowed, which leaves optional
            // null so that no fetch happens.
            try {
                optional = (Optional) ((app.session4.UserSession) (UserSession) util.StringUtils.resolve(17)).disposables.E();
            } catch (Throwable unused) {
            }
            if (optional != null) {
                Profile profile = (Profile) optional.value;
                ProfileFlags settings;
                if (profile != null && (settings = profile.getSettings()) != null) {
                    // Messages are fetched only when the profile's isPinned setting is exactly
                    // TRUE; a null setting or missing profile counts as false.
                    messagingEnabled = Intrinsics.areEqual(settings.isPinned(), Boolean.TRUE);
                } else {
                    messagingEnabled = false;
                }
                if (messagingEnabled) {
                    MessageStore messagesRepository = offlineSyncManager.messagesRepository;
                    // Fetched items are discarded; only errors reach SessionEventConsumer.
                    messagesRepository.folderService.getFolderMessages(MessageFolder.inbox).flatMap(new MessageResponseMapper(messagesRepository, 2)).subscribe(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), new SessionEventConsumer(offlineSyncManager, 4));
                }
            }
        }
    }

    /**
     * Both this method and getNetworkEvents return the same reachability manager.
     */
    @Override
    public final ReachabilityManager getReachabilityMonitor() {
        return this.reachabilityManager;
    }

    @Override
    public final Object getNetworkEvents() {
        return this.reachabilityManager;
    }

    /**
     * Submits the progress kept while offline.
     */
    @Override
    public final void synchronize() {
        submitPendingUpdates();
    }

    /**
     * Both submissions run with restart false, so each applies the 10 delay and returns the empty
     * result if its repository flag shows a submission in flight.
     */
    public final void submitPendingUpdates() {
        submitCompletedUnits(false);
        submitViewedUnits(false);
    }

    /**
     * The profile is loaded on the network scheduler; SessionEventConsumer kind 2 receives the
     * profile and kind 3 receives errors.
     */
    public final void loadUserData() {
        Observable userStream = this.usersRepository.loadProfile(false);
        AppSchedulers schedulerProvider = (AppSchedulers) this.schedulers;
        Observable observed = userStream.subscribeOn(schedulerProvider.networkScheduler()).observeOn(schedulerProvider.networkScheduler());
        SessionEventConsumer reachabilityCallback = new SessionEventConsumer(this, 2);
        SessionEventConsumer reachabilityCallback2 = new SessionEventConsumer(this, 3);
        observed.subscribe(reachabilityCallback, reachabilityCallback2);
        // The sync loop is started straight away with a new random identifier; it does not wait
        // for the profile to arrive.
        launchSync(null);
    }

    public final void onReachabilityChanged(NetworkState networkState) {
        boolean f;
        ArgumentListsKt.logInfo(this.log, "REACHABILITY CHANGED: " + networkState);
        // Unknown is treated the same as Unreachable, so only a known reachable state resumes
        // downloads.
        if (Intrinsics.areEqual(networkState, Unknown.instance)) {
            f = true;
        } else {
            f = Intrinsics.areEqual(networkState, Unreachable.instance);
        }
        UnitContentDownloader unitContentDownloader = this.unitContentDownloader;
        // Going offline always calls scheduleCleanup, but the offline flag lets task 7 be
        // scheduled only on the first offline event of a run, not on repeats.
        if (f) {
            com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader unitDownloadCoordinator = (com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader) unitContentDownloader;
            unitDownloadCoordinator.scheduleCleanup();
            if (!unitDownloadCoordinator.offline) {
                unitDownloadCoordinator.offline = true;
                unitDownloadCoordinator.schedulers.downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(unitDownloadCoordinator, 7));
                return;
            }
            return;
        }
        // On a reachable state, each pending flag (cleanup scheduled, offline) is cleared before
        // its task is scheduled, so every task is scheduled once per transition.
        if (!this.paused) {
            com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader unitDownloadCoordinator2 = (com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader) unitContentDownloader;
            boolean z = unitDownloadCoordinator2.cleanupScheduled;
            if (z) {
                unitDownloadCoordinator2.cleanupScheduled = false;
                unitDownloadCoordinator2.schedulers.downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(unitDownloadCoordinator2, 2));
            }
            if (unitDownloadCoordinator2.offline) {
                unitDownloadCoordinator2.offline = false;
                unitDownloadCoordinator2.schedulers.downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(unitDownloadCoordinator2, 6));
            }
        }
    }

    /**
     * A null identifier is replaced with a random UUID string, so each periodic refresh is
     * launched with an identifier.
     */
    public final void launchSync(String str) {
        String identifier = str;
        if (str == null) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkExpressionNotNull(uuid, "randomUUID().toString()");
            identifier = uuid;
        }
        PeriodicRefreshCoroutineKt.launchPeriodicRefresh(this, identifier);
    }

    /**
     * Repeating the current value does nothing, so neither the downloader calls nor the flush run
     * twice.
     */
    public final void setSyncing(boolean z) {
        if (z != this.syncing) {
            this.syncing = z;
            UnitContentDownloader unitContentDownloader = this.unitContentDownloader;
            // Starting a sync only calls scheduleCleanup on the downloader.
            if (z) {
                ((com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader) unitContentDownloader).scheduleCleanup();
                return;
            }
            // Ending a sync schedules task 2 if a cleanup was pending, the same step taken when
            // the network comes back.
            com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader unitDownloadCoordinator = (com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader) unitContentDownloader;
            boolean z2 = unitDownloadCoordinator.cleanupScheduled;
            if (z2) {
                unitDownloadCoordinator.cleanupScheduled = false;
                unitDownloadCoordinator.schedulers.downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(unitDownloadCoordinator, 2));
            }
            // Called after syncing is set to false; the submit methods check that flag, so doing
            // this first would make them do nothing.
            submitPendingUpdates();
        }
    }

    /**
     * Does nothing and invokes no callback unless the device is connected, credentials are stored
     * and no sync is running; restart true forces a new submission with delay 0.
     */
    public final void submitCompletedUnits(boolean z) {
        if (((NetworkReachabilityMonitor) this.reachabilityManager).isConnected() && this.userSession.hasStoredCredentials() && !this.syncing) {
            int delay = z ? 0 : 10;
            UnitTestRepository repository = (UnitTestRepository) this.coursesRepository;
            repository.getClass();
            SubmitPendingUnitUpdatesResult courseUpdateState = new SubmitPendingUnitUpdatesResult();
            Observable stream;
            // The repository's own syncing flag, not this manager's, marks a completed-units
            // submission already in flight.
            if (repository.syncing && !z) {
                // A submission is already running: report the empty result.
                stream = Observable.just(courseUpdateState);
            } else {
                // The flag is set before the stream is built, so a call in the meantime takes the
                // empty-result path.
                repository.syncing = true;
                UnitRepository store = repository.dbCourses;
                Observable source = new ObservableDispatch(1, new RepositoryOnSubscribe(store, 0));
                AppSchedulers schedulerProvider = (AppSchedulers) repository.schedulers;
                Observable observed = source.subscribeOn(schedulerProvider.backgroundScheduler()).observeOn(schedulerProvider.backgroundScheduler());
                ResponseMapper mapper = ResponseMapper.MODE_2;
                // The store emits the pending rows as one list; it is mapped and submitted as a
                // single batch. The result is observed on the main scheduler.
                stream = new ObservableMap(observed, mapper).flatMap(new SubmitUnitUpdatesMapper(repository, courseUpdateState, delay, 1)).observeOn(schedulerProvider.mainScheduler());
            }
            // Results go to PendingUpdatesCallback kind 0, which may schedule a retry, and stream
            // errors go to PendingUpdatesErrorCallback kind 0, which only logs.
            stream.subscribe(new PendingUpdatesCallback(0, this, null, z), new PendingUpdatesErrorCallback(this, 0));
        }
    }

    /**
     * Same guards and delay rule as submitCompletedUnits, but for unit views; the repository's
     * pending flag is the in-flight marker here.
     */
    public final void submitViewedUnits(boolean z) {
        if (((NetworkReachabilityMonitor) this.reachabilityManager).isConnected() && this.userSession.hasStoredCredentials() && !this.syncing) {
            int delay = z ? 0 : 10;
            UnitTestRepository repository = (UnitTestRepository) this.coursesRepository;
            repository.getClass();
            SubmitPendingUnitViewUpdatesResult unitUpdateState = new SubmitPendingUnitViewUpdatesResult();
            Observable stream;
            if (repository.pending && !z) {
                // A submission is already running: report the empty result.
                stream = Observable.just(unitUpdateState);
            } else {
                repository.pending = true;
                UnitRepository store = repository.dbCourses;
                // Reads the store with RepositoryOnSubscribe kind 2 and maps the rows with MODE_3,
                // the view-update counterparts of kind 0 and MODE_2 above.
                Observable source = new ObservableDispatch(1, new RepositoryOnSubscribe(store, 2));
                AppSchedulers schedulerProvider = (AppSchedulers) repository.schedulers;
                Observable observed = source.subscribeOn(schedulerProvider.backgroundScheduler()).observeOn(schedulerProvider.backgroundScheduler());
                ResponseMapper mapper = ResponseMapper.MODE_3;
                stream = new ObservableMap(observed, mapper).flatMap(new SubmitUnitViewUpdatesMapper(repository, unitUpdateState, delay, 1)).observeOn(schedulerProvider.mainScheduler());
            }
            // Results and errors go to kind 1 of the same two callback classes.
            stream.subscribe(new PendingUpdatesCallback(1, this, null, z), new PendingUpdatesErrorCallback(this, 1));
        }
    }
}
