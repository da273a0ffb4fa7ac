package app.attachment.capture;

import android.content.ContentResolver;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import app.api.ApiService;
import app.api.NetworkManager2;
import app.cache.CacheHolder;
import app.common.AppPreferences;
import crash.CrashLog;
import gq.EventBus;
import platform.FileUtil;
import logging.Logger2;
import app.connectivity.DomainManager;
import xp.NetworkParameters;
import network.ReachabilityManager;
import app.course2.AccountRepository;
import app.course2.CoursesHolder;
import app.course2.DiscussionsLoader;
import app.course2.MessageSender;
import app.course2.ServerApiHolder;
import app.course2.SessionBootstrap;
import app.course2.TestUnitRepository;
import app.course2.UserSessionHolder;
import courses.CoursesRepository;
import app.di.ModuleDefinition2;
import app.di.bean.BeanDefinition;
import app.di.definitions.FactoryKey;
import app.di.definitions.ServiceKey;
import app.di.instance.BeanRegistration;
import app.di.module.ModuleBuilder;
import app.di.qualifier.Scope;
import app.di.registry.ScopeRegistry;
import app.diagnostics2.AppVersionProvider;
import app.diagnostics2.HtmlUtil;
import app.diagnostics2.ValidatorHolder;
import app.diagnostics2.ZipExtractor;
import app.download.AppConfig;
import app.download.state.UnitContentDownloader;
import app.files.StorageProvider;
import app.fillgaps.FillGapsHelperFactory;
import app.functions.UnaryFunction;
import app.identity.UserIdentity;
import app.kotlin.checks.Intrinsics;
import kotlin.Unit;
import app.model2.UnitProgress;
import app.network.ErrorMapper;
import app.network.headers.ContextHolder;
import app.network.headers.RequestHeaderFactory;
import app.network5.FolderMessageService;
import pp.AccountStore;
import app.storage.KeyValueStore;
import pp.UserCredentials;
import io.reactivex.rxjava3.core.Observable;
import app.reflect.KClassRef;
import app.regex.MatchResult;
import app.regex.MatchResultImpl;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import schedulers.SchedulerProvider;
import app.security.SecureStorageHolder;
import app.serialization.JsonSerialization;
import app.session4.QuestionEvaluator;
import app.session4.SessionCookieStore;
import app.session4.UnitDownloadCoordinator;
import app.storage.MessageRepository;
import app.storage.ProfileRepository;
import app.storage.RecentSearchRepository;
import app.storage.RepositoryContext;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;
import app.support.SupportUtils;
import app.sync.DiscussionSync;
import app.sync.RecentSearchesRepository;
import app.sync.SyncStatus;
import app.sync.UsersRepository;
import optional.Optional;
import go.TextTrimmer;
import app.unit.model.DownloadStatusEntity;
import app.unit6.ContentAndProgressSynchronizer;
import app.unit6.UnitContentUrlUtil;
import app.unit6.UserSession;
import app.unitlist.UnitListHolder;
import app.unitlist.UnitListRepository;
import app.unitlist.UnitListUseCase;
import views.ErrorReporter;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.FileDownloaderFactory;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloaderDependencies;

import io.realm.Realm;
import io.realm.RealmQuery;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.koin.core.definition.Kind;

import reflection.KotlinType;
import reflection.ReflectionCache;

/**
 * Stands for many one-argument functions in a single class. It holds no state except the final
 * $r8$classId, so one shared instance per behaviour serves every call, and the id alone decides
 * what invoke does with its argument.
 */
public final class ScopedLambdaFunction extends LambdaBase implements UnaryFunction {

    /**
     * Each constant's number is the case it runs in invoke and in the helper it delegates to. A
     * new constant needs matching cases in both places. An unknown number falls into the last
     * branch of whichever switch it reaches.
     */
    public static final ScopedLambdaFunction IGNORE_TOUCH_EVENT = new ScopedLambdaFunction(0);
    public static final ScopedLambdaFunction IS_NESTED_SCROLL_VIEW = new ScopedLambdaFunction(1);
    public static final ScopedLambdaFunction IGNORE_ERROR = new ScopedLambdaFunction(2);
    public static final ScopedLambdaFunction DISCARD_ERROR = new ScopedLambdaFunction(3);
    public static final ScopedLambdaFunction REPLACE_TEXT = new ScopedLambdaFunction(4);
    public static final ScopedLambdaFunction REPLACE_MATCH = new ScopedLambdaFunction(5);
    public static final ScopedLambdaFunction QUOTE_PATTERN = new ScopedLambdaFunction(6);
    public static final ScopedLambdaFunction FETCH_PROFILE = new ScopedLambdaFunction(7);
    public static final ScopedLambdaFunction MARK_REFRESHING = new ScopedLambdaFunction(8);
    public static final ScopedLambdaFunction MARK_COMPLETED = new ScopedLambdaFunction(9);
    public static final ScopedLambdaFunction MARK_PAUSED_WILL_RETRY = new ScopedLambdaFunction(10);
    public static final ScopedLambdaFunction MARK_PAUSED_WILL_NOT_RETRY = new ScopedLambdaFunction(11);
    public static final ScopedLambdaFunction MARK_ALL_QUEUED = new ScopedLambdaFunction(12);
    public static final ScopedLambdaFunction RESET_DOWNLOAD_STATUSES = new ScopedLambdaFunction(13);
    public static final ScopedLambdaFunction MAP_TO_UNIT = new ScopedLambdaFunction(14);
    public static final ScopedLambdaFunction RECOVER_WITH_UNIT = new ScopedLambdaFunction(15);
    public static final ScopedLambdaFunction DATA_MODULE = new ScopedLambdaFunction(16);
    public static final ScopedLambdaFunction FETCH_DOMAIN_INFO = new ScopedLambdaFunction(17);
    public static final ScopedLambdaFunction ACCEPT_TERMS = new ScopedLambdaFunction(18);
    public static final ScopedLambdaFunction FETCH_USER_COURSES = new ScopedLambdaFunction(19);
    public static final ScopedLambdaFunction FETCH_DISCUSSIONS = new ScopedLambdaFunction(20);
    public static final ScopedLambdaFunction FETCH_DOMAIN_STATISTICS = new ScopedLambdaFunction(21);
    public static final ScopedLambdaFunction FETCH_MESSAGES = new ScopedLambdaFunction(22);
    public static final ScopedLambdaFunction FETCH_SENT_MESSAGES = new ScopedLambdaFunction(23);
    public static final ScopedLambdaFunction REFRESH_PROFILE = new ScopedLambdaFunction(24);
    public static final ScopedLambdaFunction FETCH_TERMS = new ScopedLambdaFunction(25);
    public static final ScopedLambdaFunction QUOTE_LITERAL = new ScopedLambdaFunction(26);

    // Selects which lambda body this instance runs.
    public final int $r8$classId;

    /**
     * Any int is accepted. Ids 27 and 28 have no named constant and are reached only through this
     * constructor. Ids above 28 run the same body as the invoke default, which is typeOf with
     * true.
     */
    public ScopedLambdaFunction(int i) {
        super(1);
        this.$r8$classId = i;
    }

    /**
     * Both branches produce a pattern that matches the argument literally. Id 6 uses
     * Pattern.quote; every other id wraps the text in \Q and \E directly. For example, "a.b"
     * becomes "\Qa.b\E", which matches only the three characters a, '.', b, not "axb".
     */
    public final CharSequence quote(String it) {
        switch (this.$r8$classId) {
            case 6: {
                Intrinsics.checkNotNullParameter(it, "it");
                String quote = Pattern.quote(it);
                Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                return quote;
            }
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // Default branch, used by QUOTE_LITERAL (26) and by any other id that calls quote.
                return "\\Q" + it + "\\E";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The event is checked and otherwise unused; the function always returns Unit.
                Intrinsics.checkNotNullParameter((MotionEvent) obj, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            case 1:
                // True for NestedScrollView and its subclasses. Null and every other view give
                // false, never an exception.
                return Boolean.valueOf(obj instanceof NestedScrollView);
            // The error is dropped and the function returns Unit; ids 2 and 3 behave the same.
            case 2: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return TextTrimmer.trim(value);
            }
            case 5: {
                MatchResult matchResult = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "matchResult");
                Map replacements = TextTrimmer.replacements;
                // The cast means only MatchResultImpl values are accepted. Any other MatchResult
                // implementation fails here with a ClassCastException, before the map is
                // consulted.
                MatchResultImpl matchResultImpl = (MatchResultImpl) matchResult;
                // group() with no index is the whole match, not a capture group. The map is
                // therefore keyed by complete matched strings.
                String group = matchResultImpl.matcher.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                String str = (String) replacements.get(group);
                // Text with no entry in the map comes back unchanged, so replacing through this
                // function leaves unknown matches as they were. For example, a match "x" with no
                // "x" key is replaced by "x".
                if (str == null) {
                    str = matchResultImpl.matcher.group();
                    Intrinsics.checkNotNullExpressionValue(str, "group(...)");
                }
                return str;
            }
            case 6:
                return quote((String) obj);
            // fetch reads the same id to choose which ApiService call to make.
            case 7:
                return fetch((ApiService) obj);
            // Ids 8 to 11 pass the same id on, so updateDownloadStatus picks the status. The
            // entity is changed in place and Unit is returned.
            case 8:
                updateDownloadStatus((DownloadStatusEntity) obj);
                return Unit.INSTANCE;
            case 9:
                updateDownloadStatus((DownloadStatusEntity) obj);
                return Unit.INSTANCE;
            case 10:
                updateDownloadStatus((DownloadStatusEntity) obj);
                return Unit.INSTANCE;
            case 11:
                updateDownloadStatus((DownloadStatusEntity) obj);
                return Unit.INSTANCE;
            // Every entity in the list is set to queued in place; no copy is made. An empty list
            // changes nothing, and the list itself is not altered.
            case 12: {
                List<DownloadStatusEntity> statusesToUpdate = (List) obj;
                Intrinsics.checkNotNullParameter(statusesToUpdate, "statusesToUpdate");
                Iterator<DownloadStatusEntity> iterator = statusesToUpdate.iterator();
                while (iterator.hasNext()) {
                    iterator.next().setStatus(UnitDownloadStatusEnum.queued);
                }
                return Unit.INSTANCE;
            }
            // This changes managed UnitProgress objects through the Realm it is given. It must run
            // inside that Realm's write transaction; Realm rejects changes to managed objects
            // outside one. The Realm is neither opened nor closed here, so the caller keeps
            // ownership of it.
            case 13: {
                Realm realm = (Realm) obj;
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery where = realm.where(UnitProgress.class);
                where.g(UnitDownloadStatusEnum.completed.toString());
                where.g(UnitDownloadStatusEnum.not_downloaded.toString());
                io.realm.t0_2 matchingUnits = where.d();
                io.realm.internal.q_2 resultIterator = new io.realm.q_2(matchingUnits);
                // Every UnitProgress the query returns is set to not_downloaded in place. If the
                // query returns nothing, nothing is changed.
                while (resultIterator.hasNext()) {
                    ((UnitProgress) resultIterator.next()).setStatus(UnitDownloadStatusEnum.not_downloaded);
                }
                return Unit.INSTANCE;
            }
            // The incoming Optional is not read, so a present and an empty value give the same
            // result.
            case 14: {
                Optional value = (Optional) obj;
                return Observable.just(Unit.INSTANCE);
            }
            // Any error is turned into the same result that case 14 gives for a value, so
            // downstream code cannot tell failure from success.
            case 15:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Observable.just(Unit.INSTANCE);
            // Builds the module by registering each type in turn. Each registration creates a
            // definition, derives its key from the class, a null qualifier and the scope, adds it,
            // and adds it to the eager set only when the module is eager. Every entry here uses
            // Kind.Singleton.
            case 16: {
                ModuleBuilder module = (ModuleBuilder) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ServiceKey serviceKey = ServiceKey.APP_CONFIG;
                Kind kind = Kind.Singleton;
                KClassRef orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AppConfig.class);
                Scope scope = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition = new BeanDefinition(scope, orCreateKotlinClass, serviceKey, kind);
                // Passing null means the class and scope alone feed the key.
                String qualifierOf = ErrorReporter.qualifierOf(beanDefinition.kClass, null, scope);
                BeanRegistration beanRegistration = new BeanRegistration(beanDefinition);
                module.addDefinition(qualifierOf, beanRegistration, false);
                // The eager flag and the set are read once and reused by the blocks that follow.
                // An entry is added only when the module was built eager.
                HashSet<BeanRegistration> hashSet = module.eagerSet;
                boolean bool = module.eager;
                if (bool) {
                    hashSet.add(beanRegistration);
                }
                ServiceKey serviceKey2 = ServiceKey.EVENT_BUS;
                KClassRef orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(EventBus.class);
                Scope scope2 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition2 = new BeanDefinition(scope2, orCreateKotlinClass2, serviceKey2, kind);
                String qualifierOf2 = ErrorReporter.qualifierOf(beanDefinition2.kClass, null, scope2);
                BeanRegistration beanRegistration2 = new BeanRegistration(beanDefinition2);
                module.addDefinition(qualifierOf2, beanRegistration2, false);
                if (bool) {
                    hashSet.add(beanRegistration2);
                }
                ServiceKey serviceKey3 = ServiceKey.SCHEDULER_PROVIDER;
                KClassRef orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(SchedulerProvider.class);
                Scope scope3 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition3 = new BeanDefinition(scope3, orCreateKotlinClass3, serviceKey3, kind);
                String qualifierOf3 = ErrorReporter.qualifierOf(beanDefinition3.kClass, null, scope3);
                BeanRegistration beanRegistration3 = new BeanRegistration(beanDefinition3);
                module.addDefinition(qualifierOf3, beanRegistration3, false);
                if (bool) {
                    hashSet.add(beanRegistration3);
                }
                // The same FactoryKey enum also keys the last group of entries below, which are
                // bound to the default scope.
                FactoryKey factoryKey = FactoryKey.CACHE_HOLDER;
                KClassRef orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(CacheHolder.class);
                Scope scope4 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition4 = new BeanDefinition(scope4, orCreateKotlinClass4, factoryKey, kind);
                String qualifierOf4 = ErrorReporter.qualifierOf(beanDefinition4.kClass, null, scope4);
                BeanRegistration beanRegistration4 = new BeanRegistration(beanDefinition4);
                module.addDefinition(qualifierOf4, beanRegistration4, false);
                if (bool) {
                    hashSet.add(beanRegistration4);
                }
                FactoryKey factoryKey2 = FactoryKey.KEY_VALUE_STORE;
                KClassRef orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(KeyValueStore.class);
                Scope scope5 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition5 = new BeanDefinition(scope5, orCreateKotlinClass5, factoryKey2, kind);
                String qualifierOf5 = ErrorReporter.qualifierOf(beanDefinition5.kClass, null, scope5);
                BeanRegistration beanRegistration5 = new BeanRegistration(beanDefinition5);
                module.addDefinition(qualifierOf5, beanRegistration5, false);
                if (bool) {
                    hashSet.add(beanRegistration5);
                }
                FactoryKey factoryKey3 = FactoryKey.ACCOUNT_STORE;
                KClassRef orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(AccountStore.class);
                Scope scope6 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition6 = new BeanDefinition(scope6, orCreateKotlinClass6, factoryKey3, kind);
                String qualifierOf6 = ErrorReporter.qualifierOf(beanDefinition6.kClass, null, scope6);
                BeanRegistration beanRegistration6 = new BeanRegistration(beanDefinition6);
                module.addDefinition(qualifierOf6, beanRegistration6, false);
                if (bool) {
                    hashSet.add(beanRegistration6);
                }
                FactoryKey factoryKey4 = FactoryKey.JSON_SERIALIZATION;
                KClassRef orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(JsonSerialization.class);
                Scope scope7 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition7 = new BeanDefinition(scope7, orCreateKotlinClass7, factoryKey4, kind);
                String qualifierOf7 = ErrorReporter.qualifierOf(beanDefinition7.kClass, null, scope7);
                BeanRegistration beanRegistration7 = new BeanRegistration(beanDefinition7);
                module.addDefinition(qualifierOf7, beanRegistration7, false);
                if (bool) {
                    hashSet.add(beanRegistration7);
                }
                FactoryKey factoryKey5 = FactoryKey.LOGGER;
                KClassRef orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(Logger2.class);
                Scope scope8 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition8 = new BeanDefinition(scope8, orCreateKotlinClass8, factoryKey5, kind);
                String qualifierOf8 = ErrorReporter.qualifierOf(beanDefinition8.kClass, null, scope8);
                BeanRegistration beanRegistration8 = new BeanRegistration(beanDefinition8);
                module.addDefinition(qualifierOf8, beanRegistration8, false);
                if (bool) {
                    hashSet.add(beanRegistration8);
                }
                FactoryKey factoryKey6 = FactoryKey.CRASH_LOG;
                KClassRef orCreateKotlinClass9 = Reflection.getOrCreateKotlinClass(CrashLog.class);
                Scope scope9 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition9 = new BeanDefinition(scope9, orCreateKotlinClass9, factoryKey6, kind);
                String qualifierOf9 = ErrorReporter.qualifierOf(beanDefinition9.kClass, null, scope9);
                BeanRegistration beanRegistration9 = new BeanRegistration(beanDefinition9);
                module.addDefinition(qualifierOf9, beanRegistration9, false);
                if (bool) {
                    hashSet.add(beanRegistration9);
                }
                // These three entries are keyed by ModuleDefinition2 values, not by ServiceKey or
                // FactoryKey.
                ModuleDefinition2 factory10 = ModuleDefinition2.REACHABILITY_MANAGER;
                KClassRef orCreateKotlinClass10 = Reflection.getOrCreateKotlinClass(ReachabilityManager.class);
                Scope scope10 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition10 = new BeanDefinition(scope10, orCreateKotlinClass10, factory10, kind);
                String qualifierOf10 = ErrorReporter.qualifierOf(beanDefinition10.kClass, null, scope10);
                BeanRegistration beanRegistration10 = new BeanRegistration(beanDefinition10);
                module.addDefinition(qualifierOf10, beanRegistration10, false);
                if (bool) {
                    hashSet.add(beanRegistration10);
                }
                ModuleDefinition2 factory11 = ModuleDefinition2.REQUEST_HEADER_FACTORY;
                KClassRef orCreateKotlinClass11 = Reflection.getOrCreateKotlinClass(RequestHeaderFactory.class);
                Scope scope11 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition11 = new BeanDefinition(scope11, orCreateKotlinClass11, factory11, kind);
                String qualifierOf11 = ErrorReporter.qualifierOf(beanDefinition11.kClass, null, scope11);
                BeanRegistration beanRegistration11 = new BeanRegistration(beanDefinition11);
                module.addDefinition(qualifierOf11, beanRegistration11, false);
                if (bool) {
                    module.getEagerSet().add(beanRegistration11);
                }
                ModuleDefinition2 factory12 = ModuleDefinition2.ERROR_MAPPER;
                KClassRef orCreateKotlinClass12 = Reflection.getOrCreateKotlinClass(ErrorMapper.class);
                Scope scope12 = ScopeRegistry.rootScope;
                BeanDefinition beanDefinition12 = new BeanDefinition(scope12, orCreateKotlinClass12, factory12, kind);
                String qualifierOf12 = ErrorReporter.qualifierOf(beanDefinition12.kClass, null, scope12);
                BeanRegistration beanRegistration12 = new BeanRegistration(beanDefinition12);
                module.addDefinition(qualifierOf12, beanRegistration12, false);
                if (bool) {
                    module.getEagerSet().add(beanRegistration12);
                }
                ModuleDefinition2 factory13 = ModuleDefinition2.CONTEXT_HOLDER;
                // From here on, definitions are bound to UserIdentity.getDefaultConfig() instead
                // of ScopeRegistry.rootScope, and each block calls it twice: once for the
                // definition and once for the key. Both calls must return the same Scope, or the
                // key would not describe the definition it is stored under.
                Scope defaultConfig = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass13 = Reflection.getOrCreateKotlinClass(ContextHolder.class);
                BeanDefinition beanDefinition13 = new BeanDefinition(defaultConfig, orCreateKotlinClass13, factory13, kind);
                BeanRegistration createAndBind = android.support.v4.media.d_2.r(beanDefinition13, module, ErrorReporter.qualifierOf(beanDefinition13.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind);
                }
                Scope defaultConfig2 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass14 = Reflection.getOrCreateKotlinClass(NetworkParameters.class);
                BeanDefinition beanDefinition14 = new BeanDefinition(defaultConfig2, orCreateKotlinClass14, ServiceKey.NETWORK_PARAMETERS, kind);
                BeanRegistration createAndBind2 = android.support.v4.media.d_2.r(beanDefinition14, module, ErrorReporter.qualifierOf(beanDefinition14.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind2);
                }
                Scope defaultConfig3 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass15 = Reflection.getOrCreateKotlinClass(NetworkManager2.class);
                BeanDefinition beanDefinition15 = new BeanDefinition(defaultConfig3, orCreateKotlinClass15, ServiceKey.NETWORK_MANAGER, kind);
                BeanRegistration createAndBind3 = android.support.v4.media.d_2.r(beanDefinition15, module, ErrorReporter.qualifierOf(beanDefinition15.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind3);
                }
                Scope defaultConfig4 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass16 = Reflection.getOrCreateKotlinClass(DomainManager.class);
                BeanDefinition beanDefinition16 = new BeanDefinition(defaultConfig4, orCreateKotlinClass16, ServiceKey.DOMAIN_MANAGER, kind);
                BeanRegistration createAndBind4 = android.support.v4.media.d_2.r(beanDefinition16, module, ErrorReporter.qualifierOf(beanDefinition16.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind4);
                }
                Scope defaultConfig5 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass17 = Reflection.getOrCreateKotlinClass(FolderMessageService.class);
                BeanDefinition beanDefinition17 = new BeanDefinition(defaultConfig5, orCreateKotlinClass17, ServiceKey.FOLDER_MESSAGE_SERVICE, kind);
                BeanRegistration createAndBind5 = android.support.v4.media.d_2.r(beanDefinition17, module, ErrorReporter.qualifierOf(beanDefinition17.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind5);
                }
                Scope defaultConfig6 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass18 = Reflection.getOrCreateKotlinClass(SecureStorageHolder.class);
                BeanDefinition beanDefinition18 = new BeanDefinition(defaultConfig6, orCreateKotlinClass18, ServiceKey.SECURE_STORAGE_HOLDER, kind);
                BeanRegistration createAndBind6 = android.support.v4.media.d_2.r(beanDefinition18, module, ErrorReporter.qualifierOf(beanDefinition18.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind6);
                }
                Scope defaultConfig7 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass19 = Reflection.getOrCreateKotlinClass(UserCredentials.class);
                BeanDefinition beanDefinition19 = new BeanDefinition(defaultConfig7, orCreateKotlinClass19, ServiceKey.USER_CREDENTIALS, kind);
                BeanRegistration createAndBind7 = android.support.v4.media.d_2.r(beanDefinition19, module, ErrorReporter.qualifierOf(beanDefinition19.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind7);
                }
                Scope defaultConfig8 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass20 = Reflection.getOrCreateKotlinClass(UserSession.class);
                BeanDefinition beanDefinition20 = new BeanDefinition(defaultConfig8, orCreateKotlinClass20, ServiceKey.USER_SESSION, kind);
                BeanRegistration createAndBind8 = android.support.v4.media.d_2.r(beanDefinition20, module, ErrorReporter.qualifierOf(beanDefinition20.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind8);
                }
                Scope defaultConfig9 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass21 = Reflection.getOrCreateKotlinClass(ContentAndProgressSynchronizer.class);
                BeanDefinition beanDefinition21 = new BeanDefinition(defaultConfig9, orCreateKotlinClass21, ServiceKey.CONTENT_AND_PROGRESS_SYNCHRONIZER, kind);
                BeanRegistration createAndBind9 = android.support.v4.media.d_2.r(beanDefinition21, module, ErrorReporter.qualifierOf(beanDefinition21.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind9);
                }
                Scope defaultConfig10 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass22 = Reflection.getOrCreateKotlinClass(UnitContentDownloader.class);
                BeanDefinition beanDefinition22 = new BeanDefinition(defaultConfig10, orCreateKotlinClass22, ServiceKey.UNIT_CONTENT_DOWNLOADER, kind);
                BeanRegistration createAndBind10 = android.support.v4.media.d_2.r(beanDefinition22, module, ErrorReporter.qualifierOf(beanDefinition22.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind10);
                }
                Scope defaultConfig11 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass23 = Reflection.getOrCreateKotlinClass(FileDownloaderFactory.class);
                BeanDefinition beanDefinition23 = new BeanDefinition(defaultConfig11, orCreateKotlinClass23, ServiceKey.FILE_DOWNLOADER_FACTORY, kind);
                BeanRegistration createAndBind11 = android.support.v4.media.d_2.r(beanDefinition23, module, ErrorReporter.qualifierOf(beanDefinition23.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind11);
                }
                Scope defaultConfig12 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass24 = Reflection.getOrCreateKotlinClass(UnitDownloaderDependencies.class);
                BeanDefinition beanDefinition24 = new BeanDefinition(defaultConfig12, orCreateKotlinClass24, ServiceKey.UNIT_DOWNLOADER_DEPENDENCIES, kind);
                BeanRegistration createAndBind12 = android.support.v4.media.d_2.r(beanDefinition24, module, ErrorReporter.qualifierOf(beanDefinition24.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind12);
                }
                Scope defaultConfig13 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass25 = Reflection.getOrCreateKotlinClass(UnitDownloadCoordinator.class);
                BeanDefinition beanDefinition25 = new BeanDefinition(defaultConfig13, orCreateKotlinClass25, ServiceKey.UNIT_DOWNLOAD_COORDINATOR, kind);
                BeanRegistration createAndBind13 = android.support.v4.media.d_2.r(beanDefinition25, module, ErrorReporter.qualifierOf(beanDefinition25.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind13);
                }
                Scope defaultConfig14 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass26 = Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class);
                BeanDefinition beanDefinition26 = new BeanDefinition(defaultConfig14, orCreateKotlinClass26, ServiceKey.FILL_GAPS_HELPER_FACTORY, kind);
                BeanRegistration createAndBind14 = android.support.v4.media.d_2.r(beanDefinition26, module, ErrorReporter.qualifierOf(beanDefinition26.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind14);
                }
                Scope defaultConfig15 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass27 = Reflection.getOrCreateKotlinClass(QuestionEvaluator.class);
                BeanDefinition beanDefinition27 = new BeanDefinition(defaultConfig15, orCreateKotlinClass27, ServiceKey.QUESTION_EVALUATOR, kind);
                BeanRegistration createAndBind15 = android.support.v4.media.d_2.r(beanDefinition27, module, ErrorReporter.qualifierOf(beanDefinition27.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind15);
                }
                Scope defaultConfig16 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass28 = Reflection.getOrCreateKotlinClass(ValidatorHolder.class);
                BeanDefinition beanDefinition28 = new BeanDefinition(defaultConfig16, orCreateKotlinClass28, ServiceKey.VALIDATOR_HOLDER, kind);
                BeanRegistration createAndBind16 = android.support.v4.media.d_2.r(beanDefinition28, module, ErrorReporter.qualifierOf(beanDefinition28.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind16);
                }
                Scope defaultConfig17 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass29 = Reflection.getOrCreateKotlinClass(StorageProvider.class);
                BeanDefinition beanDefinition29 = new BeanDefinition(defaultConfig17, orCreateKotlinClass29, ServiceKey.STORAGE_PROVIDER, kind);
                BeanRegistration createAndBind17 = android.support.v4.media.d_2.r(beanDefinition29, module, ErrorReporter.qualifierOf(beanDefinition29.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind17);
                }
                Scope defaultConfig18 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass30 = Reflection.getOrCreateKotlinClass(UnitRepository.class);
                BeanDefinition beanDefinition30 = new BeanDefinition(defaultConfig18, orCreateKotlinClass30, ServiceKey.UNIT_REPOSITORY, kind);
                BeanRegistration createAndBind18 = android.support.v4.media.d_2.r(beanDefinition30, module, ErrorReporter.qualifierOf(beanDefinition30.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind18);
                }
                Scope defaultConfig19 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass31 = Reflection.getOrCreateKotlinClass(RecentSearchRepository.class);
                BeanDefinition beanDefinition31 = new BeanDefinition(defaultConfig19, orCreateKotlinClass31, ServiceKey.RECENT_SEARCH_REPOSITORY, kind);
                BeanRegistration createAndBind19 = android.support.v4.media.d_2.r(beanDefinition31, module, ErrorReporter.qualifierOf(beanDefinition31.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind19);
                }
                Scope defaultConfig20 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass32 = Reflection.getOrCreateKotlinClass(UnitDownloadRepository.class);
                BeanDefinition beanDefinition32 = new BeanDefinition(defaultConfig20, orCreateKotlinClass32, ServiceKey.UNIT_DOWNLOAD_REPOSITORY, kind);
                BeanRegistration createAndBind20 = android.support.v4.media.d_2.r(beanDefinition32, module, ErrorReporter.qualifierOf(beanDefinition32.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind20);
                }
                Scope defaultConfig21 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass33 = Reflection.getOrCreateKotlinClass(ProfileRepository.class);
                BeanDefinition beanDefinition33 = new BeanDefinition(defaultConfig21, orCreateKotlinClass33, ServiceKey.PROFILE_REPOSITORY, kind);
                BeanRegistration createAndBind21 = android.support.v4.media.d_2.r(beanDefinition33, module, ErrorReporter.qualifierOf(beanDefinition33.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind21);
                }
                Scope defaultConfig22 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass34 = Reflection.getOrCreateKotlinClass(MessageRepository.class);
                BeanDefinition beanDefinition34 = new BeanDefinition(defaultConfig22, orCreateKotlinClass34, ServiceKey.MESSAGE_REPOSITORY, kind);
                BeanRegistration createAndBind22 = android.support.v4.media.d_2.r(beanDefinition34, module, ErrorReporter.qualifierOf(beanDefinition34.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind22);
                }
                Scope defaultConfig23 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass35 = Reflection.getOrCreateKotlinClass(RepositoryContext.class);
                BeanDefinition beanDefinition35 = new BeanDefinition(defaultConfig23, orCreateKotlinClass35, ServiceKey.REPOSITORY_CONTEXT, kind);
                BeanRegistration createAndBind23 = android.support.v4.media.d_2.r(beanDefinition35, module, ErrorReporter.qualifierOf(beanDefinition35.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind23);
                }
                Scope defaultConfig24 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass36 = Reflection.getOrCreateKotlinClass(CoursesRepository.class);
                BeanDefinition beanDefinition36 = new BeanDefinition(defaultConfig24, orCreateKotlinClass36, ServiceKey.COURSES_REPOSITORY, kind);
                BeanRegistration createAndBind24 = android.support.v4.media.d_2.r(beanDefinition36, module, ErrorReporter.qualifierOf(beanDefinition36.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind24);
                }
                Scope defaultConfig25 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass37 = Reflection.getOrCreateKotlinClass(RecentSearchesRepository.class);
                BeanDefinition beanDefinition37 = new BeanDefinition(defaultConfig25, orCreateKotlinClass37, ServiceKey.RECENT_SEARCHES_REPOSITORY, kind);
                BeanRegistration createAndBind25 = android.support.v4.media.d_2.r(beanDefinition37, module, ErrorReporter.qualifierOf(beanDefinition37.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind25);
                }
                Scope defaultConfig26 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass38 = Reflection.getOrCreateKotlinClass(UsersRepository.class);
                BeanDefinition beanDefinition38 = new BeanDefinition(defaultConfig26, orCreateKotlinClass38, ServiceKey.USERS_REPOSITORY, kind);
                BeanRegistration createAndBind26 = android.support.v4.media.d_2.r(beanDefinition38, module, ErrorReporter.qualifierOf(beanDefinition38.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind26);
                }
                Scope defaultConfig27 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass39 = Reflection.getOrCreateKotlinClass(SyncStatus.class);
                BeanDefinition beanDefinition39 = new BeanDefinition(defaultConfig27, orCreateKotlinClass39, ServiceKey.SYNC_STATUS, kind);
                BeanRegistration createAndBind27 = android.support.v4.media.d_2.r(beanDefinition39, module, ErrorReporter.qualifierOf(beanDefinition39.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind27);
                }
                Scope defaultConfig28 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass40 = Reflection.getOrCreateKotlinClass(DiscussionSync.class);
                BeanDefinition beanDefinition40 = new BeanDefinition(defaultConfig28, orCreateKotlinClass40, ServiceKey.DISCUSSION_SYNC, kind);
                BeanRegistration createAndBind28 = android.support.v4.media.d_2.r(beanDefinition40, module, ErrorReporter.qualifierOf(beanDefinition40.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind28);
                }
                Scope defaultConfig29 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass41 = Reflection.getOrCreateKotlinClass(UserSessionHolder.class);
                BeanDefinition beanDefinition41 = new BeanDefinition(defaultConfig29, orCreateKotlinClass41, FactoryKey.USER_SESSION_HOLDER, kind);
                BeanRegistration createAndBind29 = android.support.v4.media.d_2.r(beanDefinition41, module, ErrorReporter.qualifierOf(beanDefinition41.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind29);
                }
                Scope defaultConfig30 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass42 = Reflection.getOrCreateKotlinClass(CoursesHolder.class);
                BeanDefinition beanDefinition42 = new BeanDefinition(defaultConfig30, orCreateKotlinClass42, FactoryKey.COURSES_HOLDER, kind);
                BeanRegistration createAndBind30 = android.support.v4.media.d_2.r(beanDefinition42, module, ErrorReporter.qualifierOf(beanDefinition42.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind30);
                }
                Scope defaultConfig31 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass43 = Reflection.getOrCreateKotlinClass(UnitListRepository.class);
                BeanDefinition beanDefinition43 = new BeanDefinition(defaultConfig31, orCreateKotlinClass43, FactoryKey.UNIT_LIST_REPOSITORY, kind);
                BeanRegistration createAndBind31 = android.support.v4.media.d_2.r(beanDefinition43, module, ErrorReporter.qualifierOf(beanDefinition43.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind31);
                }
                Scope defaultConfig32 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass44 = Reflection.getOrCreateKotlinClass(MessageSender.class);
                BeanDefinition beanDefinition44 = new BeanDefinition(defaultConfig32, orCreateKotlinClass44, FactoryKey.MESSAGE_SENDER, kind);
                BeanRegistration createAndBind32 = android.support.v4.media.d_2.r(beanDefinition44, module, ErrorReporter.qualifierOf(beanDefinition44.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind32);
                }
                Scope defaultConfig33 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass45 = Reflection.getOrCreateKotlinClass(DiscussionsLoader.class);
                BeanDefinition beanDefinition45 = new BeanDefinition(defaultConfig33, orCreateKotlinClass45, FactoryKey.DISCUSSIONS_LOADER, kind);
                BeanRegistration createAndBind33 = android.support.v4.media.d_2.r(beanDefinition45, module, ErrorReporter.qualifierOf(beanDefinition45.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind33);
                }
                Scope defaultConfig34 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass46 = Reflection.getOrCreateKotlinClass(SessionBootstrap.class);
                BeanDefinition beanDefinition46 = new BeanDefinition(defaultConfig34, orCreateKotlinClass46, FactoryKey.SESSION_BOOTSTRAP, kind);
                BeanRegistration createAndBind34 = android.support.v4.media.d_2.r(beanDefinition46, module, ErrorReporter.qualifierOf(beanDefinition46.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind34);
                }
                Scope defaultConfig35 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass47 = Reflection.getOrCreateKotlinClass(AccountRepository.class);
                BeanDefinition beanDefinition47 = new BeanDefinition(defaultConfig35, orCreateKotlinClass47, FactoryKey.ACCOUNT_REPOSITORY, kind);
                BeanRegistration createAndBind35 = android.support.v4.media.d_2.r(beanDefinition47, module, ErrorReporter.qualifierOf(beanDefinition47.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind35);
                }
                Scope defaultConfig36 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass48 = Reflection.getOrCreateKotlinClass(ServerApiHolder.class);
                BeanDefinition beanDefinition48 = new BeanDefinition(defaultConfig36, orCreateKotlinClass48, FactoryKey.SERVER_API_HOLDER, kind);
                BeanRegistration createAndBind36 = android.support.v4.media.d_2.r(beanDefinition48, module, ErrorReporter.qualifierOf(beanDefinition48.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind36);
                }
                Scope defaultConfig37 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass49 = Reflection.getOrCreateKotlinClass(UnitListUseCase.class);
                BeanDefinition beanDefinition49 = new BeanDefinition(defaultConfig37, orCreateKotlinClass49, FactoryKey.UNIT_LIST_USE_CASE, kind);
                BeanRegistration createAndBind37 = android.support.v4.media.d_2.r(beanDefinition49, module, ErrorReporter.qualifierOf(beanDefinition49.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind37);
                }
                Scope defaultConfig38 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass50 = Reflection.getOrCreateKotlinClass(TestUnitRepository.class);
                BeanDefinition beanDefinition50 = new BeanDefinition(defaultConfig38, orCreateKotlinClass50, FactoryKey.TEST_UNIT_REPOSITORY, kind);
                BeanRegistration createAndBind38 = android.support.v4.media.d_2.r(beanDefinition50, module, ErrorReporter.qualifierOf(beanDefinition50.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind38);
                }
                Scope defaultConfig39 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass51 = Reflection.getOrCreateKotlinClass(UnitListHolder.class);
                BeanDefinition beanDefinition51 = new BeanDefinition(defaultConfig39, orCreateKotlinClass51, FactoryKey.UNIT_LIST_HOLDER, kind);
                BeanRegistration createAndBind39 = android.support.v4.media.d_2.r(beanDefinition51, module, ErrorReporter.qualifierOf(beanDefinition51.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind39);
                }
                Scope defaultConfig40 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass52 = Reflection.getOrCreateKotlinClass(AppVersionProvider.class);
                BeanDefinition beanDefinition52 = new BeanDefinition(defaultConfig40, orCreateKotlinClass52, FactoryKey.APP_VERSION_PROVIDER, kind);
                BeanRegistration createAndBind40 = android.support.v4.media.d_2.r(beanDefinition52, module, ErrorReporter.qualifierOf(beanDefinition52.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind40);
                }
                Scope defaultConfig41 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass53 = Reflection.getOrCreateKotlinClass(FileUtil.class);
                BeanDefinition beanDefinition53 = new BeanDefinition(defaultConfig41, orCreateKotlinClass53, FactoryKey.FILE_UTIL, kind);
                BeanRegistration createAndBind41 = android.support.v4.media.d_2.r(beanDefinition53, module, ErrorReporter.qualifierOf(beanDefinition53.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind41);
                }
                // kind2 is also Singleton, so the last six entries are registered exactly like the
                // ones above.
                Kind kind2 = Kind.Singleton;
                Scope defaultConfig42 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass54 = Reflection.getOrCreateKotlinClass(ContentResolver.class);
                BeanDefinition beanDefinition54 = new BeanDefinition(defaultConfig42, orCreateKotlinClass54, FactoryKey.CONTENT_RESOLVER, kind2);
                BeanRegistration createAndBind42 = android.support.v4.media.d_2.r(beanDefinition54, module, ErrorReporter.qualifierOf(beanDefinition54.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind42);
                }
                Scope defaultConfig43 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass55 = Reflection.getOrCreateKotlinClass(AppPreferences.class);
                BeanDefinition beanDefinition55 = new BeanDefinition(defaultConfig43, orCreateKotlinClass55, FactoryKey.APP_PREFERENCES, kind2);
                BeanRegistration createAndBind43 = android.support.v4.media.d_2.r(beanDefinition55, module, ErrorReporter.qualifierOf(beanDefinition55.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind43);
                }
                Scope defaultConfig44 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass56 = Reflection.getOrCreateKotlinClass(HtmlUtil.class);
                BeanDefinition beanDefinition56 = new BeanDefinition(defaultConfig44, orCreateKotlinClass56, FactoryKey.HTML_UTIL, kind2);
                BeanRegistration createAndBind44 = android.support.v4.media.d_2.r(beanDefinition56, module, ErrorReporter.qualifierOf(beanDefinition56.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind44);
                }
                Scope defaultConfig45 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass57 = Reflection.getOrCreateKotlinClass(ZipExtractor.class);
                BeanDefinition beanDefinition57 = new BeanDefinition(defaultConfig45, orCreateKotlinClass57, FactoryKey.ZIP_EXTRACTOR, kind2);
                BeanRegistration createAndBind45 = android.support.v4.media.d_2.r(beanDefinition57, module, ErrorReporter.qualifierOf(beanDefinition57.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind45);
                }
                Scope defaultConfig46 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass58 = Reflection.getOrCreateKotlinClass(UnitContentUrlUtil.class);
                BeanDefinition beanDefinition58 = new BeanDefinition(defaultConfig46, orCreateKotlinClass58, FactoryKey.UNIT_CONTENT_URL_UTIL, kind2);
                BeanRegistration createAndBind46 = android.support.v4.media.d_2.r(beanDefinition58, module, ErrorReporter.qualifierOf(beanDefinition58.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind46);
                }
                Scope defaultConfig47 = UserIdentity.getDefaultConfig();
                KClassRef orCreateKotlinClass59 = Reflection.getOrCreateKotlinClass(SessionCookieStore.class);
                BeanDefinition beanDefinition59 = new BeanDefinition(defaultConfig47, orCreateKotlinClass59, FactoryKey.SESSION_COOKIE_STORE, kind2);
                BeanRegistration createAndBind47 = android.support.v4.media.d_2.r(beanDefinition59, module, ErrorReporter.qualifierOf(beanDefinition59.getKClass(), null, UserIdentity.getDefaultConfig()));
                if (module.isEager()) {
                    module.getEagerSet().add(createAndBind47);
                }
                // Reached only after every registration above has been added.
                return Unit.INSTANCE;
            }
            case 17:
                return fetch((ApiService) obj);
            case 18:
                return fetch((ApiService) obj);
            case 19:
                return fetch((ApiService) obj);
            case 20:
                return fetch((ApiService) obj);
            case 21:
                return fetch((ApiService) obj);
            case 22:
                return fetch((ApiService) obj);
            case 23:
                return fetch((ApiService) obj);
            case 24:
                return fetch((ApiService) obj);
            case 25:
                return fetch((ApiService) obj);
            case 26:
                return quote((String) obj);
            // Uses typeOf with false, while the default below uses true.
            case 27:
                return typeOf((Class) obj);
            // A new, empty map is built on every call; the class is only checked and never used as
            // a key here.
            case 28:
                Intrinsics.checkNotNullParameter((Class) obj, "it");
                return new ConcurrentHashMap<>();
            default:
                return typeOf((Class) obj);
        }
    }

    /**
     * Maps the id to one ApiService call. 7 and 24 both call getProfile. The default branch serves
     * FETCH_TERMS (25), and it also serves any other id that ends up here, so such an id silently
     * calls getTerms.
     */
    public final Observable fetch(ApiService it) {
        switch (this.$r8$classId) {
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getProfile();
            case 17:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getDomainInfo();
            case 18:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.acceptTerms();
            case 19:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getUserCourses();
            case 20:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getDiscussions();
            case 21:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getDomainStatistics();
            case 22:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getMessages();
            case 23:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getSentMessages();
            case 24:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getProfile();
            // Reached for 25 and for any id not listed above.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getTerms();
        }
    }

    /**
     * Both branches build a type from the same class and differ only in the boolean passed on. Id
     * 27 passes false, and every other id, including those above 28, passes true.
     */
    public final KotlinType typeOf(Class type) {
        switch (this.$r8$classId) {
            case 27:
                Intrinsics.checkNotNullParameter(type, "it");
                return SupportUtils.createKotlinType(ReflectionCache.getKotlinClass(type), false);
            default:
                Intrinsics.checkNotNullParameter(type, "it");
                return SupportUtils.createKotlinType(ReflectionCache.getKotlinClass(type), true);
        }
    }

    /**
     * Mutates the given entity in place and returns nothing; persisting the change is up to the
     * caller. Ids other than 8, 9 and 10 take the default branch.
     */
    public final void updateDownloadStatus(DownloadStatusEntity downloadStatusToUpdate) {
        switch (this.$r8$classId) {
            case 8:
                // Unlike the other statuses, refreshing also sets the favorite flag to true, and
                // that flag is not cleared by any other branch here.
                Intrinsics.checkNotNullParameter(downloadStatusToUpdate, "downloadStatusToUpdate");
                downloadStatusToUpdate.setFavorite(true);
                downloadStatusToUpdate.setStatus(UnitDownloadStatusEnum.completed_but_refreshing);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(downloadStatusToUpdate, "downloadStatusToUpdate");
                downloadStatusToUpdate.setStatus(UnitDownloadStatusEnum.completed);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(downloadStatusToUpdate, "downloadStatusToUpdate");
                downloadStatusToUpdate.setStatus(UnitDownloadStatusEnum.paused_with_error_will_retry);
                return;
            default:
                // Only the will-not-retry status also resets sortOrder to 0; the other branches
                // leave the sort order unchanged.
                Intrinsics.checkNotNullParameter(downloadStatusToUpdate, "downloadStatusToUpdate");
                downloadStatusToUpdate.setStatus(UnitDownloadStatusEnum.paused_with_error_will_not_retry);
                downloadStatusToUpdate.setSortOrder(0);
                return;
        }
    }
}
