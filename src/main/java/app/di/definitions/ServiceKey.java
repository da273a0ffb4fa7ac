/*
 * Builds the data module's core services by number: each constant carries an index, and k casts
 * its first argument to the Koin Scope, switches on the index and constructs one service,
 * resolving collaborators through get, so asking for one service may first build those it depends
 * on. crypto makes a fresh CryptoProvider for each caller, indices 20 and 26. Index 30, and any
 * index without a case, reaches the default branch, which builds a DiscussionSync. The case
 * decides what an index builds, not the constant's name: COURSES_REPOSITORY (26) builds a
 * UnitTestRepository and STORAGE_PROVIDER (19) a RealmStorage.
 */
package app.di.definitions;

import android.content.Context;
import app.api.NetworkManager2;
import app.course.config.CourseListConfig;
import app.crypto.CryptoProvider;
import app.diagnostics2.BroadcastBus;
import app.diagnostics2.HtmlUtil;
import app.diagnostics2.ValidatorHolder;
import app.diagnostics2.ZipExtractor;
import app.download.AppConfig;
import app.fillgaps.FillGapsHelperFactory;
import app.network.ErrorMapper;
import app.network.NetworkErrorHandler;
import app.network.headers.ContextHolder;
import app.network.headers.RequestHeaderFactory;
import app.network5.DomainManager;
import app.network5.DomainStore;
import app.network5.FolderMessageService;
import app.platform.DateUtil;
import app.security.SecureStorageHolder;
import app.serialization.JsonSerialization;
import app.session4.OfflineSyncManager;
import app.session4.QuestionEvaluator;
import app.session4.UnitDownloadCoordinator;
import app.storage.KeyValueStore;
import app.storage.MessageRepository;
import app.storage.ProfileRepository;
import app.storage.RealmStorage;
import app.storage.RecentSearchRepository;
import app.storage.RepositoryContext;
import app.storage.StorageProvider;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;
import app.sync.DiscussionSync;
import app.sync.MessageStore;
import app.sync.RecentSearchesRepository;
import app.sync.SyncStatus;
import app.sync.UnitTestRepository;
import app.sync.UsersRepository;
import app.unit6.UnitContentUrlUtil;
import app.unit6.UserSession;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.FileDownloaderFactory;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloaderDependencies;
import courses.CoursesRepository;
import crash.CrashLog;
import app.event.EventBus;
import network.ReachabilityManager;
import platform.FileUtil;
import session3.AccountStore;
import session3.UserCredentials;
import kotlin.jvm.internal.Reflection;
import logging.Logger2;
import org.koin.core.scope.Scope;
import qs.m_2;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import session3.SessionCredentials;
import vs.b0_2;
import app.network.NetworkParameters;

/** The data module's singleton definitions (ScopedLambdaFunction kind 16); each constant builds the service its index picks. */
public final class ServiceKey extends m_2 implements ps.c_2 {
    /**
     * Each index matches the case of that number in k; a new constant needs its own case, or it
     * falls through to the default branch and builds a DiscussionSync.
     */
    public static final ServiceKey APP_CONFIG = new ServiceKey(0);
    public static final ServiceKey SCHEDULER_PROVIDER = new ServiceKey(1);
    public static final ServiceKey NETWORK_MANAGER = new ServiceKey(2);
    public static final ServiceKey SECURE_STORAGE_HOLDER = new ServiceKey(3);
    public static final ServiceKey USER_CREDENTIALS = new ServiceKey(4);
    public static final ServiceKey FILL_GAPS_HELPER_FACTORY = new ServiceKey(5);
    public static final ServiceKey REPOSITORY_CONTEXT = new ServiceKey(6);
    public static final ServiceKey EVENT_BUS = new ServiceKey(7);
    public static final ServiceKey NETWORK_PARAMETERS = new ServiceKey(8);
    public static final ServiceKey DOMAIN_MANAGER = new ServiceKey(9);
    public static final ServiceKey FOLDER_MESSAGE_SERVICE = new ServiceKey(10);
    public static final ServiceKey USER_SESSION = new ServiceKey(11);
    public static final ServiceKey CONTENT_AND_PROGRESS_SYNCHRONIZER = new ServiceKey(12);
    public static final ServiceKey UNIT_CONTENT_DOWNLOADER = new ServiceKey(13);
    public static final ServiceKey FILE_DOWNLOADER_FACTORY = new ServiceKey(14);
    public static final ServiceKey UNIT_DOWNLOADER_DEPENDENCIES = new ServiceKey(15);
    public static final ServiceKey UNIT_DOWNLOAD_COORDINATOR = new ServiceKey(16);
    public static final ServiceKey QUESTION_EVALUATOR = new ServiceKey(17);
    public static final ServiceKey VALIDATOR_HOLDER = new ServiceKey(18);
    public static final ServiceKey STORAGE_PROVIDER = new ServiceKey(19);
    public static final ServiceKey UNIT_REPOSITORY = new ServiceKey(20);
    public static final ServiceKey RECENT_SEARCH_REPOSITORY = new ServiceKey(21);
    public static final ServiceKey UNIT_DOWNLOAD_REPOSITORY = new ServiceKey(22);
    public static final ServiceKey PROFILE_REPOSITORY = new ServiceKey(23);
    public static final ServiceKey MESSAGE_REPOSITORY = new ServiceKey(24);
    public static final ServiceKey MESSAGE_STORE = new ServiceKey(25);
    public static final ServiceKey COURSES_REPOSITORY = new ServiceKey(26);
    public static final ServiceKey RECENT_SEARCHES_REPOSITORY = new ServiceKey(27);
    public static final ServiceKey USERS_REPOSITORY = new ServiceKey(28);
    public static final ServiceKey SYNC_STATUS = new ServiceKey(29);
    public static final ServiceKey DISCUSSION_SYNC = new ServiceKey(30);

    /**
     * Selects k's branch and is fixed at construction.
     */
    public final int index;

    public ServiceKey(int index) {
        super(2);
        this.index = index;
    }

    /**
     * The cipher of the portal's encrypted test questions (AES/CBC, 16-byte default IV). Its key is the portal's and isn't in
     * the app: the setting app.questions.key gives it; without it, encrypted questions stay unread (UnitTestRepository logs it).
     */
    static CryptoProvider crypto(Scope scope) {
        // Called once per repository that needs it, so each gets its own CryptoProvider and Cipher
        // object rather than sharing one. The key is read from the JVM system property at every
        // call and turned to bytes with the platform's default charset; if the platform lacks the
        // transformation, Cipher.getInstance throws inside CryptoProvider and the failure leaves
        // the definition.
        return new CryptoProvider((Logger2) get(scope, Logger2.class), System.getProperty("app.questions.key", "").getBytes(),
                "AES", "AES/CBC/PKCS5Padding", new byte[16]);
    }

    /** The scope's instance of the type (the definitions' lookup, shared with FactoryKey). */
    static Object get(Scope scope, Class type) {
        // Asks the scope for the default definition of the type, with no qualifier and no
        // parameters; Koin throws when no definition exists, and FactoryKey uses this same helper
        // for its scope lookups.
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object k(Object first, Object second) {
        // Any first argument that is not a Scope throws ClassCastException before a service is
        // built.
        Scope scope = (Scope) first;
        switch (index) {
            case 0:
                // Index 0 builds a CourseListConfig, the class index 13 expects when it casts the
                // scope's AppConfig.
                return new CourseListConfig();
            case 1:
                // AppSchedulers takes no collaborators; many services below ask the scope for a
                // SchedulerProvider.
                return new AppSchedulers();
            case 2:
                // The instance the scope holds for ErrorMapper is cast to NetworkErrorHandler, so
                // that one object must be both types or this branch throws.
                return new NetworkManager2((NetworkParameters) get(scope, NetworkParameters.class),
                        (NetworkErrorHandler) get(scope, ErrorMapper.class), (SchedulerProvider) get(scope, SchedulerProvider.class));
            case 3:
                // SecureStorageHolder is built from b0_2.d's result alone; index 11's session
                // resolves it.
                return new SecureStorageHolder(b0_2.d(scope));
            case 4:
                return new SessionCredentials((AppConfig) get(scope, AppConfig.class), (KeyValueStore) get(scope, KeyValueStore.class));
            case 5:
                // Index 17's QuestionEvaluator takes this factory.
                return new FillGapsHelperFactory((SchedulerProvider) get(scope, SchedulerProvider.class));
            case 6:
                // RepositoryContext, with a logger and schedulers, is consumed by the default
                // branch's DiscussionSync.
                return new RepositoryContext((Logger2) get(scope, Logger2.class), (SchedulerProvider) get(scope, SchedulerProvider.class));
            case 7:
                // EVENT_BUS builds a BroadcastBus from b0_2.d's result; DomainManager, the session
                // and the offline sync manager ask the scope for an EventBus.
                return new BroadcastBus(b0_2.d(scope));
            case 8:
                // NETWORK_PARAMETERS builds a DomainStore from the same two inputs, AppConfig and
                // KeyValueStore, as index 4's SessionCredentials.
                return new DomainStore((AppConfig) get(scope, AppConfig.class), (KeyValueStore) get(scope, KeyValueStore.class));
            case 9:
                // DomainManager resolves NetworkManager2, UserSession and EventBus among others,
                // so building it may first build those services and theirs.
                return new DomainManager((AppConfig) get(scope, AppConfig.class), (NetworkParameters) get(scope, NetworkParameters.class),
                        (NetworkManager2) get(scope, NetworkManager2.class), (UserSession) get(scope, UserSession.class),
                        (UserCredentials) get(scope, UserCredentials.class), (EventBus) get(scope, EventBus.class));
            case 10:
                // Eight collaborators, including DomainManager; MessageStore, UsersRepository,
                // DiscussionSync and UnitTestRepository all resolve this service in turn.
                return new FolderMessageService((Logger2) get(scope, Logger2.class), (SchedulerProvider) get(scope, SchedulerProvider.class),
                        (ErrorMapper) get(scope, ErrorMapper.class), (NetworkParameters) get(scope, NetworkParameters.class), b0_2.d(scope),
                        (DomainManager) get(scope, DomainManager.class), (RequestHeaderFactory) get(scope, RequestHeaderFactory.class),
                        (JsonSerialization) get(scope, JsonSerialization.class));
            case 11:
                // Names the app.session4 class in full because UserSession here is imported from
                // app.unit6; fourteen collaborators are resolved left to right.
                return new app.session4.UserSession((CrashLog) get(scope, CrashLog.class), (Logger2) get(scope, Logger2.class),
                        (UserCredentials) get(scope, UserCredentials.class), (StorageProvider) get(scope, StorageProvider.class),
                        (ProfileRepository) get(scope, ProfileRepository.class), (UnitRepository) get(scope, UnitRepository.class),
                        (EventBus) get(scope, EventBus.class), (SchedulerProvider) get(scope, SchedulerProvider.class),
                        (NetworkManager2) get(scope, NetworkManager2.class), (RequestHeaderFactory) get(scope, RequestHeaderFactory.class),
                        (ContextHolder) get(scope, ContextHolder.class), (AccountStore) get(scope, AccountStore.class),
                        (NetworkParameters) get(scope, NetworkParameters.class), (SecureStorageHolder) get(scope, SecureStorageHolder.class));
            case 12:
                // Fourteen scope lookups plus a DateUtil built in place, so the manager's DateUtil
                // is never one other services hold.
                return new OfflineSyncManager((Logger2) get(scope, Logger2.class), (AppConfig) get(scope, AppConfig.class),
                        (CrashLog) get(scope, CrashLog.class), (SchedulerProvider) get(scope, SchedulerProvider.class),
                        (ReachabilityManager) get(scope, ReachabilityManager.class), (EventBus) get(scope, EventBus.class),
                        (DomainManager) get(scope, DomainManager.class), (MessageStore) get(scope, MessageStore.class),
                        (CoursesRepository) get(scope, CoursesRepository.class), (UsersRepository) get(scope, UsersRepository.class),
                        (UserCredentials) get(scope, UserCredentials.class), (UnitContentDownloader) get(scope, UnitContentDownloader.class),
                        (UserSession) get(scope, UserSession.class), (FileUtil) get(scope, FileUtil.class), new DateUtil());
            // The AppConfig from the scope is cast to CourseListConfig to read contentType, so the
            // config registered for AppConfig must be that class (index 0 builds one); otherwise
            // this throws ClassCastException.
            case 13:
                // The downloaded units' folder under the app's files (the config's content folder, which the local web server serves); three downloads at once while the learner waits, one in the background.
                return new UnitContentDownloader(((CourseListConfig) get(scope, AppConfig.class)).contentType, 3, 1, (Logger2) get(scope, Logger2.class), (FileUtil) get(scope, FileUtil.class),
                        (SchedulerProvider) get(scope, SchedulerProvider.class), (ReachabilityManager) get(scope, ReachabilityManager.class),
                        (UnitRepository) get(scope, UnitRepository.class), (UnitDownloadRepository) get(scope, UnitDownloadRepository.class),
                        (UnitDownloaderDependencies) get(scope, UnitDownloaderDependencies.class),
                        (JsonSerialization) get(scope, JsonSerialization.class));
            case 14:
                // FileDownloaderFactory is consumed by index 15's UnitDownloaderDependencies.
                return new FileDownloaderFactory((Logger2) get(scope, Logger2.class), (ErrorMapper) get(scope, ErrorMapper.class),
                        (FileUtil) get(scope, FileUtil.class), (SchedulerProvider) get(scope, SchedulerProvider.class));
            case 15:
                // Twelve collaborators, among them index 14's factory type and the ZipExtractor
                // and HtmlUtil classes that FactoryKey builds.
                return new UnitDownloaderDependencies((Logger2) get(scope, Logger2.class), (AppConfig) get(scope, AppConfig.class),
                        (FileUtil) get(scope, FileUtil.class), (ZipExtractor) get(scope, ZipExtractor.class), (HtmlUtil) get(scope, HtmlUtil.class),
                        (NetworkParameters) get(scope, NetworkParameters.class), (SchedulerProvider) get(scope, SchedulerProvider.class),
                        (UnitRepository) get(scope, UnitRepository.class), (CoursesRepository) get(scope, CoursesRepository.class),
                        (FileDownloaderFactory) get(scope, FileDownloaderFactory.class), (UnitContentUrlUtil) get(scope, UnitContentUrlUtil.class),
                        (JsonSerialization) get(scope, JsonSerialization.class));
            case 16:
                // Takes UnitContentDownloader (index 13) plus the unit and course repositories;
                // index 13's arguments do not include this coordinator.
                return new UnitDownloadCoordinator((SchedulerProvider) get(scope, SchedulerProvider.class),
                        (ReachabilityManager) get(scope, ReachabilityManager.class), (UnitRepository) get(scope, UnitRepository.class),
                        (CoursesRepository) get(scope, CoursesRepository.class), (UnitContentDownloader) get(scope, UnitContentDownloader.class));
            case 17:
                // QuestionEvaluator needs index 5's FillGapsHelperFactory; ValidatorHolder, next,
                // wraps this evaluator.
                return new QuestionEvaluator((Logger2) get(scope, Logger2.class), (FillGapsHelperFactory) get(scope, FillGapsHelperFactory.class));
            case 18:
                return new ValidatorHolder((QuestionEvaluator) get(scope, QuestionEvaluator.class));
            case 19:
                return new RealmStorage(b0_2.d(scope), (Logger2) get(scope, Logger2.class), (AppConfig) get(scope, AppConfig.class));
            case 20:
                // First crypto caller: the unit repository gets its own CryptoProvider.
                return new UnitRepository((Logger2) get(scope, Logger2.class), (SchedulerProvider) get(scope, SchedulerProvider.class),
                        (JsonSerialization) get(scope, JsonSerialization.class), crypto(scope));
            case 21:
                return new RecentSearchRepository((SchedulerProvider) get(scope, SchedulerProvider.class));
            case 22:
                return new UnitDownloadRepository((SchedulerProvider) get(scope, SchedulerProvider.class));
            case 23:
                // ProfileRepository has no collaborators; the session of index 11 and
                // UsersRepository of index 28 resolve it.
                return new ProfileRepository();
            case 24:
                return new MessageRepository((SchedulerProvider) get(scope, SchedulerProvider.class));
            case 25:
                // Pairs the folder message service with index 24's MessageRepository.
                return new MessageStore((FolderMessageService) get(scope, FolderMessageService.class),
                        (MessageRepository) get(scope, MessageRepository.class));
            case 26:
                // Second crypto caller; COURSES_REPOSITORY builds this UnitTestRepository, which
                // holds a different CryptoProvider object from the UnitRepository it also
                // resolves.
                return new UnitTestRepository((Logger2) get(scope, Logger2.class), (SchedulerProvider) get(scope, SchedulerProvider.class),
                        (FolderMessageService) get(scope, FolderMessageService.class), (UnitRepository) get(scope, UnitRepository.class),
                        (JsonSerialization) get(scope, JsonSerialization.class), crypto(scope));
            case 27:
                // Wraps index 21's RecentSearchRepository; the two class names differ only by the
                // plural.
                return new RecentSearchesRepository((RecentSearchRepository) get(scope, RecentSearchRepository.class));
            case 28:
                // UsersRepository combines the folder message service with the profile repository
                // of index 23.
                return new UsersRepository((FolderMessageService) get(scope, FolderMessageService.class), (ProfileRepository) get(scope, ProfileRepository.class));
            case 29:
                // SyncStatus takes nothing from the scope.
                return new SyncStatus();
            default:
                // Reached for index 30 and any index no case names, so an unknown index still
                // yields a DiscussionSync instead of failing.
                return new DiscussionSync((SchedulerProvider) get(scope, SchedulerProvider.class),
                        (FolderMessageService) get(scope, FolderMessageService.class), (RepositoryContext) get(scope, RepositoryContext.class));
        }
    }
}
