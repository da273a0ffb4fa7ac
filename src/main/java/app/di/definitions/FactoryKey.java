/*
 * Builds the data module's remaining instances by number. Each constant carries an index, and k
 * casts its first argument to the Koin Scope, switches on that index and constructs one object,
 * pulling constructor arguments from the scope through ServiceKey.get or from b0_2.d. What an
 * index builds is set by the switch, not by the constant's name: 12 builds a SessionManager, 18 a
 * UnitContentRepository, 20 a CourseSearcher, 23 a VimeoVideoSource. Index 24, and any index
 * without a case, lands on the default branch and builds a SessionCookieStore.
 */
package app.di.definitions;

import android.app.Application;
import app.cache.CacheHolder;
import app.course2.AccountRepository;
import app.course2.CourseSearcher;
import app.course2.SessionManager;
import app.course2.CoursesHolder;
import app.course2.DiscussionsLoader;
import app.course2.MessageSender;
import app.course2.ServerApiHolder;
import app.course2.SessionBootstrap;
import app.course2.TestUnitRepository;
import app.course2.UnitContentRepository;
import app.course2.UserSessionHolder;
import app.diagnostics2.AppVersionProvider;
import app.diagnostics2.FileManager;
import app.diagnostics2.HtmlUtil;
import app.diagnostics2.InstabugReporter;
import app.diagnostics2.LogImpl;
import app.diagnostics2.ValidatorHolder;
import app.diagnostics2.ZipExtractor;
import app.download.AppConfig;
import app.network5.DomainManager;
import app.network5.FolderMessageService;
import app.serialization.JsonSerialization;
import app.session4.QuestionEvaluator;
import app.session4.SessionCookieStore;
import app.session4.UnitDownloadCoordinator;
import app.session4.VimeoVideoSource;
import app.storage.KeyValueStore;
import app.storage.ProfileRepository;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;
import app.sync.DiscussionSync;
import app.sync.RecentSearchesRepository;
import app.sync.MessageStore;
import app.sync.UsersRepository;
import app.unit6.ContentAndProgressSynchronizer;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import network.ReachabilityManager;
import session3.AccountStore;
import session3.UserCredentials;
import schedulers.SchedulerProvider;
import session3.UserAccountsStore;
import app.network.NetworkParameters;
import app.json.JsonSerializer;
import app.unit6.UserSession;
import courses.CoursesRepository;
import crash.CrashLog;
import logging.Logger2;
import org.koin.core.scope.Scope;
import qs.m_2;
import session3.PreferenceStore;
import vs.b0_2;

/** The data module's other singleton definitions (ScopedLambdaFunction kind 16); each constant builds what its index picks. */
public final class FactoryKey extends m_2 implements ps.c_2 {
    /**
     * The index given here must match a case in k; a new constant whose index has no case builds a
     * SessionCookieStore through the default branch without any error.
     */
    public static final FactoryKey KEY_VALUE_STORE = new FactoryKey(0);
    public static final FactoryKey JSON_SERIALIZATION = new FactoryKey(1);
    public static final FactoryKey LOGGER = new FactoryKey(2);
    public static final FactoryKey USER_SESSION_HOLDER = new FactoryKey(3);
    public static final FactoryKey COURSES_HOLDER = new FactoryKey(4);
    public static final FactoryKey APP_VERSION_PROVIDER = new FactoryKey(5);
    public static final FactoryKey FILE_UTIL = new FactoryKey(6);
    public static final FactoryKey CONTENT_RESOLVER = new FactoryKey(7);
    public static final FactoryKey HTML_UTIL = new FactoryKey(8);
    public static final FactoryKey CACHE_HOLDER = new FactoryKey(9);
    public static final FactoryKey ACCOUNT_STORE = new FactoryKey(10);
    public static final FactoryKey CRASH_LOG = new FactoryKey(11);
    public static final FactoryKey UNIT_LIST_REPOSITORY = new FactoryKey(12);
    public static final FactoryKey MESSAGE_SENDER = new FactoryKey(13);
    public static final FactoryKey DISCUSSIONS_LOADER = new FactoryKey(14);
    public static final FactoryKey SESSION_BOOTSTRAP = new FactoryKey(15);
    public static final FactoryKey ACCOUNT_REPOSITORY = new FactoryKey(16);
    public static final FactoryKey SERVER_API_HOLDER = new FactoryKey(17);
    public static final FactoryKey UNIT_LIST_USE_CASE = new FactoryKey(18);
    public static final FactoryKey TEST_UNIT_REPOSITORY = new FactoryKey(19);
    public static final FactoryKey UNIT_LIST_HOLDER = new FactoryKey(20);
    public static final FactoryKey APP_PREFERENCES = new FactoryKey(21);
    public static final FactoryKey ZIP_EXTRACTOR = new FactoryKey(22);
    public static final FactoryKey UNIT_CONTENT_URL_UTIL = new FactoryKey(23);
    public static final FactoryKey SESSION_COOKIE_STORE = new FactoryKey(24);

    /**
     * Read only by k's switch and fixed once the constant is made.
     */
    public final int index;

    public FactoryKey(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        // A first argument that is not a Scope throws ClassCastException here, before any lookup
        // or construction runs.
        Scope scope = (Scope) first;
        // Each branch returns a freshly built object except 7 and 21, which hand back an object
        // obtained from elsewhere.
        switch (index) {
            case 0:
                return new PreferenceStore(b0_2.d(scope));
            case 1:
                return new JsonSerializer();
            case 2:
                return new LogImpl();
            case 3:
                // Resolving UserSession through the scope may first build it and its own
                // collaborators, so this branch can do far more work than its one constructor
                // call.
                return new UserSessionHolder((UserSession) ServiceKey.get(scope, UserSession.class));
            case 4:
                return new CoursesHolder((CoursesRepository) ServiceKey.get(scope, CoursesRepository.class));
            case 5:
                return new AppVersionProvider(b0_2.d(scope));
            case 6:
                return new FileManager(b0_2.d(scope), (Logger2) ServiceKey.get(scope, Logger2.class));
            case 7:
                // No new object: the branch returns the content resolver taken from b0_2.d's
                // result, so repeated resolutions return whatever that call yields.
                return b0_2.d(scope).getContentResolver();
            case 8:
                return new HtmlUtil();
            case 9:
                return new CacheHolder();
            case 10:
                // Six collaborators are resolved left to right in constructor order; if one lookup
                // throws, the ones after it never run and no store is made.
                return new UserAccountsStore((KeyValueStore) ServiceKey.get(scope, KeyValueStore.class), (JsonSerialization) ServiceKey.get(scope, JsonSerialization.class),
                        (UserCredentials) ServiceKey.get(scope, UserCredentials.class), (SchedulerProvider) ServiceKey.get(scope, SchedulerProvider.class),
                        (NetworkParameters) ServiceKey.get(scope, NetworkParameters.class), (ProfileRepository) ServiceKey.get(scope, ProfileRepository.class));
            case 11:
                // The b0_2.d result is cast to Application here, unlike the other branches, so
                // this one alone throws ClassCastException if that value is another kind of
                // object.
                return new InstabugReporter((Application) b0_2.d(scope), (AppConfig) ServiceKey.get(scope, AppConfig.class),
                        (AppVersionProvider) ServiceKey.get(scope, AppVersionProvider.class), (Logger2) ServiceKey.get(scope, Logger2.class));
            case 12:
                // Sign in, domain and branch, terms, password recovery.
                return new SessionManager((UserSession) ServiceKey.get(scope, UserSession.class), (UserCredentials) ServiceKey.get(scope, UserCredentials.class),
                        (DomainManager) ServiceKey.get(scope, DomainManager.class), (UsersRepository) ServiceKey.get(scope, UsersRepository.class),
                        (AccountStore) ServiceKey.get(scope, AccountStore.class), (ContentAndProgressSynchronizer) ServiceKey.get(scope, ContentAndProgressSynchronizer.class),
                        (CrashLog) ServiceKey.get(scope, CrashLog.class));
            case 13:
                // MessageSender and the next branch's DiscussionsLoader get the same first two
                // collaborators, ReachabilityManager and UsersRepository, as the scope resolves
                // them; they differ only in the third (MessageStore here, DiscussionSync there).
                return new MessageSender((ReachabilityManager) ServiceKey.get(scope, ReachabilityManager.class), (UsersRepository) ServiceKey.get(scope, UsersRepository.class),
                        (MessageStore) ServiceKey.get(scope, MessageStore.class));
            case 14:
                return new DiscussionsLoader((ReachabilityManager) ServiceKey.get(scope, ReachabilityManager.class), (UsersRepository) ServiceKey.get(scope, UsersRepository.class),
                        (DiscussionSync) ServiceKey.get(scope, DiscussionSync.class));
            case 15:
                // Several of these six collaborators also feed SessionManager in index 12
                // (DomainManager, UserSession, UsersRepository, ContentAndProgressSynchronizer),
                // so both see the instances the scope holds for those types.
                return new SessionBootstrap((DomainManager) ServiceKey.get(scope, DomainManager.class), (UserSession) ServiceKey.get(scope, UserSession.class),
                        (UsersRepository) ServiceKey.get(scope, UsersRepository.class), (ReachabilityManager) ServiceKey.get(scope, ReachabilityManager.class),
                        (ContentAndProgressSynchronizer) ServiceKey.get(scope, ContentAndProgressSynchronizer.class), (AppVersionProvider) ServiceKey.get(scope, AppVersionProvider.class));
            case 16:
                return new AccountRepository((AccountStore) ServiceKey.get(scope, AccountStore.class));
            case 17:
                return new ServerApiHolder((FolderMessageService) ServiceKey.get(scope, FolderMessageService.class));
            case 18:
                // Index 18 and index 19 resolve the same seven collaborators in the same order, so
                // the two repositories are handed the same scope instances for them.
                return new UnitContentRepository((SchedulerProvider) ServiceKey.get(scope, SchedulerProvider.class), (ReachabilityManager) ServiceKey.get(scope, ReachabilityManager.class),
                        (CoursesRepository) ServiceKey.get(scope, CoursesRepository.class), (UnitContentDownloader) ServiceKey.get(scope, UnitContentDownloader.class),
                        (UnitRepository) ServiceKey.get(scope, UnitRepository.class), (UnitDownloadRepository) ServiceKey.get(scope, UnitDownloadRepository.class),
                        (UnitDownloadCoordinator) ServiceKey.get(scope, UnitDownloadCoordinator.class));
            case 19:
                // Nine arguments: the seven index 18 also takes, then ValidatorHolder and
                // QuestionEvaluator, the evaluator being what ServiceKey index 18 wraps in a
                // ValidatorHolder.
                return new TestUnitRepository((SchedulerProvider) ServiceKey.get(scope, SchedulerProvider.class), (ReachabilityManager) ServiceKey.get(scope, ReachabilityManager.class),
                        (CoursesRepository) ServiceKey.get(scope, CoursesRepository.class), (UnitContentDownloader) ServiceKey.get(scope, UnitContentDownloader.class),
                        (UnitRepository) ServiceKey.get(scope, UnitRepository.class), (UnitDownloadRepository) ServiceKey.get(scope, UnitDownloadRepository.class),
                        (UnitDownloadCoordinator) ServiceKey.get(scope, UnitDownloadCoordinator.class), (ValidatorHolder) ServiceKey.get(scope, ValidatorHolder.class),
                        (QuestionEvaluator) ServiceKey.get(scope, QuestionEvaluator.class));
            // RecentSearchesRepository is resolved here, while ServiceKey index 27 is one
            // definition that builds that type by wrapping RecentSearchRepository.
            case 20:
                // The course search.
                return new CourseSearcher((SchedulerProvider) ServiceKey.get(scope, SchedulerProvider.class), (UnitRepository) ServiceKey.get(scope, UnitRepository.class),
                        (CoursesRepository) ServiceKey.get(scope, CoursesRepository.class), (RecentSearchesRepository) ServiceKey.get(scope, RecentSearchesRepository.class));
            // Returns the scope's own KeyValueStore instead of building one, so this definition
            // shares that object rather than making a second store.
            case 21:
                // The app's preferences are its key-value store.
                return (KeyValueStore) ServiceKey.get(scope, KeyValueStore.class);
            case 22:
                return new ZipExtractor((Logger2) ServiceKey.get(scope, Logger2.class));
            case 23:
                // Needs SessionCookieStore; one definition that builds that type is this class's
                // default branch, so resolving this may run that branch first.
                return new VimeoVideoSource((Logger2) ServiceKey.get(scope, Logger2.class), (NetworkParameters) ServiceKey.get(scope, NetworkParameters.class),
                        (SessionCookieStore) ServiceKey.get(scope, SessionCookieStore.class));
            default:
                // Reached for index 24 and for any other index no case names, so an out-of-range
                // constant still returns an object instead of failing.
                return new SessionCookieStore((UsersRepository) ServiceKey.get(scope, UsersRepository.class), (NetworkParameters) ServiceKey.get(scope, NetworkParameters.class),
                        (SchedulerProvider) ServiceKey.get(scope, SchedulerProvider.class));
        }
    }
}
