/*
 * Keeps the server domain and branch held in DomainStore in step with the requests sent through
 * NetworkManager2. setDomain and applyDomain write a domain and its display form. switchBranch
 * writes a new domain and branch, then sends FETCH_DOMAIN_INFO to check them, with handlers that
 * hold the previous pair. executeEndpoint is the shared entry that turns an ApiService endpoint
 * function into an observable, and FolderMessageService builds its calls on it. Methods that read
 * or write domain state cast networkParameters to DomainStore.
 */
package app.network5;

import app.api.NetworkManager2;
import app.course.config.CourseListConfig;
import app.download.AppConfig;
import app.attachment.capture.ScopedLambdaFunction;
import app.errormessage.DispatchingLambda;
import app.message.single.MessageActionConsumer;
import app.event.EventBus;
import session3.PreferenceStore;
import remote.DomainService;
import app.network.NetworkParameters;
import api.ApiResult;
import app.network.CallFailure;
import app.async.scope.MainDispatcher;
import session3.UserCredentials;
import su.s_2;
import app.sync.ResponseMapper;
import strings.StringUtils;
import app.unit6.UserSession;
import app.util3.CommonUtils;

import io.reactivex.rxjava3.internal.operators.observable.k0_2;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;

public final class DomainManager implements DomainService {

    public final AppConfig config;
    public final NetworkParameters networkParameters;
    public final NetworkManager2 networkManager;
    public final UserSession userSession;
    public final UserCredentials userCredentials;
    public final EventBus eventBus;

    public DomainManager(AppConfig config,
                         NetworkParameters networkParameters,
                         NetworkManager2 networkManager,
                         UserSession userSession,
                         UserCredentials userCredentials,
                         EventBus eventBus) {
        kr.c_2.o(config, "config");
        kr.c_2.o(networkParameters, "networkParameters");
        kr.c_2.o(networkManager, "networkManager");
        kr.c_2.o(userSession, "userSession");
        kr.c_2.o(userCredentials, "userCredentials");
        kr.c_2.o(eventBus, "eventBus");
        this.config = config;
        this.networkParameters = networkParameters;
        this.networkManager = networkManager;
        this.userSession = userSession;
        this.userCredentials = userCredentials;
        this.eventBus = eventBus;
    }

    public final void setDomain(String domainToSet) {
        kr.c_2.o(domainToSet, "domainToSet");
        AppConfig config = this.config;
        // The input is normalized against the configured domain before either check.
        String normalizedDomain = CommonUtils.normalizeDomain(((CourseListConfig) config).domain, domainToSet);
        boolean isDebugUrl = CommonUtils.matchesBaseUrl(((CourseListConfig) config).domain, domainToSet);
        // The branch is cleared on both paths before applyDomain, so an earlier branch is not
        // combined with the new domain in buildHost.
        if (isDebugUrl) {
            ((DomainStore) this.networkParameters).setBranch(null);
            applyDomain(normalizedDomain, normalizedDomain);
            return;
        }
        // Unless the s_2.B0 check with "." holds for the normalized value, the value is joined
        // with "." and the configured domain. Either way, the same string becomes both the domain
        // and the display domain.
        if (!s_2.B0(normalizedDomain, ".", false)) {
            normalizedDomain = StringUtils.join(normalizedDomain, ".", ((CourseListConfig) config).domain);
        }
        ((DomainStore) this.networkParameters).setBranch(null);
        applyDomain(normalizedDomain, normalizedDomain);
    }

    /**
     * Previous domain and branch are read before each write, so MessageActionConsumer and the rollback
     * get the old values. Reading them afterwards would capture the new ones. The check request
     * goes out after both writes, so it targets the new pair.
     */
    public final l0_2 switchBranch(String domain, String branch) {
        DomainStore network = (DomainStore) this.networkParameters;
        String previousDomain = network.getDomain();
        network.setDomainValue(domain);
        String previousBranch = network.getBranch();
        network.setBranch(branch);
        // The check runs with wrap false, so its result passes through LoginErrorMapper mode 1.
        // MessageActionConsumer, attached through g, receives the previous domain and branch.
        io.reactivex.rxjava3.internal.operators.observable.s_2 checked = executeEndpoint(ScopedLambdaFunction.FETCH_DOMAIN_INFO, false).g(new MessageActionConsumer(this, previousDomain, previousBranch));
        // Mode 0 of DomainValidationMapper, built from the previous pair, is combined with the
        // checked stream through l0_2, the same way executeEndpoint pairs an observable with
        // WRAP_RESULT.
        DomainValidationMapper rollback = new DomainValidationMapper(this, previousDomain, previousBranch, 0);
        return new l0_2(checked, rollback, 0);
    }

    /**
     * Posts a DispatchingLambda with code 17 and the failure to MainDispatcher. It then returns,
     * via pq.l_2.n, an ApiResult with no body and that failure. The returned value is built
     * without waiting on the posted task.
     */
    public final k0_2 postRequest(CallFailure failure) {
        MainDispatcher.post(new DispatchingLambda(17, this, failure));
        return pq.l_2.n(new ApiResult(null, failure));
    }

    /**
     * With wrap false the raw response goes through LoginErrorMapper in mode 1. With wrap true it is
     * mapped by WRAP_RESULT instead and LoginErrorMapper is not applied.
     */
    public final pq.l_2 executeEndpoint(ps.b_2 endpoint, boolean wrap) {
        kr.c_2.o(endpoint, "endpoint");
        // The endpoint goes through NetworkManager2.request, and both branches wrap this one
        // observable.
        pq.l_2 observable = this.networkManager.request(endpoint);
        if (!wrap) {
            // LoginErrorMapper reads the call as (request, ApiResult): the body with CallSuccess, or the failure with its request.
            return pq.l_2.from(observable.map(body -> new base.Pair2(null, new ApiResult(body, api.CallSuccess.INSTANCE))).onErrorReturn(e -> {
                // Errors other than RequestFailure are rethrown, so only request failures become a
                // pair that LoginErrorMapper can inspect.
                if (!(e instanceof app.api.RequestFailure)) throw (Throwable) e;
                app.api.RequestFailure failure = (app.api.RequestFailure) e;
                // The failed call's request is cast to wu.k0_2 and wrapped in HttpRequest. The
                // success pair leaves this slot null.
                return new base.Pair2(new http.HttpRequest(((wu.k0_2) failure.request).request), new ApiResult(null, (CallFailure) failure.failure));
            })).k(new LoginErrorMapper(this, endpoint, 1));
        }
        ResponseMapper mapper = ResponseMapper.WRAP_RESULT;
        return new l0_2(observable, mapper, 0);
    }

    /** The same, for an endpoint function given as a plain function. */
    public final pq.l_2 executeEndpoint(functions.ErrorMapper endpoint, boolean wrap) {
        // The method reference adapts the plain function, so both overloads share one path.
        return executeEndpoint((ps.b_2) endpoint::invoke, wrap);
    }

    /**
     * setDomainValue normalizes and persists the domain. The display domain is set on the store
     * field and saved under display_domain without normalization, so getDisplayDomain reads back
     * this exact text.
     */
    public final void applyDomain(String domain, String displayDomain) {
        ((DomainStore) this.networkParameters).setDomainValue(domain);
        DomainStore network = (DomainStore) this.networkParameters;
        network.displayDomain = displayDomain;
        ((PreferenceStore) network.keyValueStore).put(displayDomain, "display_domain");
    }

    /**
     * Reads the stored branch, using an empty string when none is set, and runs switchBranch with
     * the given domain and that branch. The result is wrapped in l0_2 together with a mode 1
     * DomainValidationMapper built from both arguments.
     */
    public final l0_2 updateBranch(String domain, String branch) {
        DomainStore network = (DomainStore) this.networkParameters;
        String currentBranch = network.getBranch();
        if (currentBranch == null) {
            currentBranch = "";
        }
        l0_2 switchResult = switchBranch(domain, currentBranch);
        DomainValidationMapper rollback = new DomainValidationMapper(this, branch, domain, 1);
        return new l0_2(switchResult, rollback, 0);
    }
}
