/*
 * Turns login-screen events into results for one LoginScreenViewModel. Each instance is built with
 * an action id, and invoke casts its single argument to the type that id expects, then returns a
 * state, a flag, a reactive stream or Unit. The helper methods check, resolveState, getLoginInfo,
 * navigate and applyAccount switch on the same id, so each gives a meaningful result only for the
 * ids that invoke sends to it. The actions read and write the view model's shared fields, chiefly
 * uiState, pendingState, currentState, initialState, loginEnabled and handled. The sign-in, domain
 * and branch actions branch on the ordinal of uiState.loginType, treating ordinals 0 and 1 alike
 * and 2 and 3 alike, and build their streams from the view model's SessionManager.
 */
package app.login;

import app.profile.Identifiable;
import backup.Backup;
import base.Pair2;
import kotlin.Unit;
import com.ixnolor.android.core.domain.entities.domain.Branch;
import app.kotlin.checks.Intrinsics;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.application.ui.login.LoginViewModel;
import com.ixnolor.android.core.domain.network.ForceSignOutReason;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainSSOJson;
import session3.UserCredentials;
import app.navigation.NavigationQueue;
import remote.DomainService;
import app.network5.DomainManager;
import app.network5.DomainStore;
import functions.ErrorMapper;
import optional.Optional;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import app.units.screens.ScreenKind;
import lambdas.LambdaBase;
import app.instances.DeepLinker;
import admin.DataMapper;
import app.test.UnitResultMapper;
import app.navigation2.BaseScreen;
import app.config.FileIo;
import session3.PreferenceStore;
import reasons.SubmitReason;
import restore.BackupResultMapper;
import app.discussion.DiscussionMapper;
import app.rx.factory.Observables;
import rxutil.ViewUtils;
import app.navigation3.LoginNavigation;
import app.course2.ActionRunner;
import app.course2.AuthRequestSupplier;
import app.course2.ErrorConsumer;
import app.course2.SessionManager;
import app.course2.SupplierTask;
import app.course.config.CourseListConfig;
import sso.SsoError;
import sso.SsoResult;
import sso.SsoToken;
import app.rx.observable.SharedStream;
import login.AccountEntry;
import login.AccountRemovedEntry;
import submit.BranchFallback;
import submit.DomainFound;
import submit.DomainRedirect;
import submit.Fallback;
import results.SessionService;
import submit.NotFound;
import submit.Ok;
import submit.Retry;
import submit.SsoFailure;
import submit.SubmitCancelled;
import login.LoginFailure;
import kotlin.text.StringsKt;
import app.session4.UserSession;

import java.util.List;

/**
 * One class serves every action, so read each method with actionId in mind. Both fields are set
 * once in the constructor and never reassigned.
 */
public final class LoginActions extends LambdaBase implements ErrorMapper {
    /**
     * Selects the branch taken by every method. Ids 0 to 27 each have their own case in invoke,
     * and any other id falls to the branch-selection default.
     */
    public final int actionId;
    public final LoginScreenViewModel viewModel;

    /**
     * The id and view model are stored without validation. An id that does not match the
     * argument's runtime type fails only later, with a ClassCastException in invoke.
     */
    public LoginActions(LoginScreenViewModel loginScreenViewModel, int i) {
        super(1);
        this.actionId = i;
        this.viewModel = loginScreenViewModel;
    }

    /**
     * Answers a yes/no question for ids 3, 11, 15 and 16. Every other id uses the default, which
     * invoke reaches only for id 17. Id 3 can also navigate, so calling it has side effects.
     */
    public final Boolean check(Unit it) {
        boolean handledNow = false;
        int action = this.actionId;
        LoginScreenViewModel loginScreenViewModel = this.viewModel;
        switch (action) {
            case 3: {
                // close starts true. For the ordinary login types, only a credentials entry that
                // was not the screen's starting state keeps the screen open.
                boolean close = true;
                LoginViewModel.LoginType loginType = loginScreenViewModel.uiState.loginType;
                switch (loginType) {
                    case Normal:
                    case AutoValidateDomain:
                    case AddAccount:
                        // Example: with loginType Normal, pendingState a CredentialsEntry and
                        // initialState not a CredentialsInputState, close becomes false and TRUE
                        // is returned without any navigation.
                        if (loginScreenViewModel.pendingState instanceof CredentialsEntry
                                && !(loginScreenViewModel.initialState instanceof CredentialsInputState)) {
                            close = false;
                        }
                        break;
                    // Switching domain or branch always closes, whatever the pending state is.
                    case SwitchDomainOrBranch:
                        break;
                    default:
                        // Any login type not listed above ends in a thrown exception rather than a
                        // silent default.
                        throw new androidx.fragment.app.y_2(12, 0);
                }
                // Closing navigates back and returns FALSE. The SwitchDomainOrBranch flow also
                // calls reset(false) on the deep linker, which is cast to NavigationQueue, so any
                // other DeepLinker type would throw ClassCastException.
                if (close) {
                    FileIo.navigateBack(loginScreenViewModel.router);
                    if (loginScreenViewModel.uiState.loginType == LoginViewModel.LoginType.SwitchDomainOrBranch) {
                        ((NavigationQueue) loginScreenViewModel.deepLinker).reset(false);
                    }
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 11:
                // Reports the current loginEnabled flag. Id 12 in navigate sets this flag to
                // false.
                return loginScreenViewModel.loginEnabled;
            case 15:
                // One-shot latch. The first call flips handled to true and returns true, and every
                // later call returns false while handled stays true.
                if (!loginScreenViewModel.handled) {
                    loginScreenViewModel.handled = true;
                    handledNow = true;
                }
                return handledNow;
            case 16: {
                // True when the pending state asks for credentials or for SSO only.
                LoginState pendingValue = loginScreenViewModel.pendingState;
                return pendingValue instanceof CredentialsInputState || pendingValue instanceof SsoOnlyState;
            }
            default: {
                // Used by id 17. True for a domain input state, or for a credentials input state
                // when the config's sharingEnabled flag is on.
                LoginState pendingValue = loginScreenViewModel.pendingState;
                return pendingValue instanceof DomainInputState
                        || (((CourseListConfig) loginScreenViewModel.config).sharingEnabled
                                && pendingValue instanceof CredentialsInputState);
            }
        }
    }

    /**
     * The argument's runtime type must match the cast made for the action id, or a
     * ClassCastException is thrown. The singletons are fetched up front so the branches can
     * compare results to them with Intrinsics.areEqual.
     */
    @Override
    public final Object invoke(Object obj) {
        NotFound notFound = NotFound.INSTANCE;
        Ok ok = Ok.INSTANCE;
        AccountRemovedEntry accountRemovedEntry = AccountRemovedEntry.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        // str and str1 are reused scratch values. str defaults to empty and str1 to null, and
        // several branches rely on those defaults when a lookup finds nothing.
        String str = "";
        String str1 = null;
        LoginScreenViewModel loginScreenViewModel = this.viewModel;
        switch (i) {
            case 0: {
                // Id 0 turns an SSO result into a stream of login outcomes. A result that is
                // neither an SsoError nor an SsoToken throws.
                SsoResult loginSSOResult = (SsoResult) obj;
                SharedStream result;
                // An SSO error becomes a single LoginFailure without calling the session at all.
                if (loginSSOResult instanceof SsoError) {
                    int bufferSize = SharedStream.DEFAULT_BUFFER;
                    SsoFailure ssoFailure = new SsoFailure(((SsoError) loginSSOResult).error);
                    result = Observables.just(new LoginFailure(ssoFailure));
                } else {
                    if (!(loginSSOResult instanceof SsoToken)) {
                        throw new androidx.fragment.app.y_2(12, 0);
                    }
                    // Ordinals 0 and 1 sign in with the token alone. Ordinals 2 and 3 go through
                    // SessionManager.signIn with an explicit domain and branch.
                    int ordinal = loginScreenViewModel.uiState.loginType.ordinal();
                    SessionService loginUseCase = loginScreenViewModel.loginUseCase;
                    io.reactivex.rxjava3.core.Observable signInStream;
                    DiscussionMapper resultMapper;
                    switch (ordinal) {
                        case 0:
                        case 1: {
                            SsoToken ssoToken = (SsoToken) loginSSOResult;
                            // The SSO domain falls back to the empty string when the domain info,
                            // its sso block or ssoDomain is null.
                            DomainInfoJson domainInfoJson = loginScreenViewModel.domainInfo;
                            if (domainInfoJson != null) {
                                DomainSSOJson sso = domainInfoJson.getSso();
                                if (sso != null) {
                                    String ssoDomain = sso.ssoDomain;
                                    if (ssoDomain != null) {
                                        str = ssoDomain;
                                    }
                                }
                            }
                            // The session id is looked up by the SSO domain, so with no known SSO
                            // domain the empty string is what gets passed.
                            String readSessionId = LoginScreenViewModel.readSessionId(loginScreenViewModel, str);
                            SessionManager sessionManager = (SessionManager) loginUseCase;
                            String tokenAndUsername = ssoToken.tokenAndUsername;
                            signInStream = ((UserSession) sessionManager.userSession).signInWithToken(tokenAndUsername, readSessionId, false);
                            resultMapper = DiscussionMapper.KIND_20;
                            break;
                        }
                        case 2:
                        case 3: {
                            DomainInfoJson domainInfoJson2 = loginScreenViewModel.domainInfo;
                            String fullDomain;
                            // fullDomain is the effective domain, or empty when the domain info or
                            // its effective domain is null. str1 stays null when there is no
                            // domain info.
                            if (domainInfoJson2 == null || (fullDomain = domainInfoJson2.getEffectiveDomain()) == null) {
                                fullDomain = "";
                            }
                            if (domainInfoJson2 != null) {
                                str1 = domainInfoJson2.getBranchName();
                            }
                            // A domain that already starts with the branch name needs no separate branch
                            if (fullDomain.length() > 0 && str1 != null && str1.length() > 0
                                    && StringsKt.startsWith(fullDomain, str1 + ".", true)) {
                                // Example: fullDomain "abc.xyz" with branch "ABC" matches the
                                // prefix "abc." ignoring case, so the branch is sent as empty. An
                                // empty domain or branch skips the check and keeps the branch name
                                // unchanged.
                                str1 = "";
                            }
                            SsoToken ssoToken2 = (SsoToken) loginSSOResult;
                            // The SSO domain is read again, the same way as for ordinals 0 and 1.
                            DomainInfoJson domainInfoJson3 = loginScreenViewModel.domainInfo;
                            if (domainInfoJson3 != null) {
                                DomainSSOJson sso = domainInfoJson3.getSso();
                                if (sso != null) {
                                    String ssoDomain = sso.ssoDomain;
                                    if (ssoDomain != null) {
                                        str = ssoDomain;
                                    }
                                }
                            }
                            String readSessionId2 = LoginScreenViewModel.readSessionId(loginScreenViewModel, str);
                            SessionManager sessionManager2 = (SessionManager) loginUseCase;
                            String tokenAndUsername2 = ssoToken2.tokenAndUsername;
                            // AuthRequestSupplier receives the session manager, token and session
                            // id with mode 1. The credential path in id 7 uses mode 0 with a
                            // username and password instead.
                            io.reactivex.rxjava3.internal.operators.observable.s_2 signIn = sessionManager2.signIn(fullDomain, str1,
                                    new AuthRequestSupplier(sessionManager2, tokenAndUsername2, readSessionId2, 1));
                            // This path wraps the sign-in with DataMapper.RESULT_PAGE and uses
                            // DiscussionMapper.KIND_21 for the final mapping, where ordinals 0 and
                            // 1 use KIND_20.
                            signInStream = new l0_2(signIn, DataMapper.RESULT_PAGE, 0);
                            resultMapper = DiscussionMapper.KIND_21;
                            break;
                        }
                        default:
                            throw new androidx.fragment.app.y_2(12, 0);
                    }
                    // Both token paths pass through ViewUtils.mapValues with the mapper chosen
                    // above. The error path and the token path therefore both yield a
                    // SharedStream.
                    result = ViewUtils.mapValues(signInStream, resultMapper);
                }
                return result;
            }
            case 1: {
                // Id 1 decides from a pair of (submit result, trigger flag) whether to return
                // TRUE. It returns only a Boolean and changes no state.
                Pair2 domainSubmitAndTrigger = (Pair2) obj;
                AccountEntry accountEntry = (AccountEntry) domainSubmitAndTrigger.first;
                boolean booleanValue = (Boolean) domainSubmitAndTrigger.second;
                // For a found domain, a set flag returns TRUE at once. Otherwise TRUE needs SSO to
                // be enabled, together with either a non-null but empty branch list or a non-empty
                // branch name.
                if (accountEntry instanceof DomainFound) {
                    if (booleanValue) {
                        return Boolean.TRUE;
                    }
                    DomainInfoJson domainInfoJson4 = ((DomainFound) accountEntry).info;
                    DomainSSOJson sso;
                    boolean ssoEnabled;
                    if (domainInfoJson4 != null && (sso = domainInfoJson4.getSso()) != null) {
                        // enabled is compared with Boolean.TRUE, so a null flag counts as
                        // disabled.
                        ssoEnabled = Intrinsics.areEqual(sso.enabled, Boolean.TRUE);
                    } else {
                        ssoEnabled = false;
                    }
                    if (ssoEnabled) {
                        List<BranchJson> branches = domainInfoJson4.getBranches();
                        // A null branch list does not count as empty here. Only a present, empty
                        // list returns TRUE.
                        if (branches != null && branches.isEmpty()) {
                            return Boolean.TRUE;
                        }
                        String str6 = domainInfoJson4.getBranchName();
                        if (str6 != null && str6.length() != 0) {
                            return Boolean.TRUE;
                        }
                    }
                } else if (!(accountEntry instanceof DomainRedirect || accountEntry instanceof LoginFailure)
                        && !Intrinsics.areEqual(accountEntry, accountRemovedEntry)) {
                    Intrinsics.areEqual(accountEntry, ok);
                } else if (booleanValue) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 2: {
                // Id 2 shifts the states. The old pending state must be copied to currentState
                // before pendingState is overwritten, or the previous value would be lost.
                LoginState it = (LoginState) obj;
                loginScreenViewModel.currentState = loginScreenViewModel.pendingState;
                loginScreenViewModel.pendingState = it;
                return unit;
            }
            case 3:
                return check((Unit) obj);
            case 4:
                return resolveState((Unit) obj);
            case 5: {
                // Id 5 maps a domain-submit result to the next screen state. On the way it
                // sometimes navigates or hands the result to handleLoginResult.
                AccountEntry domainSubmitResult = (AccountEntry) obj;
                if (domainSubmitResult instanceof LoginFailure) {
                    int ordinal = loginScreenViewModel.uiState.loginType.ordinal();
                    DeepLinker deepLinker = loginScreenViewModel.deepLinker;
                    switch (ordinal) {
                        case 0:
                        case 1: {
                            ((SessionManager) loginScreenViewModel.loginUseCase).switchBranch("");
                            SubmitReason submitReason = ((LoginFailure) domainSubmitResult).reason;
                            // A NotFound reason resets the navigation queue. When sharing is
                            // enabled on the queue's config, it also navigates to the screen built
                            // by navigateToLogin(null, null, 3).
                            if (Intrinsics.areEqual(submitReason, notFound)) {
                                NavigationQueue navigationQueue = (NavigationQueue) deepLinker;
                                navigationQueue.reset(false);
                                if (((CourseListConfig) navigationQueue.config).sharingEnabled) {
                                    BaseScreen baseScreen = LoginNavigation.navigateToLogin(null, null, 3);
                                    FileIo.navigate(navigationQueue.router, baseScreen);
                                }
                            }
                            // With sharing enabled, the failure reason is carried into an
                            // SsoOnlyState. Otherwise the screen returns to its initial state.
                            if (((CourseListConfig) loginScreenViewModel.config).sharingEnabled) {
                                return new SsoOnlyState(submitReason);
                            }
                            return loginScreenViewModel.initialState;
                        }
                        default: {
                            // The inner switch tests the ordinal again. A break leaves it to reach
                            // handleLoginResult, while a return skips that call.
                            Retry retry = Retry.INSTANCE;
                            BranchFallback branchFallback = BranchFallback.INSTANCE;
                            Fallback fallback = Fallback.INSTANCE;
                            switch (ordinal) {
                                // Ordinal 2 calls handleLoginResult only for SubmitCancelled or
                                // Retry. NotFound resets the queue and navigates back before
                                // returning initialState. Fallback, SsoFailure, BranchFallback and
                                // any other reason just return initialState.
                                case 2: {
                                    SubmitReason reason = ((LoginFailure) domainSubmitResult).reason;
                                    if (!(Intrinsics.areEqual(reason, fallback) || reason instanceof SsoFailure)
                                            && !Intrinsics.areEqual(reason, branchFallback)) {
                                        if (Intrinsics.areEqual(reason, notFound)) {
                                            NavigationQueue navigationQueue2 = (NavigationQueue) deepLinker;
                                            navigationQueue2.reset(false);
                                            FileIo.navigateBack(navigationQueue2.router);
                                        } else if (reason instanceof SubmitCancelled || Intrinsics.areEqual(reason, retry)) {
                                            break;
                                        }
                                    }
                                    return loginScreenViewModel.initialState;
                                }
                                case 3: {
                                    // Ordinal 3 never navigates. Only a SubmitCancelled or Retry
                                    // reason that is none of Fallback, SsoFailure, BranchFallback
                                    // or NotFound breaks out to handleLoginResult. Every other
                                    // reason returns initialState.
                                    SubmitReason reason = ((LoginFailure) domainSubmitResult).reason;
                                    if (!(Intrinsics.areEqual(reason, fallback) || reason instanceof SsoFailure
                                            || Intrinsics.areEqual(reason, branchFallback))
                                            && !Intrinsics.areEqual(reason, notFound)
                                            && (reason instanceof SubmitCancelled || Intrinsics.areEqual(reason, retry))) {
                                        break;
                                    }
                                    return loginScreenViewModel.initialState;
                                }
                                // Any ordinal above 3 returns initialState without handling the
                                // result.
                                default:
                                    return loginScreenViewModel.initialState;
                            }
                            break;
                        }
                    }
                    // Reached only through the breaks above. The method still returns initialState
                    // afterwards.
                    loginScreenViewModel.handleLoginResult(domainSubmitResult);
                } else {
                    // A found domain with SSO enabled, a non-empty branch list and a branch name
                    // of "" gets branch selection. A null branch name or an absent or empty list
                    // gets SsoOnlyState(null). Without SSO, credentials are asked for.
                    if (domainSubmitResult instanceof DomainFound) {
                        DomainInfoJson domainInfoJson6 = ((DomainFound) domainSubmitResult).info;
                        DomainSSOJson sso;
                        boolean ssoEnabled;
                        if (domainInfoJson6 != null && (sso = domainInfoJson6.getSso()) != null) {
                            ssoEnabled = Intrinsics.areEqual(sso.enabled, Boolean.TRUE);
                        } else {
                            ssoEnabled = false;
                        }
                        if (ssoEnabled) {
                            List<BranchJson> branches3 = domainInfoJson6.getBranches();
                            if (branches3 != null && !branches3.isEmpty()) {
                                String str7 = domainInfoJson6.getBranchName();
                                if (str7 != null && str7.length() == 0) {
                                    return new SsoOnlyWithBranchSelectionState(domainInfoJson6);
                                }
                            }
                            return new SsoOnlyState(null);
                        }
                        return new CredentialsEntry(domainInfoJson6);
                    }
                    // A redirect with SSO enabled and a non-empty branch list always gets branch
                    // selection, whatever the branch name.
                    if (domainSubmitResult instanceof DomainRedirect) {
                        DomainInfoJson domainInfoJson5 = ((DomainRedirect) domainSubmitResult).info;
                        DomainSSOJson sso;
                        boolean ssoEnabled;
                        if (domainInfoJson5 != null && (sso = domainInfoJson5.getSso()) != null) {
                            ssoEnabled = Intrinsics.areEqual(sso.enabled, Boolean.TRUE);
                        } else {
                            ssoEnabled = false;
                        }
                        if (ssoEnabled) {
                            List<BranchJson> branches2 = domainInfoJson5.getBranches();
                            if (branches2 != null && !branches2.isEmpty()) {
                                return new SsoOnlyWithBranchSelectionState(domainInfoJson5);
                            }
                        }
                        return new CredentialsEntry(domainInfoJson5);
                    }
                    // Account-removed and Ok are passed to handleLoginResult only in the
                    // SwitchDomainOrBranch flow. In every case, including any other result,
                    // initialState is returned.
                    if (Intrinsics.areEqual(domainSubmitResult, accountRemovedEntry) || Intrinsics.areEqual(domainSubmitResult, ok)) {
                        LoginViewModel.LoginType loginType = loginScreenViewModel.uiState.loginType;
                        switch (loginType) {
                            case SwitchDomainOrBranch:
                                loginScreenViewModel.handleLoginResult(domainSubmitResult);
                                break;
                            default:
                                break;
                        }
                    }
                }
                return loginScreenViewModel.initialState;
            }
            case 6:
                return resolveState((Unit) obj);
            case 7: {
                // Id 7 signs in with a username and password. Ordinals 0 and 1 use UserSession
                // directly, and ordinals 2 and 3 pass the domain and branch to
                // SessionManager.signIn.
                LoginInfo loginInfo = (LoginInfo) obj;
                int ordinal = loginScreenViewModel.uiState.loginType.ordinal();
                SessionService loginUseCase2 = loginScreenViewModel.loginUseCase;
                l0_2 signInStream;
                switch (ordinal) {
                    case 0:
                    case 1: {
                        String username = loginInfo.username;
                        String password = loginInfo.password;
                        SessionManager sessionManager3 = (SessionManager) loginUseCase2;
                        signInStream = ((UserSession) sessionManager3.userSession).signInWithCredentials(username, password, false);
                        break;
                    }
                    case 2:
                    case 3: {
                        String domain = loginInfo.domain;
                        Branch branch = loginInfo.branch;
                        String url;
                        // The branch is sent as its URL when it has one, else as its name. With no
                        // branch, str1 stays null.
                        if (branch != null && (url = ((BranchJson) branch).getUrl()) != null) {
                            str1 = url;
                        } else if (branch != null) {
                            str1 = ((BranchJson) branch).getName();
                        }
                        String username2 = loginInfo.username;
                        String password2 = loginInfo.password;
                        SessionManager sessionManager4 = (SessionManager) loginUseCase2;
                        io.reactivex.rxjava3.internal.operators.observable.s_2 signIn = sessionManager4.signIn(domain, str1,
                                new AuthRequestSupplier(sessionManager4, username2, password2, 0));
                        signInStream = new l0_2(signIn, DataMapper.DEFAULT_PAGE, 0);
                        break;
                    }
                    default:
                        throw new androidx.fragment.app.y_2(12, 0);
                }
                // Both credential paths get a final wrap with DataMapper.ERROR_RESULT.
                return new l0_2(signInStream, DataMapper.ERROR_RESULT, 2);
            }
            case 8: {
                // Id 8 refreshes the given account. It wraps the stream twice with
                // LoginResultMapper, first in mode 0 and then in mode 1, and both wraps carry the
                // same account.
                Identifiable userAccount = (Identifiable) obj;
                io.reactivex.rxjava3.core.Observable refreshAccount = ((SessionManager) loginScreenViewModel.loginUseCase).refreshAccount(userAccount);
                LoginResultMapper firstMapper = new LoginResultMapper(userAccount, 0);
                l0_2 mapped = new l0_2(refreshAccount, firstMapper, 0);
                LoginResultMapper secondMapper = new LoginResultMapper(userAccount, 1);
                return new l0_2(mapped, secondMapper, 2);
            }
            case 9: {
                // Id 9 applies a typed domain. Each ordinal builds its own stream and picks its
                // own MultiFunction constant for the final wrap.
                String domain2 = (String) obj;
                int ordinal = loginScreenViewModel.uiState.loginType.ordinal();
                SessionService loginUseCase3 = loginScreenViewModel.loginUseCase;
                l0_2 domainStream;
                MultiFunction multiFunction;
                switch (ordinal) {
                    case 0:
                    case 1: {
                        SessionManager sessionManager5 = (SessionManager) loginUseCase3;
                        domainStream = sessionManager5.changeDomain(domain2);
                        multiFunction = MultiFunction.ZeroAlt;
                        break;
                    }
                    // Ordinal 2 does not use the typed domain argument. It signs in again with the
                    // stored credentials' domain and branch, preferring the branch URL over its
                    // name.
                    case 2: {
                        LoginInfo credentials = loginScreenViewModel.uiState.credentials;
                        String str9 = credentials.domain;
                        Branch branch2 = credentials.branch;
                        SessionManager sessionManager6 = (SessionManager) loginUseCase3;
                        String url;
                        if (branch2 != null && (url = ((BranchJson) branch2).getUrl()) != null) {
                            str1 = url;
                        } else if (branch2 != null) {
                            str1 = ((BranchJson) branch2).getName();
                        }
                        io.reactivex.rxjava3.internal.operators.observable.s_2 signIn = sessionManager6.signIn(str9, str1,
                                new SupplierTask(sessionManager6, 1));
                        domainStream = new l0_2(signIn, MultiFunction.OneAlt, 0);
                        multiFunction = MultiFunction.TwoAlt;
                        break;
                    }
                    // Ordinal 3 builds a Backup from the domain manager and credentials, and only
                    // then stores null under the domain, display_domain and branch keys. The same
                    // backup goes to the error callback, the completion callback and the result
                    // mapper.
                    case 3: {
                        SessionManager sessionManager7 = (SessionManager) loginUseCase3;
                        UserCredentials userCredentials = sessionManager7.userCredentials;
                        DomainService domainManager = sessionManager7.domainManager;
                        Backup backup = new Backup(domainManager, userCredentials);
                        // The key-value store is reached through three casts. A domain service or
                        // store of another type throws ClassCastException.
                        PreferenceStore store = (PreferenceStore) ((DomainStore) ((DomainManager) domainManager).networkParameters).keyValueStore;
                        store.put(null, "domain");
                        store.put(null, "display_domain");
                        store.put(null, "branch");
                        io.reactivex.rxjava3.core.Observable chain = sessionManager7.changeDomain(domain2)
                                .doOnError(new ErrorConsumer(backup, sessionManager7, 2))
                                .doOnComplete(new ActionRunner(backup, sessionManager7, 1));
                        UnitResultMapper unitResultMapper = new UnitResultMapper(3, backup, sessionManager7, domain2);
                        domainStream = new l0_2(chain, unitResultMapper, 0);
                        multiFunction = MultiFunction.ThreeAlt;
                        break;
                    }
                    default:
                        throw new androidx.fragment.app.y_2(12, 0);
                }
                return new l0_2(domainStream, multiFunction, 2);
            }
            case 10:
                // Ids 10 and 13 share applyAccount, which switches on the id again. Id 10 stores a
                // pending event and id 13 saves the account.
                applyAccount((Identifiable) obj);
                return unit;
            case 11:
                return check((Unit) obj);
            case 12:
                navigate((Unit) obj);
                return unit;
            case 13:
                applyAccount((Identifiable) obj);
                return unit;
            case 14:
                // Id 14 returns the domain held in the stored credentials.
                return loginScreenViewModel.uiState.credentials.domain;
            case 15:
                return check((Unit) obj);
            case 16:
                return check((Unit) obj);
            case 17:
                return check((Unit) obj);
            case 18: {
                // Id 18 reads typedDomain as a ForceSignOutReason name and maps the four known
                // names to message strings. Example: "SignedOutByServer" gives
                // force_sign_out_by_server. Any other value, null included, gives an empty
                // Optional.
                String str10 = loginScreenViewModel.uiState.typedDomain;
                int messageRes;
                if (Intrinsics.areEqual(str10, ForceSignOutReason.SignedOutByServer.name())) {
                    messageRes = R.string.force_sign_out_by_server;
                } else if (Intrinsics.areEqual(str10, ForceSignOutReason.InvalidDomainURL.name())) {
                    messageRes = R.string.force_sign_out_invalid_domain;
                } else if (Intrinsics.areEqual(str10, ForceSignOutReason.TermsOfServiceRejected.name())) {
                    messageRes = R.string.force_sign_out_tos_rejected;
                } else {
                    if (!Intrinsics.areEqual(str10, ForceSignOutReason.DomainError.name())) {
                        return new Optional(null);
                    }
                    messageRes = R.string.force_sign_out_domain_error;
                }
                ForceSignOutNotification notification = new ForceSignOutNotification(messageRes);
                return new Optional(notification);
            }
            case 19:
                // Id 19 resets typedDomain to empty, so a later id 18 returns an empty Optional.
                loginScreenViewModel.uiState.typedDomain = "";
                return unit;
            case 20: {
                // Id 20 observes the account, maps each value with LoginDomainMapper in mode 1,
                // and passes the stream to ViewUtils.startWith with FALSE.
                o0_2 restriction = loginScreenViewModel.accountUseCase.observeAccount();
                LoginDomainMapper loginDomainMapper = new LoginDomainMapper(loginScreenViewModel, 1);
                return ViewUtils.startWith(new l0_2(restriction, loginDomainMapper, 0), Boolean.FALSE);
            }
            case 21:
                // Id 21 clears pendingEvent only when the flag is false. A null Boolean would
                // throw on unboxing.
                if (!(Boolean) obj) {
                    loginScreenViewModel.uiState.pendingEvent = null;
                }
                return unit;
            case 22:
                return getLoginInfo((Unit) obj);
            case 23:
                return getLoginInfo((Unit) obj);
            case 24:
                navigate((Unit) obj);
                return unit;
            case 25:
                navigate((Unit) obj);
                return unit;
            case 26:
                // Id 26 clears pendingEvent unconditionally.
                loginScreenViewModel.uiState.pendingEvent = null;
                return unit;
            case 27:
                // Id 27 returns the available items held in the UI state.
                return loginScreenViewModel.uiState.availableItems;
            default: {
                // Ids outside 0 to 27 land here. They take an Optional branch, store it in the
                // credentials, and then switch branch.
                Optional branch3 = (Optional) obj;
                LoginUiState loginUiState = loginScreenViewModel.uiState;
                LoginInfo loginInfo3 = loginUiState.credentials;
                Branch branch4 = (Branch) branch3.value;
                loginInfo3.branch = branch4;
                String url;
                // The branch key is the URL, else the name, else empty. Example: a branch with no
                // URL but the name "B" yields "B", and an empty Optional yields "".
                if (branch4 != null && (url = ((BranchJson) branch4).getUrl()) != null) {
                    str = url;
                } else {
                    if (branch4 != null) {
                        str1 = ((BranchJson) branch4).getName();
                    }
                    if (str1 != null) {
                        str = str1;
                    }
                }
                // Ordinals 0 and 1 switch branch directly. Ordinals 2 and 3 first need a non-blank
                // current domain.
                int ordinal2 = loginUiState.loginType.ordinal();
                SessionService loginUseCase4 = loginScreenViewModel.loginUseCase;
                io.reactivex.rxjava3.core.Observable branchStream;
                switch (ordinal2) {
                    case 0:
                    case 1: {
                        SessionManager sessionManager8 = (SessionManager) loginUseCase4;
                        branchStream = sessionManager8.switchBranch(str);
                        break;
                    }
                    case 2:
                    case 3: {
                        SessionManager sessionManager9 = (SessionManager) loginUseCase4;
                        String str11 = sessionManager9.currentDomain;
                        // With no usable current domain, this emits LoginFailure(NotFound) at
                        // once and never touches the domain manager or creates a backup.
                        if (str11 == null || StringsKt.isBlank(str11)) {
                            branchStream = io.reactivex.rxjava3.core.Observable.just(new LoginFailure(notFound));
                            break;
                        }
                        UserCredentials userCredentials = sessionManager9.userCredentials;
                        DomainService domainManager = sessionManager9.domainManager;
                        Backup backup2 = new Backup(domainManager, userCredentials);
                        ((DomainManager) domainManager).setDomain(str11);
                        io.reactivex.rxjava3.core.Observable chain = sessionManager9.switchBranch(str)
                                .doOnError(new ErrorConsumer(backup2, sessionManager9, 1))
                                .doOnComplete(new ActionRunner(backup2, sessionManager9, 0));
                        // Unlike ordinal 3 of id 9, this path clears no preference keys. The
                        // backup and the session manager go to the error callback, the completion
                        // callback and BackupResultMapper.
                        BackupResultMapper backupResultMapper = new BackupResultMapper(20, backup2, sessionManager9);
                        branchStream = new l0_2(chain, backupResultMapper, 0);
                        break;
                    }
                    default:
                        throw new androidx.fragment.app.y_2(12, 0);
                }
                // Both paths end in ViewUtils.mapWith with LoginLambda.ENTRY_3, including the
                // immediate NotFound failure.
                return ViewUtils.mapWith(branchStream, LoginLambda.ENTRY_3);
            }
        }
    }

    /**
     * Id 22 returns the stored credentials unchanged. Any other id (23 from invoke) blanks the
     * branch, username and password in place and returns the same object. The domain is kept, and
     * every holder of uiState.credentials sees the cleared fields.
     */
    public final LoginInfo getLoginInfo(Unit it) {
        int action = this.actionId;
        LoginScreenViewModel loginScreenViewModel = this.viewModel;
        switch (action) {
            case 22:
                return loginScreenViewModel.uiState.credentials;
            default: {
                LoginInfo loginInfo2 = loginScreenViewModel.uiState.credentials;
                loginInfo2.branch = null;
                loginInfo2.username = "";
                loginInfo2.password = "";
                return loginInfo2;
            }
        }
    }

    /**
     * Id 4 returns initialState. Any other id (6 from invoke) returns pendingState, but replaces
     * an SsoOnlyState with a new one whose reason is null, so the returned state carries no
     * earlier failure reason.
     */
    public final LoginState resolveState(Unit it) {
        int action = this.actionId;
        LoginScreenViewModel loginScreenViewModel = this.viewModel;
        switch (action) {
            case 4:
                return loginScreenViewModel.initialState;
            default: {
                LoginState loginState = loginScreenViewModel.pendingState;
                return loginState instanceof SsoOnlyState ? new SsoOnlyState(null) : loginState;
            }
        }
    }

    /**
     * Id 12 clears the branch only for the Normal and AutoValidateDomain types, and always
     * disables login. Id 24 opens password reset. Any other id (25 from invoke) opens the
     * forgot-domain screen.
     */
    public final void navigate(Unit it) {
        int action = this.actionId;
        LoginScreenViewModel loginScreenViewModel = this.viewModel;
        switch (action) {
            case 12: {
                LoginViewModel.LoginType loginType = loginScreenViewModel.uiState.loginType;
                switch (loginType) {
                    case Normal:
                    case AutoValidateDomain:
                        ((SessionManager) loginScreenViewModel.loginUseCase).switchBranch("");
                        break;
                    default:
                        break;
                }
                loginScreenViewModel.loginEnabled = false;
                return;
            }
            case 24:
                FileIo.navigate(loginScreenViewModel.router, new BaseScreen(Ids.FORGOT_PASSWORD, ScreenKind.PASSWORD_RESET));
                return;
            default:
                FileIo.navigate(loginScreenViewModel.router, new BaseScreen(Ids.FORGOT_DOMAIN, ScreenKind.FORGOT_DOMAIN));
                return;
        }
    }

    /**
     * Id 10 keeps the account as uiState.pendingEvent. Any other id (13 from invoke) saves it
     * through the account use case and leaves pendingEvent unchanged.
     */
    public final void applyAccount(Identifiable account) {
        int action = this.actionId;
        LoginScreenViewModel loginScreenViewModel = this.viewModel;
        switch (action) {
            case 10:
                loginScreenViewModel.uiState.pendingEvent = account;
                return;
            default:
                loginScreenViewModel.accountUseCase.saveAccount(account);
                return;
        }
    }
}
