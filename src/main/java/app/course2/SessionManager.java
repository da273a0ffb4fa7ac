/*
 * Coordinates sign-in. signIn turns syncing on, makes a Backup, clears the stored domain,
 * display_domain and branch, then chains changeDomain, a branch switch and the deferred sign-in
 * through BranchResultMapper. A failure at any step restores the backup, and a final action puts
 * syncing back to its earlier value. changeDomain picks one of three request paths from the
 * entered text. switchBranch stores the new branch before its request and passes the previous one
 * along. getDomain lazily creates a stream seeded with the stored domain.
 */
package app.course2;

import app.course.CourseAction;
import app.course.ErrorHandlingConsumer;
import app.course.MultiFunction;
import backup.Backup;
import app.kotlin.checks.Intrinsics;
import completion.SyncRestoreAction;
import session3.AccountStore;
import session3.UserCredentials;
import app.database.DbActionLambda;
import app.download.AppConfig;
import app.course.config.CourseListConfig;
import functions.Producer;
import handlers.TerminationHandler;
import lazy.LazyValue;
import remote.DomainService;
import app.network.NetworkParameters;
import app.util3.CommonUtils;
import app.network5.DomainManager;
import app.network5.DomainStore;
import app.profile.Identifiable;
import model.ValueHolder;
import app.sync.ResponseMapper;
import app.sync.UsersRepository;
import submit.DomainFound;
import submit.DomainRedirect;
import login.LoginFailure;
import login.AccountEntry;
import login.LoginStep;
import results.SessionService;
import login.AccountRemovedEntry;
import app.rxview.ObservableDispatch;
import schedulers.SchedulerProvider;
import crash.CrashLog;
import app.unit6.ContentAndProgressSynchronizer;
import app.unit6.UserSession;
import app.session4.OfflineSyncManager;
import app.session4.PendingUpdatesCallback;
import session3.UserAccountsStore;
import session3.PreferenceStore;
import app.storage.ObservableTask;
import io.reactivex.rxjava3.core.Observable;

import androidx.fragment.app.y_2;

import com.google.common.collect.p0_2;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.s_2;

public final class SessionManager implements SessionService {
    /**
     * Set to null by ErrorConsumer when its kind is neither 0 nor 1.
     */
    public String currentDomain;
    public final DomainService domainManager;
    public final AccountStore userAccountStore;
    public final ContentAndProgressSynchronizer contentAndProgressSynchronizer;
    public final CrashLog crashLog;

    /**
     * Filled from SupplierTask kind 0 on the first getValue call.
     */
    public final LazyValue domainLazy;
    public final UsersRepository usersRepository;
    public final UserSession userSession;
    public final UserCredentials userCredentials;
    /** The login name and secret of the last sign-in, saved after it succeeds. */
    public String loginName;
    public String loginSecret;

    public SessionManager(UserSession userSession, UserCredentials userCredentials, DomainService domainManager, UsersRepository usersRepository, AccountStore accountStore, ContentAndProgressSynchronizer contentAndProgressSynchronizer, CrashLog crashLog) {
        Intrinsics.checkParameter(userSession, "userSession");
        Intrinsics.checkParameter(userCredentials, "userCredentials");
        Intrinsics.checkParameter(domainManager, "domainManager");
        Intrinsics.checkParameter(usersRepository, "usersRepository");
        Intrinsics.checkParameter(accountStore, "userAccountStore");
        Intrinsics.checkParameter(contentAndProgressSynchronizer, "contentAndProgressSynchronizer");
        Intrinsics.checkParameter(crashLog, "crashLog");
        this.userSession = userSession;
        this.userCredentials = userCredentials;
        this.domainManager = domainManager;
        this.usersRepository = usersRepository;
        this.userAccountStore = accountStore;
        this.contentAndProgressSynchronizer = contentAndProgressSynchronizer;
        this.crashLog = crashLog;
        SupplierTask supplierTask = new SupplierTask(this, 0);
        this.domainLazy = new LazyValue(supplierTask);
    }

    /**
     * AccountRemovedEntry (signed in), DomainFound and DomainRedirect count as success, while
     * LoginStep and LoginFailure do not. Any other entry type throws, so a new kind must be added here.
     */
    public static final boolean isSuccess(SessionManager sessionManager, AccountEntry result) {
        boolean accepted;
        if (Intrinsics.areEqual(result, AccountRemovedEntry.INSTANCE)) {
            accepted = true;
        } else {
            accepted = result instanceof DomainFound;
        }
        if (!accepted) {
            if (result instanceof DomainRedirect) {
                return true;
            }
            if (result instanceof LoginStep) {
                return false;
            }
            if (result instanceof LoginFailure) {
                return false;
            }
            throw new y_2(12, 0);
        }
        return true;
    }

    /**
     * Clears the stored domain keys and branch, normalizes the input against the configured base
     * domain, then chooses a path. A value matching the base URL is sent as both arguments to
     * updateBranch. A value for which su.s_2.B0 holds with "." is looked up through an endpoint,
     * and the result is flat-mapped with the shared holder. Any other value gets the base domain
     * appended; for example, "school" with base "example.com" becomes "school.example.com".
     */
    public final l0_2 changeDomain(String str) {
        DomainManager manager = (DomainManager) this.domainManager;
        Intrinsics.checkParameter(str, "domainToSet");
        DomainStore parameters = (DomainStore) manager.networkParameters;
        PreferenceStore preferences = (PreferenceStore) parameters.keyValueStore;
        // Cleared before any request, so nothing from the previous domain stays stored while the
        // change runs.
        preferences.put(null, "domain");
        preferences.put(null, "display_domain");
        preferences.put(null, "branch");
        parameters.setBranch(null);
        // A mutable holder, so the later MultiFunction step reads the candidate set here.
        ValueHolder holder = new ValueHolder(3);
        AppConfig environment = manager.config;
        holder.value = CommonUtils.normalizeDomain(((CourseListConfig) environment).domain, str);
        String branch;
        Observable stream;
        if (CommonUtils.matchesBaseUrl(((CourseListConfig) environment).domain, str)) {
            branch = (String) holder.value;
            stream = manager.updateBranch(branch, branch);
        } else if (su.s_2.B0((CharSequence) holder.value, ".", false)) {
            String candidate = (String) holder.value;
            stream = manager.executeEndpoint(new DbActionLambda(candidate, 3), true).flatMap(new p0_2(candidate, true, manager, 2)).flatMap(new MultiFunction(18, manager, holder));
        } else {
            Object value = holder.value;
            String baseDomain = ((CourseListConfig) environment).domain;
            branch = value + "." + baseDomain;
            holder.value = branch;
            stream = manager.updateBranch(branch, branch);
        }
        // Each of the three paths ends in the same ResultMapper.DOMAIN mapping.
        return new l0_2(stream, ResultMapper.DOMAIN, 0);
    }

    public final l0_2 switchBranch(String str) {
        DomainManager manager = (DomainManager) this.domainManager;
        NetworkParameters networkParameters = manager.networkParameters;
        // The previous branch is read before being overwritten and is handed to CourseAction kind
        // 5 for each response.
        String previousBranch = ((DomainStore) networkParameters).getBranch();
        ((DomainStore) networkParameters).setBranch(str);
        // A missing domain is sent as the empty string.
        String domain = ((DomainStore) networkParameters).getDomain();
        Observable request = manager.switchBranch(domain == null ? "" : domain, str).doOnNext(new CourseAction(5, manager, previousBranch));
        ResponseMapper mapper = ResponseMapper.MODE_25;
        l0_2 l0_22 = new l0_2(request, mapper, 1);
        ResultMapper schedulers = ResultMapper.SMS_CONFIRMED;
        return new l0_2(l0_22, schedulers, 0);
    }

    /**
     * Runs ObservableTask kind 4 on the account store's subscribe scheduler and observes on its
     * observe scheduler. It then flat-maps through MultiFunction kind 19 with this manager and the
     * account.
     */
    public final Observable refreshAccount(Identifiable identifiable) {
        Intrinsics.checkParameter(identifiable, "userAccount");
        UserAccountsStore accountStore = (UserAccountsStore) this.userAccountStore;
        ObservableTask observableTask = new ObservableTask(4, accountStore, identifiable);
        Observable observableDispatch = new ObservableDispatch(1, observableTask);
        SchedulerProvider schedulers = (SchedulerProvider) accountStore.schedulers;
        return observableDispatch.subscribeOn(schedulers.subscribeScheduler()).observeOn(schedulers.observeScheduler()).flatMap(new MultiFunction(19, this, identifiable));
    }

    public final s_2 signIn(String str, String str2, Producer thunk) {
        OfflineSyncManager synchronizer = (OfflineSyncManager) this.contentAndProgressSynchronizer;
        // The earlier syncing flag is captured so the error handlers and the final restore action
        // can put it back.
        boolean wasEnabled = synchronizer.syncing;
        synchronizer.setSyncing(true);
        DomainService domainManager = this.domainManager;
        // The backup is made before the keys below are cleared. Every failure path in the chain
        // calls its restore.
        Backup backup = new Backup(domainManager, this.userCredentials);
        PreferenceStore preferences = (PreferenceStore) ((DomainStore) ((DomainManager) domainManager).networkParameters).keyValueStore;
        preferences.put(null, "domain");
        preferences.put(null, "display_domain");
        preferences.put(null, "branch");
        // On error, changeDomain's failure first runs PendingUpdatesCallback. TerminationHandler
        // then supplies the replacement stream, so errors from the branch and sign-in steps are
        // handled there as well.
        pq.l_2 stream = pq.l_2.from(changeDomain(str).doOnError(new PendingUpdatesCallback(2, backup, this, wasEnabled)).flatMap(new BranchResultMapper(this, backup, str2, thunk)).onErrorResumeNext(new TerminationHandler(3, backup, this, wasEnabled)));
        // The restore action gets the earlier syncing flag; the other callbacks passed with it are
        // empty.
        SyncRestoreAction restoreAction = new SyncRestoreAction(wasEnabled, this);
        io.reactivex.rxjava3.functions.Consumer<Object> emptyConsumer = io.reactivex.rxjava3.internal.functions.c_2.d;
        return stream.doOnEach(emptyConsumer, emptyConsumer, restoreAction, io.reactivex.rxjava3.internal.functions.c_2.c);
    }

    /** The stored domain as a stream (empty text when none), made on first access. */
    public final Observable getDomain() {
        return (Observable) domainLazy.getValue();
    }
}
