/*
 * Packs twenty-nine one-argument behaviours and a default into one class, picked by an integer id
 * fixed when an instance is built. b(Object) switches on that id and either runs a short body
 * inline or hands off to quote, fetch, typeOf or updateDownloadStatus, which switch on the same id
 * again. The bodies swallow touch events and errors, test for NestedScrollView, quote and replace
 * text, call ApiService, change unit download statuses on objects or Realm rows, return
 * Observables of Unit, and fill a Koin module with singleton definitions. Ids 0 to 26 have shared
 * constants, while other ids come only from the public constructor. The final id is the only
 * instance state, so one constant can be handed to any number of callers.
 */
package app.attachment.capture;

import android.content.ContentResolver;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import app.api.ApiService;
import app.api.NetworkManager2;
import app.cache.CacheHolder;
import app.preferences.Preferences;
import crash.CrashLog;
import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;
import app.network5.DomainManager;
import app.network.NetworkParameters;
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
import app.di.definitions.FactoryKey;
import app.di.definitions.ServiceKey;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import app.diagnostics2.AppVersionProvider;
import app.diagnostics2.HtmlUtil;
import app.diagnostics2.ValidatorHolder;
import app.diagnostics2.ZipExtractor;
import app.download.AppConfig;
import app.storage.StorageProvider;
import app.fillgaps.FillGapsHelperFactory;
import app.kotlin.checks.Intrinsics;
import kotlin.Unit;
import app.model2.UnitProgress;
import app.network.ErrorMapper;
import app.network.headers.ContextHolder;
import app.network.headers.RequestHeaderFactory;
import app.network5.FolderMessageService;
import session3.AccountStore;
import app.storage.KeyValueStore;
import session3.UserCredentials;
import io.reactivex.rxjava3.core.Observable;
import kotlin.reflect.KClass;
import matching.VideoRecordController;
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
import app.sync.MessageStore;
import app.sync.RecentSearchesRepository;
import app.sync.SyncStatus;
import app.sync.UsersRepository;
import optional.Optional;
import util.TextTrimmer;
import app.unit.model.DownloadStatusEntity;
import app.unit6.ContentAndProgressSynchronizer;
import app.unit6.UnitContentUrlUtil;
import app.unit6.UserSession;
import app.usecase.SearchUseCase;
import results.SessionService;
import usecase.UnitListUseCase;
import views.ErrorReporter;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.FileDownloaderFactory;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloaderDependencies;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.koin.core.definition.Kind;

import reflection.ReflectedType;
import reflection.ReflectionCache;

/**
 * Two instances with the same $r8$classId behave the same in every method, because each method
 * decides its branch from that field alone. The constants below cover ids 0 to 26, and nothing in
 * this class creates ids 27, 28 or higher.
 */
public final class ScopedLambdaFunction extends LambdaBase implements ps.b_2 {

    /**
     * Id 0 swallows the event. b casts the argument to MotionEvent, checks it and returns
     * Unit.INSTANCE without reading any of its fields.
     */
    public static final ScopedLambdaFunction IGNORE_TOUCH_EVENT = new ScopedLambdaFunction(0);
    /**
     * Id 1 gives a boxed Boolean and never changes the view it is passed.
     */
    public static final ScopedLambdaFunction IS_NESTED_SCROLL_VIEW = new ScopedLambdaFunction(1);
    /**
     * Ids 2 and 3 take the same path in b. The argument is cast to Throwable and dropped, and
     * Unit.INSTANCE comes back, so the error is neither logged nor rethrown.
     */
    public static final ScopedLambdaFunction IGNORE_ERROR = new ScopedLambdaFunction(2);
    public static final ScopedLambdaFunction DISCARD_ERROR = new ScopedLambdaFunction(3);
    /**
     * Id 4 passes the whole string to TextTrimmer.trim and returns its result as is.
     */
    public static final ScopedLambdaFunction REPLACE_TEXT = new ScopedLambdaFunction(4);
    /**
     * Id 5 maps one regex match to its replacement text through TextTrimmer.replacements. The
     * match itself is kept when the table has no entry for it.
     */
    public static final ScopedLambdaFunction REPLACE_MATCH = new ScopedLambdaFunction(5);
    /**
     * QUOTE_PATTERN (6) and QUOTE_LITERAL (26) both go through quote and return equal strings for
     * equal input. Only id 6 takes quote's own case label.
     */
    public static final ScopedLambdaFunction QUOTE_PATTERN = new ScopedLambdaFunction(6);
    /**
     * FETCH_PROFILE (7) and REFRESH_PROFILE (24) both end in ApiService.getProfile. Each of ids 17
     * to 23 and 25 maps to an ApiService call that no other id uses.
     */
    public static final ScopedLambdaFunction FETCH_PROFILE = new ScopedLambdaFunction(7);
    /**
     * Ids 8 to 11 each hand the UnitProgress to updateDownloadStatus, which gives it a different
     * status. Only id 8 also sets the favorite flag, and only id 11 also resets the sort order.
     */
    public static final ScopedLambdaFunction MARK_REFRESHING = new ScopedLambdaFunction(8);
    public static final ScopedLambdaFunction MARK_COMPLETED = new ScopedLambdaFunction(9);
    public static final ScopedLambdaFunction MARK_PAUSED_WILL_RETRY = new ScopedLambdaFunction(10);
    public static final ScopedLambdaFunction MARK_PAUSED_WILL_NOT_RETRY = new ScopedLambdaFunction(11);
    /**
     * Id 12 works on a list rather than one object and sets every element to queued in place.
     */
    public static final ScopedLambdaFunction MARK_ALL_QUEUED = new ScopedLambdaFunction(12);
    /**
     * Id 13 works on an open Realm. It queries UnitProgress rows and sets every returned row to
     * not_downloaded.
     */
    public static final ScopedLambdaFunction RESET_DOWNLOAD_STATUSES = new ScopedLambdaFunction(13);
    /**
     * Ids 14 and 15 both return Observable.just(Unit.INSTANCE). Id 14 ignores the Optional it
     * gets, and id 15 ignores the Throwable, so neither input affects what is emitted.
     */
    public static final ScopedLambdaFunction MAP_TO_UNIT = new ScopedLambdaFunction(14);
    public static final ScopedLambdaFunction RECOVER_WITH_UNIT = new ScopedLambdaFunction(15);
    /**
     * Id 16 is applied to a Koin Module and registers sixty singleton types in it. It returns Unit
     * only after the last registration.
     */
    public static final ScopedLambdaFunction DATA_MODULE = new ScopedLambdaFunction(16);
    /**
     * Ids 17 to 25 pass an ApiService to fetch and return the Observable it gives back, with no
     * further operators added.
     */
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
     * Any int is accepted with no range check. In b, ids 0 to 28 have their own branch, and a
     * negative id or one above 28 takes the default, which calls typeOf with a true flag. For
     * example, new ScopedLambdaFunction(40).b(String.class) does the same as id 29 would.
     */
    public ScopedLambdaFunction(int i) {
        // Every instance passes the same 1 to LambdaBase whatever its id, and b takes exactly one
        // argument.
        super(1);
        this.$r8$classId = i;
    }

    /**
     * Both branches produce a pattern that matches the argument literally. Id 6 and every other
     * id use Pattern.quote, which wraps the text in \Q and \E. For example, "a.b"
     * becomes "\Qa.b\E", which matches only the three characters a, '.', b, not "axb".
     */
    public final CharSequence quote(String it) {
        switch (this.$r8$classId) {
            case 6: {
                // Id 6 checks the argument and then also checks the result of Pattern.quote before
                // returning it, while the default branch checks only the argument. Pattern.quote
                // does not return null for a non-null string, so both branches give the same text.
                Intrinsics.checkNotNullParameter(it, "it");
                // Pattern.quote also handles input that already contains \E, so the quoted section
                // cannot be ended early. For "x\Ey" it returns "\Qx\E\\E\Qy\E", which matches the
                // four characters x, \, E, y. An empty string becomes "\Q\E", which matches only
                // the empty string.
                String quote = Pattern.quote(it);
                Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                return quote;
            }
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // b routes id 26 here. Any other instance that calls quote directly lands here as
                // well, so FETCH_PROFILE.quote("a+b") still returns "\Qa+b\E".
                return Pattern.quote(it);
        }
    }

    /**
     * b carries the single Object argument for every id and casts it to the type that id expects.
     * Passing the wrong type for an id fails with ClassCastException at that id's cast, and a null
     * passes the cast and reaches the parameter check, if the branch has one.
     */
    @Override
    public final Object b(Object obj) {
        // Ids 6, 7 to 11, 17 to 27 and the default hand off to a helper that switches on
        // $r8$classId again. A helper's case labels therefore have to stay in step with the ids
        // routed to it here, or the call falls into that helper's default. Ids 0 to 5 and 12 to 16
        // run inline, and id 28 runs inline too.
        switch (this.$r8$classId) {
            case 0:
                // The cast runs before the check. A non-MotionEvent argument fails with
                // ClassCastException, while a null passes the cast and reaches
                // checkNotNullParameter.
                Intrinsics.checkNotNullParameter((MotionEvent) obj, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            case 1:
                // For example, a NestedScrollView or any subclass of it gives TRUE, and a plain
                // ScrollView gives FALSE. A null argument also gives FALSE, because instanceof is
                // false for null.
                return Boolean.valueOf(obj instanceof NestedScrollView);
            case 2: {
                // The cast to Throwable is the only work done. A value of another type fails the
                // cast, and a null passes it, so a Throwable argument never causes an exception to
                // leave b.
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                // This branch matches id 2 line for line: it casts, drops the error and returns
                // Unit.INSTANCE.
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                String value = (String) obj;
                // The value is checked first and then given whole to TextTrimmer.trim. b returns
                // that result without changing it.
                Intrinsics.checkNotNullParameter(value, "it");
                return TextTrimmer.trim(value);
            }
            case 5: {
                VideoRecordController matchResult = (VideoRecordController) obj;
                // The argument is checked under the label "matchResult" before its matcher is
                // read. The second cast just below is to the same type, VideoRecordController.
                Intrinsics.checkNotNullParameter(matchResult, "matchResult");
                Map replacements = TextTrimmer.replacements;
                VideoRecordController matchResultImpl = (VideoRecordController) matchResult;
                // The whole matched text from matcher.group() is the lookup key. The replacement
                // is chosen for the full match and not for any part of it.
                String group = matchResultImpl.matcher.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                // Suppose the table held "ab" mapped to "x". A match of "ab" returns "x". A match
                // of "cd" finds no entry, leaves str null and is returned unchanged by the
                // fallback below.
                String str = (String) replacements.get(group);
                // The fallback reads group() again instead of reusing group, which gives the same
                // text. Text with no table entry therefore passes through exactly as matched.
                if (str == null) {
                    str = matchResultImpl.matcher.group();
                    Intrinsics.checkNotNullExpressionValue(str, "group(...)");
                }
                return str;
            }
            case 6:
                // b casts the argument to String and forwards it. quote's case 6 branch gives the
                // same string as its default branch.
                return quote((String) obj);
            case 7:
                // The cast happens here, so a non-ApiService argument fails before fetch runs.
                // fetch's case 7 then calls getProfile.
                return fetch((ApiService) obj);
            case 8:
                // Ids 8 to 11 share this shape. updateDownloadStatus changes the object in place,
                // b returns Unit.INSTANCE, and callers see the change only through the same
                // UnitProgress they passed in.
                updateDownloadStatus((UnitProgress) obj);
                return Unit.INSTANCE;
            case 9:
                updateDownloadStatus((UnitProgress) obj);
                return Unit.INSTANCE;
            case 10:
                updateDownloadStatus((UnitProgress) obj);
                return Unit.INSTANCE;
            case 11:
                updateDownloadStatus((UnitProgress) obj);
                return Unit.INSTANCE;
            case 12: {
                // The cast to List does not check the elements. A list holding other types fails
                // with ClassCastException only when iterator.next() is used as a
                // DownloadStatusEntity in the loop below.
                List<DownloadStatusEntity> statusesToUpdate = (List) obj;
                Intrinsics.checkNotNullParameter(statusesToUpdate, "statusesToUpdate");
                Iterator<DownloadStatusEntity> iterator = statusesToUpdate.iterator();
                // Each element is changed in place through setStatus, and the list itself is not
                // modified. An empty list changes nothing, and a list of three entities in any mix
                // of statuses ends with all three queued.
                while (iterator.hasNext()) {
                    iterator.next().setStatus(UnitDownloadStatusEnum.queued);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Realm realm = (Realm) obj;
                // Realm allows managed objects to be changed only inside a write transaction on
                // their Realm. The rows read from this realm are changed below, so the caller has
                // to have a transaction open on it.
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery where = realm.where(UnitProgress.class);
                where.g(UnitDownloadStatusEnum.completed.toString());
                where.g(UnitDownloadStatusEnum.not_downloaded.toString());
                io.realm.t0_2 matchingUnits = where.d();
                io.realm.internal.q_2 resultIterator = new io.realm.q_2(matchingUnits);
                // Every row the query returns ends as not_downloaded, whatever its status was. No
                // row is removed, and no other field is touched.
                while (resultIterator.hasNext()) {
                    ((UnitProgress) resultIterator.next()).setStatus(UnitDownloadStatusEnum.not_downloaded);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // The Optional is never read. An empty Optional and a present one give the same
                // single Unit item.
                Optional value = (Optional) obj;
                return Observable.just(Unit.INSTANCE);
            }
            case 15:
                // The Throwable is checked but not kept, so the error's cause is not carried into
                // the returned Observable. That Observable emits one Unit and completes.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Observable.just(Unit.INSTANCE);
            case 16: {
                Module module = (Module) obj;
                // Every block below follows one pattern. It builds a definition from the qualifier
                // returned by fv.l_2.L0(), the Kotlin class of the type, that type's key constant
                // and a Kind. It wraps the definition in a SingleInstanceFactory, stores the
                // factory under a string key from ErrorReporter.qualifierOf, and adds it to the
                // eager set if the module is createdAtStart.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ServiceKey serviceKey = ServiceKey.APP_CONFIG;
                // kind is Kind.Singleton and serves every block until kind2, which is also
                // Kind.Singleton. All sixty types registered here therefore get one shared
                // instance per Koin container.
                Kind kind = Kind.Singleton;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AppConfig.class);
                // In the first twelve blocks, the qualifier is read once and the same value goes
                // into both the definition and the key.
                Qualifier scope = fv.l_2.L0();
                vv.a_2 beanDefinition = new vv.a_2(scope, orCreateKotlinClass, serviceKey, kind);
                String qualifierOf = ErrorReporter.qualifierOf(beanDefinition.a(), null, scope);
                // A SingleInstanceFactory makes its instance on the first request and returns that
                // same instance afterwards. A factory placed in the eager set is instead created
                // when Koin builds the module's eager instances.
                SingleInstanceFactory beanRegistration = new SingleInstanceFactory(beanDefinition.definition);
                // The false flag disallows overriding. If this module already holds a mapping
                // under the same key, Koin raises an override error instead of replacing it, and
                // the registrations saved before that point stay in the module.
                module.saveMapping(qualifierOf, beanRegistration, false);
                HashSet<SingleInstanceFactory<?>> hashSet = module.getEagerInstances();
                // createdAtStart is read once here and reused by the first twelve blocks, and
                // hashSet serves as the eager set for the first ten. Later blocks fetch both again
                // each time.
                boolean bool = module.getCreatedAtStart();
                // If the module is not createdAtStart, no factory from this branch goes into the
                // eager set, and each type is built lazily on first request.
                if (bool) {
                    hashSet.add(beanRegistration);
                }
                // Koin resolves a definition's dependencies when an instance is created, not when
                // it is saved. The order of these blocks therefore does not limit which registered
                // types may depend on which.
                ServiceKey serviceKey2 = ServiceKey.EVENT_BUS;
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(EventBus.class);
                Qualifier scope2 = fv.l_2.L0();
                vv.a_2 beanDefinition2 = new vv.a_2(scope2, orCreateKotlinClass2, serviceKey2, kind);
                String qualifierOf2 = ErrorReporter.qualifierOf(beanDefinition2.a(), null, scope2);
                SingleInstanceFactory beanRegistration2 = new SingleInstanceFactory(beanDefinition2.definition);
                module.saveMapping(qualifierOf2, beanRegistration2, false);
                if (bool) {
                    hashSet.add(beanRegistration2);
                }
                ServiceKey serviceKey3 = ServiceKey.SCHEDULER_PROVIDER;
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(SchedulerProvider.class);
                Qualifier scope3 = fv.l_2.L0();
                vv.a_2 beanDefinition3 = new vv.a_2(scope3, orCreateKotlinClass3, serviceKey3, kind);
                String qualifierOf3 = ErrorReporter.qualifierOf(beanDefinition3.a(), null, scope3);
                SingleInstanceFactory beanRegistration3 = new SingleInstanceFactory(beanDefinition3.definition);
                module.saveMapping(qualifierOf3, beanRegistration3, false);
                if (bool) {
                    hashSet.add(beanRegistration3);
                }
                // From here the key constant comes from FactoryKey instead of ServiceKey, and from
                // the ReachabilityManager block it comes from ModuleDefinition2. Each kind of
                // constant is passed to the definition in the same position, and every result is
                // still wrapped the same way and given Kind.Singleton.
                FactoryKey factoryKey = FactoryKey.CACHE_HOLDER;
                KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(CacheHolder.class);
                Qualifier scope4 = fv.l_2.L0();
                vv.a_2 beanDefinition4 = new vv.a_2(scope4, orCreateKotlinClass4, factoryKey, kind);
                String qualifierOf4 = ErrorReporter.qualifierOf(beanDefinition4.a(), null, scope4);
                SingleInstanceFactory beanRegistration4 = new SingleInstanceFactory(beanDefinition4.definition);
                module.saveMapping(qualifierOf4, beanRegistration4, false);
                if (bool) {
                    hashSet.add(beanRegistration4);
                }
                FactoryKey factoryKey2 = FactoryKey.KEY_VALUE_STORE;
                KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(KeyValueStore.class);
                Qualifier scope5 = fv.l_2.L0();
                vv.a_2 beanDefinition5 = new vv.a_2(scope5, orCreateKotlinClass5, factoryKey2, kind);
                String qualifierOf5 = ErrorReporter.qualifierOf(beanDefinition5.a(), null, scope5);
                SingleInstanceFactory beanRegistration5 = new SingleInstanceFactory(beanDefinition5.definition);
                module.saveMapping(qualifierOf5, beanRegistration5, false);
                if (bool) {
                    hashSet.add(beanRegistration5);
                }
                FactoryKey factoryKey3 = FactoryKey.ACCOUNT_STORE;
                KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(AccountStore.class);
                Qualifier scope6 = fv.l_2.L0();
                vv.a_2 beanDefinition6 = new vv.a_2(scope6, orCreateKotlinClass6, factoryKey3, kind);
                String qualifierOf6 = ErrorReporter.qualifierOf(beanDefinition6.a(), null, scope6);
                SingleInstanceFactory beanRegistration6 = new SingleInstanceFactory(beanDefinition6.definition);
                module.saveMapping(qualifierOf6, beanRegistration6, false);
                if (bool) {
                    hashSet.add(beanRegistration6);
                }
                FactoryKey factoryKey4 = FactoryKey.JSON_SERIALIZATION;
                KClass orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(JsonSerialization.class);
                Qualifier scope7 = fv.l_2.L0();
                vv.a_2 beanDefinition7 = new vv.a_2(scope7, orCreateKotlinClass7, factoryKey4, kind);
                String qualifierOf7 = ErrorReporter.qualifierOf(beanDefinition7.a(), null, scope7);
                SingleInstanceFactory beanRegistration7 = new SingleInstanceFactory(beanDefinition7.definition);
                module.saveMapping(qualifierOf7, beanRegistration7, false);
                if (bool) {
                    hashSet.add(beanRegistration7);
                }
                FactoryKey factoryKey5 = FactoryKey.LOGGER;
                KClass orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(Logger2.class);
                Qualifier scope8 = fv.l_2.L0();
                vv.a_2 beanDefinition8 = new vv.a_2(scope8, orCreateKotlinClass8, factoryKey5, kind);
                String qualifierOf8 = ErrorReporter.qualifierOf(beanDefinition8.a(), null, scope8);
                SingleInstanceFactory beanRegistration8 = new SingleInstanceFactory(beanDefinition8.definition);
                module.saveMapping(qualifierOf8, beanRegistration8, false);
                if (bool) {
                    hashSet.add(beanRegistration8);
                }
                FactoryKey factoryKey6 = FactoryKey.CRASH_LOG;
                KClass orCreateKotlinClass9 = Reflection.getOrCreateKotlinClass(CrashLog.class);
                Qualifier scope9 = fv.l_2.L0();
                vv.a_2 beanDefinition9 = new vv.a_2(scope9, orCreateKotlinClass9, factoryKey6, kind);
                String qualifierOf9 = ErrorReporter.qualifierOf(beanDefinition9.a(), null, scope9);
                SingleInstanceFactory beanRegistration9 = new SingleInstanceFactory(beanDefinition9.definition);
                module.saveMapping(qualifierOf9, beanRegistration9, false);
                if (bool) {
                    hashSet.add(beanRegistration9);
                }
                ModuleDefinition2 factory10 = ModuleDefinition2.REACHABILITY_MANAGER;
                KClass orCreateKotlinClass10 = Reflection.getOrCreateKotlinClass(ReachabilityManager.class);
                Qualifier scope10 = fv.l_2.L0();
                vv.a_2 beanDefinition10 = new vv.a_2(scope10, orCreateKotlinClass10, factory10, kind);
                String qualifierOf10 = ErrorReporter.qualifierOf(beanDefinition10.a(), null, scope10);
                SingleInstanceFactory beanRegistration10 = new SingleInstanceFactory(beanDefinition10.definition);
                module.saveMapping(qualifierOf10, beanRegistration10, false);
                if (bool) {
                    hashSet.add(beanRegistration10);
                }
                ModuleDefinition2 factory11 = ModuleDefinition2.REQUEST_HEADER_FACTORY;
                KClass orCreateKotlinClass11 = Reflection.getOrCreateKotlinClass(RequestHeaderFactory.class);
                Qualifier scope11 = fv.l_2.L0();
                vv.a_2 beanDefinition11 = new vv.a_2(scope11, orCreateKotlinClass11, factory11, kind);
                String qualifierOf11 = ErrorReporter.qualifierOf(beanDefinition11.a(), null, scope11);
                SingleInstanceFactory beanRegistration11 = new SingleInstanceFactory(beanDefinition11.definition);
                module.saveMapping(qualifierOf11, beanRegistration11, false);
                if (bool) {
                    // This block and the next add to module.getEagerInstances() directly instead
                    // of hashSet, but both still use the bool read earlier.
                    module.getEagerInstances().add(beanRegistration11);
                }
                ModuleDefinition2 factory12 = ModuleDefinition2.ERROR_MAPPER;
                KClass orCreateKotlinClass12 = Reflection.getOrCreateKotlinClass(ErrorMapper.class);
                Qualifier scope12 = fv.l_2.L0();
                vv.a_2 beanDefinition12 = new vv.a_2(scope12, orCreateKotlinClass12, factory12, kind);
                String qualifierOf12 = ErrorReporter.qualifierOf(beanDefinition12.a(), null, scope12);
                SingleInstanceFactory beanRegistration12 = new SingleInstanceFactory(beanDefinition12.definition);
                module.saveMapping(qualifierOf12, beanRegistration12, false);
                if (bool) {
                    module.getEagerInstances().add(beanRegistration12);
                }
                ModuleDefinition2 factory13 = ModuleDefinition2.CONTEXT_HOLDER;
                // From here on each block reads the root scope's qualifier twice: once for the
                // definition and once for the key.
                Qualifier defaultConfig = fv.l_2.L0();
                KClass orCreateKotlinClass13 = Reflection.getOrCreateKotlinClass(ContextHolder.class);
                vv.a_2 beanDefinition13 = new vv.a_2(defaultConfig, orCreateKotlinClass13, factory13, kind);
                // From this block on, the definition, the module and the key go together to
                // android.support.v4.media.d_2.r. The SingleInstanceFactory it returns is the one
                // that may be added to the eager set.
                SingleInstanceFactory createAndBind = android.support.v4.media.d_2.r(beanDefinition13, module, ErrorReporter.qualifierOf(beanDefinition13.a(), null, fv.l_2.L0()));
                // From here createdAtStart is read again for each block instead of coming from
                // bool.
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind);
                }
                Qualifier defaultConfig2 = fv.l_2.L0();
                KClass orCreateKotlinClass14 = Reflection.getOrCreateKotlinClass(NetworkParameters.class);
                vv.a_2 beanDefinition14 = new vv.a_2(defaultConfig2, orCreateKotlinClass14, ServiceKey.NETWORK_PARAMETERS, kind);
                SingleInstanceFactory createAndBind2 = android.support.v4.media.d_2.r(beanDefinition14, module, ErrorReporter.qualifierOf(beanDefinition14.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind2);
                }
                Qualifier defaultConfig3 = fv.l_2.L0();
                KClass orCreateKotlinClass15 = Reflection.getOrCreateKotlinClass(NetworkManager2.class);
                vv.a_2 beanDefinition15 = new vv.a_2(defaultConfig3, orCreateKotlinClass15, ServiceKey.NETWORK_MANAGER, kind);
                SingleInstanceFactory createAndBind3 = android.support.v4.media.d_2.r(beanDefinition15, module, ErrorReporter.qualifierOf(beanDefinition15.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind3);
                }
                Qualifier defaultConfig4 = fv.l_2.L0();
                KClass orCreateKotlinClass16 = Reflection.getOrCreateKotlinClass(DomainManager.class);
                vv.a_2 beanDefinition16 = new vv.a_2(defaultConfig4, orCreateKotlinClass16, ServiceKey.DOMAIN_MANAGER, kind);
                SingleInstanceFactory createAndBind4 = android.support.v4.media.d_2.r(beanDefinition16, module, ErrorReporter.qualifierOf(beanDefinition16.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind4);
                }
                Qualifier defaultConfig5 = fv.l_2.L0();
                KClass orCreateKotlinClass17 = Reflection.getOrCreateKotlinClass(FolderMessageService.class);
                vv.a_2 beanDefinition17 = new vv.a_2(defaultConfig5, orCreateKotlinClass17, ServiceKey.FOLDER_MESSAGE_SERVICE, kind);
                SingleInstanceFactory createAndBind5 = android.support.v4.media.d_2.r(beanDefinition17, module, ErrorReporter.qualifierOf(beanDefinition17.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind5);
                }
                Qualifier defaultConfig6 = fv.l_2.L0();
                KClass orCreateKotlinClass18 = Reflection.getOrCreateKotlinClass(SecureStorageHolder.class);
                vv.a_2 beanDefinition18 = new vv.a_2(defaultConfig6, orCreateKotlinClass18, ServiceKey.SECURE_STORAGE_HOLDER, kind);
                SingleInstanceFactory createAndBind6 = android.support.v4.media.d_2.r(beanDefinition18, module, ErrorReporter.qualifierOf(beanDefinition18.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind6);
                }
                Qualifier defaultConfig7 = fv.l_2.L0();
                KClass orCreateKotlinClass19 = Reflection.getOrCreateKotlinClass(UserCredentials.class);
                vv.a_2 beanDefinition19 = new vv.a_2(defaultConfig7, orCreateKotlinClass19, ServiceKey.USER_CREDENTIALS, kind);
                SingleInstanceFactory createAndBind7 = android.support.v4.media.d_2.r(beanDefinition19, module, ErrorReporter.qualifierOf(beanDefinition19.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind7);
                }
                Qualifier defaultConfig8 = fv.l_2.L0();
                KClass orCreateKotlinClass20 = Reflection.getOrCreateKotlinClass(UserSession.class);
                vv.a_2 beanDefinition20 = new vv.a_2(defaultConfig8, orCreateKotlinClass20, ServiceKey.USER_SESSION, kind);
                SingleInstanceFactory createAndBind8 = android.support.v4.media.d_2.r(beanDefinition20, module, ErrorReporter.qualifierOf(beanDefinition20.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind8);
                }
                Qualifier defaultConfig9 = fv.l_2.L0();
                KClass orCreateKotlinClass21 = Reflection.getOrCreateKotlinClass(ContentAndProgressSynchronizer.class);
                vv.a_2 beanDefinition21 = new vv.a_2(defaultConfig9, orCreateKotlinClass21, ServiceKey.CONTENT_AND_PROGRESS_SYNCHRONIZER, kind);
                SingleInstanceFactory createAndBind9 = android.support.v4.media.d_2.r(beanDefinition21, module, ErrorReporter.qualifierOf(beanDefinition21.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind9);
                }
                Qualifier defaultConfig10 = fv.l_2.L0();
                KClass orCreateKotlinClass22 = Reflection.getOrCreateKotlinClass(UnitContentDownloader.class);
                vv.a_2 beanDefinition22 = new vv.a_2(defaultConfig10, orCreateKotlinClass22, ServiceKey.UNIT_CONTENT_DOWNLOADER, kind);
                SingleInstanceFactory createAndBind10 = android.support.v4.media.d_2.r(beanDefinition22, module, ErrorReporter.qualifierOf(beanDefinition22.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind10);
                }
                Qualifier defaultConfig11 = fv.l_2.L0();
                KClass orCreateKotlinClass23 = Reflection.getOrCreateKotlinClass(FileDownloaderFactory.class);
                vv.a_2 beanDefinition23 = new vv.a_2(defaultConfig11, orCreateKotlinClass23, ServiceKey.FILE_DOWNLOADER_FACTORY, kind);
                SingleInstanceFactory createAndBind11 = android.support.v4.media.d_2.r(beanDefinition23, module, ErrorReporter.qualifierOf(beanDefinition23.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind11);
                }
                Qualifier defaultConfig12 = fv.l_2.L0();
                KClass orCreateKotlinClass24 = Reflection.getOrCreateKotlinClass(UnitDownloaderDependencies.class);
                vv.a_2 beanDefinition24 = new vv.a_2(defaultConfig12, orCreateKotlinClass24, ServiceKey.UNIT_DOWNLOADER_DEPENDENCIES, kind);
                SingleInstanceFactory createAndBind12 = android.support.v4.media.d_2.r(beanDefinition24, module, ErrorReporter.qualifierOf(beanDefinition24.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind12);
                }
                Qualifier defaultConfig13 = fv.l_2.L0();
                KClass orCreateKotlinClass25 = Reflection.getOrCreateKotlinClass(UnitDownloadCoordinator.class);
                vv.a_2 beanDefinition25 = new vv.a_2(defaultConfig13, orCreateKotlinClass25, ServiceKey.UNIT_DOWNLOAD_COORDINATOR, kind);
                SingleInstanceFactory createAndBind13 = android.support.v4.media.d_2.r(beanDefinition25, module, ErrorReporter.qualifierOf(beanDefinition25.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind13);
                }
                Qualifier defaultConfig14 = fv.l_2.L0();
                KClass orCreateKotlinClass26 = Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class);
                vv.a_2 beanDefinition26 = new vv.a_2(defaultConfig14, orCreateKotlinClass26, ServiceKey.FILL_GAPS_HELPER_FACTORY, kind);
                SingleInstanceFactory createAndBind14 = android.support.v4.media.d_2.r(beanDefinition26, module, ErrorReporter.qualifierOf(beanDefinition26.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind14);
                }
                Qualifier defaultConfig15 = fv.l_2.L0();
                KClass orCreateKotlinClass27 = Reflection.getOrCreateKotlinClass(QuestionEvaluator.class);
                vv.a_2 beanDefinition27 = new vv.a_2(defaultConfig15, orCreateKotlinClass27, ServiceKey.QUESTION_EVALUATOR, kind);
                SingleInstanceFactory createAndBind15 = android.support.v4.media.d_2.r(beanDefinition27, module, ErrorReporter.qualifierOf(beanDefinition27.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind15);
                }
                Qualifier defaultConfig16 = fv.l_2.L0();
                KClass orCreateKotlinClass28 = Reflection.getOrCreateKotlinClass(ValidatorHolder.class);
                vv.a_2 beanDefinition28 = new vv.a_2(defaultConfig16, orCreateKotlinClass28, ServiceKey.VALIDATOR_HOLDER, kind);
                SingleInstanceFactory createAndBind16 = android.support.v4.media.d_2.r(beanDefinition28, module, ErrorReporter.qualifierOf(beanDefinition28.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind16);
                }
                Qualifier defaultConfig17 = fv.l_2.L0();
                KClass orCreateKotlinClass29 = Reflection.getOrCreateKotlinClass(StorageProvider.class);
                vv.a_2 beanDefinition29 = new vv.a_2(defaultConfig17, orCreateKotlinClass29, ServiceKey.STORAGE_PROVIDER, kind);
                SingleInstanceFactory createAndBind17 = android.support.v4.media.d_2.r(beanDefinition29, module, ErrorReporter.qualifierOf(beanDefinition29.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind17);
                }
                Qualifier defaultConfig18 = fv.l_2.L0();
                KClass orCreateKotlinClass30 = Reflection.getOrCreateKotlinClass(UnitRepository.class);
                vv.a_2 beanDefinition30 = new vv.a_2(defaultConfig18, orCreateKotlinClass30, ServiceKey.UNIT_REPOSITORY, kind);
                SingleInstanceFactory createAndBind18 = android.support.v4.media.d_2.r(beanDefinition30, module, ErrorReporter.qualifierOf(beanDefinition30.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind18);
                }
                Qualifier defaultConfig19 = fv.l_2.L0();
                KClass orCreateKotlinClass31 = Reflection.getOrCreateKotlinClass(RecentSearchRepository.class);
                vv.a_2 beanDefinition31 = new vv.a_2(defaultConfig19, orCreateKotlinClass31, ServiceKey.RECENT_SEARCH_REPOSITORY, kind);
                SingleInstanceFactory createAndBind19 = android.support.v4.media.d_2.r(beanDefinition31, module, ErrorReporter.qualifierOf(beanDefinition31.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind19);
                }
                Qualifier defaultConfig20 = fv.l_2.L0();
                KClass orCreateKotlinClass32 = Reflection.getOrCreateKotlinClass(UnitDownloadRepository.class);
                vv.a_2 beanDefinition32 = new vv.a_2(defaultConfig20, orCreateKotlinClass32, ServiceKey.UNIT_DOWNLOAD_REPOSITORY, kind);
                SingleInstanceFactory createAndBind20 = android.support.v4.media.d_2.r(beanDefinition32, module, ErrorReporter.qualifierOf(beanDefinition32.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind20);
                }
                Qualifier defaultConfig21 = fv.l_2.L0();
                KClass orCreateKotlinClass33 = Reflection.getOrCreateKotlinClass(ProfileRepository.class);
                vv.a_2 beanDefinition33 = new vv.a_2(defaultConfig21, orCreateKotlinClass33, ServiceKey.PROFILE_REPOSITORY, kind);
                SingleInstanceFactory createAndBind21 = android.support.v4.media.d_2.r(beanDefinition33, module, ErrorReporter.qualifierOf(beanDefinition33.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind21);
                }
                Qualifier defaultConfig22 = fv.l_2.L0();
                KClass orCreateKotlinClass34 = Reflection.getOrCreateKotlinClass(MessageRepository.class);
                vv.a_2 beanDefinition34 = new vv.a_2(defaultConfig22, orCreateKotlinClass34, ServiceKey.MESSAGE_REPOSITORY, kind);
                SingleInstanceFactory createAndBind22 = android.support.v4.media.d_2.r(beanDefinition34, module, ErrorReporter.qualifierOf(beanDefinition34.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind22);
                }
                // The MessageStore block skips the local qualifier variable and passes fv.l_2.L0()
                // inline. It still makes the same two calls as its neighbours, one for the
                // definition and one for the key.
                KClass messageStoreClass = Reflection.getOrCreateKotlinClass(MessageStore.class);
                vv.a_2 messageStoreDefinition = new vv.a_2(fv.l_2.L0(), messageStoreClass, ServiceKey.MESSAGE_STORE, kind);
                SingleInstanceFactory messageStoreFactory = android.support.v4.media.d_2.r(messageStoreDefinition, module, ErrorReporter.qualifierOf(messageStoreDefinition.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(messageStoreFactory);
                }
                Qualifier defaultConfig23 = fv.l_2.L0();
                KClass orCreateKotlinClass35 = Reflection.getOrCreateKotlinClass(RepositoryContext.class);
                vv.a_2 beanDefinition35 = new vv.a_2(defaultConfig23, orCreateKotlinClass35, ServiceKey.REPOSITORY_CONTEXT, kind);
                SingleInstanceFactory createAndBind23 = android.support.v4.media.d_2.r(beanDefinition35, module, ErrorReporter.qualifierOf(beanDefinition35.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind23);
                }
                Qualifier defaultConfig24 = fv.l_2.L0();
                KClass orCreateKotlinClass36 = Reflection.getOrCreateKotlinClass(CoursesRepository.class);
                vv.a_2 beanDefinition36 = new vv.a_2(defaultConfig24, orCreateKotlinClass36, ServiceKey.COURSES_REPOSITORY, kind);
                SingleInstanceFactory createAndBind24 = android.support.v4.media.d_2.r(beanDefinition36, module, ErrorReporter.qualifierOf(beanDefinition36.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind24);
                }
                Qualifier defaultConfig25 = fv.l_2.L0();
                KClass orCreateKotlinClass37 = Reflection.getOrCreateKotlinClass(RecentSearchesRepository.class);
                vv.a_2 beanDefinition37 = new vv.a_2(defaultConfig25, orCreateKotlinClass37, ServiceKey.RECENT_SEARCHES_REPOSITORY, kind);
                SingleInstanceFactory createAndBind25 = android.support.v4.media.d_2.r(beanDefinition37, module, ErrorReporter.qualifierOf(beanDefinition37.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind25);
                }
                Qualifier defaultConfig26 = fv.l_2.L0();
                KClass orCreateKotlinClass38 = Reflection.getOrCreateKotlinClass(UsersRepository.class);
                vv.a_2 beanDefinition38 = new vv.a_2(defaultConfig26, orCreateKotlinClass38, ServiceKey.USERS_REPOSITORY, kind);
                SingleInstanceFactory createAndBind26 = android.support.v4.media.d_2.r(beanDefinition38, module, ErrorReporter.qualifierOf(beanDefinition38.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind26);
                }
                Qualifier defaultConfig27 = fv.l_2.L0();
                KClass orCreateKotlinClass39 = Reflection.getOrCreateKotlinClass(SyncStatus.class);
                vv.a_2 beanDefinition39 = new vv.a_2(defaultConfig27, orCreateKotlinClass39, ServiceKey.SYNC_STATUS, kind);
                SingleInstanceFactory createAndBind27 = android.support.v4.media.d_2.r(beanDefinition39, module, ErrorReporter.qualifierOf(beanDefinition39.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind27);
                }
                Qualifier defaultConfig28 = fv.l_2.L0();
                KClass orCreateKotlinClass40 = Reflection.getOrCreateKotlinClass(DiscussionSync.class);
                vv.a_2 beanDefinition40 = new vv.a_2(defaultConfig28, orCreateKotlinClass40, ServiceKey.DISCUSSION_SYNC, kind);
                SingleInstanceFactory createAndBind28 = android.support.v4.media.d_2.r(beanDefinition40, module, ErrorReporter.qualifierOf(beanDefinition40.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind28);
                }
                Qualifier defaultConfig29 = fv.l_2.L0();
                KClass orCreateKotlinClass41 = Reflection.getOrCreateKotlinClass(UserSessionHolder.class);
                vv.a_2 beanDefinition41 = new vv.a_2(defaultConfig29, orCreateKotlinClass41, FactoryKey.USER_SESSION_HOLDER, kind);
                SingleInstanceFactory createAndBind29 = android.support.v4.media.d_2.r(beanDefinition41, module, ErrorReporter.qualifierOf(beanDefinition41.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind29);
                }
                Qualifier defaultConfig30 = fv.l_2.L0();
                KClass orCreateKotlinClass42 = Reflection.getOrCreateKotlinClass(CoursesHolder.class);
                vv.a_2 beanDefinition42 = new vv.a_2(defaultConfig30, orCreateKotlinClass42, FactoryKey.COURSES_HOLDER, kind);
                SingleInstanceFactory createAndBind30 = android.support.v4.media.d_2.r(beanDefinition42, module, ErrorReporter.qualifierOf(beanDefinition42.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind30);
                }
                Qualifier defaultConfig31 = fv.l_2.L0();
                KClass orCreateKotlinClass43 = Reflection.getOrCreateKotlinClass(SessionService.class);
                vv.a_2 beanDefinition43 = new vv.a_2(defaultConfig31, orCreateKotlinClass43, FactoryKey.UNIT_LIST_REPOSITORY, kind);
                SingleInstanceFactory createAndBind31 = android.support.v4.media.d_2.r(beanDefinition43, module, ErrorReporter.qualifierOf(beanDefinition43.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind31);
                }
                Qualifier defaultConfig32 = fv.l_2.L0();
                KClass orCreateKotlinClass44 = Reflection.getOrCreateKotlinClass(MessageSender.class);
                vv.a_2 beanDefinition44 = new vv.a_2(defaultConfig32, orCreateKotlinClass44, FactoryKey.MESSAGE_SENDER, kind);
                SingleInstanceFactory createAndBind32 = android.support.v4.media.d_2.r(beanDefinition44, module, ErrorReporter.qualifierOf(beanDefinition44.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind32);
                }
                Qualifier defaultConfig33 = fv.l_2.L0();
                KClass orCreateKotlinClass45 = Reflection.getOrCreateKotlinClass(DiscussionsLoader.class);
                vv.a_2 beanDefinition45 = new vv.a_2(defaultConfig33, orCreateKotlinClass45, FactoryKey.DISCUSSIONS_LOADER, kind);
                SingleInstanceFactory createAndBind33 = android.support.v4.media.d_2.r(beanDefinition45, module, ErrorReporter.qualifierOf(beanDefinition45.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind33);
                }
                Qualifier defaultConfig34 = fv.l_2.L0();
                KClass orCreateKotlinClass46 = Reflection.getOrCreateKotlinClass(SessionBootstrap.class);
                vv.a_2 beanDefinition46 = new vv.a_2(defaultConfig34, orCreateKotlinClass46, FactoryKey.SESSION_BOOTSTRAP, kind);
                SingleInstanceFactory createAndBind34 = android.support.v4.media.d_2.r(beanDefinition46, module, ErrorReporter.qualifierOf(beanDefinition46.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind34);
                }
                Qualifier defaultConfig35 = fv.l_2.L0();
                KClass orCreateKotlinClass47 = Reflection.getOrCreateKotlinClass(AccountRepository.class);
                vv.a_2 beanDefinition47 = new vv.a_2(defaultConfig35, orCreateKotlinClass47, FactoryKey.ACCOUNT_REPOSITORY, kind);
                SingleInstanceFactory createAndBind35 = android.support.v4.media.d_2.r(beanDefinition47, module, ErrorReporter.qualifierOf(beanDefinition47.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind35);
                }
                Qualifier defaultConfig36 = fv.l_2.L0();
                KClass orCreateKotlinClass48 = Reflection.getOrCreateKotlinClass(ServerApiHolder.class);
                vv.a_2 beanDefinition48 = new vv.a_2(defaultConfig36, orCreateKotlinClass48, FactoryKey.SERVER_API_HOLDER, kind);
                SingleInstanceFactory createAndBind36 = android.support.v4.media.d_2.r(beanDefinition48, module, ErrorReporter.qualifierOf(beanDefinition48.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind36);
                }
                Qualifier defaultConfig37 = fv.l_2.L0();
                KClass orCreateKotlinClass49 = Reflection.getOrCreateKotlinClass(UnitListUseCase.class);
                vv.a_2 beanDefinition49 = new vv.a_2(defaultConfig37, orCreateKotlinClass49, FactoryKey.UNIT_LIST_USE_CASE, kind);
                SingleInstanceFactory createAndBind37 = android.support.v4.media.d_2.r(beanDefinition49, module, ErrorReporter.qualifierOf(beanDefinition49.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind37);
                }
                Qualifier defaultConfig38 = fv.l_2.L0();
                KClass orCreateKotlinClass50 = Reflection.getOrCreateKotlinClass(TestUnitRepository.class);
                vv.a_2 beanDefinition50 = new vv.a_2(defaultConfig38, orCreateKotlinClass50, FactoryKey.TEST_UNIT_REPOSITORY, kind);
                SingleInstanceFactory createAndBind38 = android.support.v4.media.d_2.r(beanDefinition50, module, ErrorReporter.qualifierOf(beanDefinition50.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind38);
                }
                Qualifier defaultConfig39 = fv.l_2.L0();
                KClass orCreateKotlinClass51 = Reflection.getOrCreateKotlinClass(SearchUseCase.class);
                vv.a_2 beanDefinition51 = new vv.a_2(defaultConfig39, orCreateKotlinClass51, FactoryKey.UNIT_LIST_HOLDER, kind);
                SingleInstanceFactory createAndBind39 = android.support.v4.media.d_2.r(beanDefinition51, module, ErrorReporter.qualifierOf(beanDefinition51.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind39);
                }
                Qualifier defaultConfig40 = fv.l_2.L0();
                KClass orCreateKotlinClass52 = Reflection.getOrCreateKotlinClass(AppVersionProvider.class);
                vv.a_2 beanDefinition52 = new vv.a_2(defaultConfig40, orCreateKotlinClass52, FactoryKey.APP_VERSION_PROVIDER, kind);
                SingleInstanceFactory createAndBind40 = android.support.v4.media.d_2.r(beanDefinition52, module, ErrorReporter.qualifierOf(beanDefinition52.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind40);
                }
                Qualifier defaultConfig41 = fv.l_2.L0();
                KClass orCreateKotlinClass53 = Reflection.getOrCreateKotlinClass(FileUtil.class);
                vv.a_2 beanDefinition53 = new vv.a_2(defaultConfig41, orCreateKotlinClass53, FactoryKey.FILE_UTIL, kind);
                SingleInstanceFactory createAndBind41 = android.support.v4.media.d_2.r(beanDefinition53, module, ErrorReporter.qualifierOf(beanDefinition53.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind41);
                }
                // kind2 is again Kind.Singleton. The last six types, from ContentResolver to
                // SessionCookieStore, therefore get the same single-instance lifetime as all the
                // blocks above.
                Kind kind2 = Kind.Singleton;
                Qualifier defaultConfig42 = fv.l_2.L0();
                KClass orCreateKotlinClass54 = Reflection.getOrCreateKotlinClass(ContentResolver.class);
                vv.a_2 beanDefinition54 = new vv.a_2(defaultConfig42, orCreateKotlinClass54, FactoryKey.CONTENT_RESOLVER, kind2);
                SingleInstanceFactory createAndBind42 = android.support.v4.media.d_2.r(beanDefinition54, module, ErrorReporter.qualifierOf(beanDefinition54.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind42);
                }
                Qualifier defaultConfig43 = fv.l_2.L0();
                KClass orCreateKotlinClass55 = Reflection.getOrCreateKotlinClass(Preferences.class);
                vv.a_2 beanDefinition55 = new vv.a_2(defaultConfig43, orCreateKotlinClass55, FactoryKey.APP_PREFERENCES, kind2);
                SingleInstanceFactory createAndBind43 = android.support.v4.media.d_2.r(beanDefinition55, module, ErrorReporter.qualifierOf(beanDefinition55.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind43);
                }
                Qualifier defaultConfig44 = fv.l_2.L0();
                KClass orCreateKotlinClass56 = Reflection.getOrCreateKotlinClass(HtmlUtil.class);
                vv.a_2 beanDefinition56 = new vv.a_2(defaultConfig44, orCreateKotlinClass56, FactoryKey.HTML_UTIL, kind2);
                SingleInstanceFactory createAndBind44 = android.support.v4.media.d_2.r(beanDefinition56, module, ErrorReporter.qualifierOf(beanDefinition56.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind44);
                }
                Qualifier defaultConfig45 = fv.l_2.L0();
                KClass orCreateKotlinClass57 = Reflection.getOrCreateKotlinClass(ZipExtractor.class);
                vv.a_2 beanDefinition57 = new vv.a_2(defaultConfig45, orCreateKotlinClass57, FactoryKey.ZIP_EXTRACTOR, kind2);
                SingleInstanceFactory createAndBind45 = android.support.v4.media.d_2.r(beanDefinition57, module, ErrorReporter.qualifierOf(beanDefinition57.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind45);
                }
                Qualifier defaultConfig46 = fv.l_2.L0();
                KClass orCreateKotlinClass58 = Reflection.getOrCreateKotlinClass(UnitContentUrlUtil.class);
                vv.a_2 beanDefinition58 = new vv.a_2(defaultConfig46, orCreateKotlinClass58, FactoryKey.UNIT_CONTENT_URL_UTIL, kind2);
                SingleInstanceFactory createAndBind46 = android.support.v4.media.d_2.r(beanDefinition58, module, ErrorReporter.qualifierOf(beanDefinition58.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind46);
                }
                Qualifier defaultConfig47 = fv.l_2.L0();
                KClass orCreateKotlinClass59 = Reflection.getOrCreateKotlinClass(SessionCookieStore.class);
                vv.a_2 beanDefinition59 = new vv.a_2(defaultConfig47, orCreateKotlinClass59, FactoryKey.SESSION_COOKIE_STORE, kind2);
                SingleInstanceFactory createAndBind47 = android.support.v4.media.d_2.r(beanDefinition59, module, ErrorReporter.qualifierOf(beanDefinition59.a(), null, fv.l_2.L0()));
                if (module.getCreatedAtStart()) {
                    module.getEagerInstances().add(createAndBind47);
                }
                // Unit comes back only after all sixty registrations. If one throws part way, such
                // as on a duplicate key, the registrations before it remain in the module and the
                // ones after it are never made.
                return Unit.INSTANCE;
            }
            case 17:
                // Ids 17 to 25 all arrive here with the same cast. The request made depends on
                // fetch's switch, and id 25 lands in its default branch.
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
                // Id 26 reaches quote's default branch, which returns the same text as the case 6
                // branch.
                return quote((String) obj);
            case 27:
                // No constant carries id 27. It turns the Class into a ReflectedType through
                // typeOf with a false flag, while the default branch below does the same with
                // true.
                return typeOf((Class) obj);
            case 28:
                // Id 28 checks the Class and then ignores it. It returns a new, empty
                // ConcurrentHashMap on every call, so two calls never share a map, and that map
                // rejects null keys and null values.
                Intrinsics.checkNotNullParameter((Class) obj, "it");
                return new ConcurrentHashMap<>();
            default:
                // This branch takes every id below 0 or above 28. typeOf's default branch then
                // passes true for the flag.
                return typeOf((Class) obj);
        }
    }

    /**
     * fetch invokes one ApiService method at once and returns its Observable untouched. No
     * scheduler, retry or error handling is added here, so the caller decides how the result is
     * subscribed.
     */
    public final Observable fetch(ApiService it) {
        // The cases cover the ids b routes here: 7 and 17 to 24. Id 25, and any other id on a
        // direct call such as IGNORE_TOUCH_EVENT.fetch(api), fall to the default and call
        // getTerms.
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
                // Id 24 calls the same getProfile as id 7. FETCH_PROFILE and REFRESH_PROFILE
                // therefore start the same request.
                return it.getProfile();
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getTerms();
        }
    }

    /**
     * ReflectionCache.getOrCreateKotlinClass turns the Java class into a KClass, and
     * SupportUtils.createKotlinType builds the ReflectedType from it. The two branches differ only
     * in the boolean passed as the second argument.
     */
    public final ReflectedType typeOf(Class type) {
        switch (this.$r8$classId) {
            case 27:
                Intrinsics.checkNotNullParameter(type, "it");
                // Only id 27 passes false. For String.class, id 27 and id 29 get the same KClass
                // and differ only in this flag.
                return SupportUtils.createKotlinType(ReflectionCache.getOrCreateKotlinClass(type), false);
            default:
                Intrinsics.checkNotNullParameter(type, "it");
                // Any id other than 27 reaches this branch, including id 29 and above or a
                // negative id routed from b.
                return SupportUtils.createKotlinType(ReflectionCache.getOrCreateKotlinClass(type), true);
        }
    }

    /**
     * The given UnitProgress is changed in place and nothing is returned. For ids 8 to 11, b
     * returns Unit.INSTANCE right after this call, and whether the change is stored depends on
     * where the object came from.
     */
    public final void updateDownloadStatus(UnitProgress downloadStatusToUpdate) {
        switch (this.$r8$classId) {
            case 8:
                Intrinsics.checkNotNullParameter(downloadStatusToUpdate, "downloadStatusToUpdate");
                // Only id 8 sets the favorite flag, and it always sets it to true together with
                // completed_but_refreshing. The other branches leave the flag as it was.
                downloadStatusToUpdate.setFavorite(true);
                downloadStatusToUpdate.setStatus(UnitDownloadStatusEnum.completed_but_refreshing);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(downloadStatusToUpdate, "downloadStatusToUpdate");
                // Id 9 changes only the status. Favorite and sort order keep their earlier values.
                downloadStatusToUpdate.setStatus(UnitDownloadStatusEnum.completed);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(downloadStatusToUpdate, "downloadStatusToUpdate");
                // Id 10 changes only the status, to the will-retry error state. Unlike id 11, it
                // keeps the current sort order.
                downloadStatusToUpdate.setStatus(UnitDownloadStatusEnum.paused_with_error_will_retry);
                return;
            default:
                // b reaches this branch for id 11, and a direct call with any other id not listed
                // above does too. For example, IGNORE_ERROR.updateDownloadStatus(p) also sets
                // will-not-retry and sort order 0.
                Intrinsics.checkNotNullParameter(downloadStatusToUpdate, "downloadStatusToUpdate");
                downloadStatusToUpdate.setStatus(UnitDownloadStatusEnum.paused_with_error_will_not_retry);
                // The sort order is reset to a boxed 0 only on this branch. The other three
                // branches leave it unchanged.
                downloadStatusToUpdate.setSortOrder(Integer.valueOf(0));
                return;
        }
    }
}
