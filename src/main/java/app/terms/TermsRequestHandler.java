/*
 * Supplies the view model's request steps as one ErrorMapper lambda, selected by id. Ids 0 and 1
 * map a Unit trigger to an Observable. Id 0 sends the accept-terms call. Id 1 reuses cached terms
 * when their text is non-empty and otherwise fetches them, each network result passing through a
 * response mapper and then a result wrapper. Id 2 force-signs the user out with a rejected-terms
 * reason and then runs the dismiss callback. Any other id stores the value of an Optional as the
 * cached terms response in the shared TermsState.
 */
package app.terms;

import com.ixnolor.android.core.domain.network.ForceSignOutReason;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson;

import kotlin.Unit;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.reactivex.rxjava3.internal.operators.observable.s_2;

import io.reactivex.rxjava3.core.Observable;

import lambdas.LambdaBase;

import app.attachment.capture.ScopedLambdaFunction;

import app.sync.UsersRepository;
import app.sync.ResponseMapper;

import app.course2.ResultMapper;
import app.course2.SessionManager;

import responses.TermsResponse;

import optional.Optional;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import schedulers.SchedulerProvider;

import app.async.scope.MainDispatcher;

import app.kotlin.checks.Intrinsics;

public final class TermsRequestHandler extends LambdaBase implements functions.ErrorMapper {
    public final int id;
    public final TermsViewModel viewModel;

    public TermsRequestHandler(TermsViewModel termsViewModel, int id) {
        super(1);
        this.id = id;
        this.viewModel = termsViewModel;
    }

    public final Observable request(Unit unit) {
        TermsViewModel viewModel = this.viewModel;
        // hasCachedText starts true and is only cleared by the cache check in the default branch;
        // the accept branch never reads it.
        boolean hasCachedText = true;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(unit, "it");
                SessionManager sessionManager = (SessionManager) viewModel.loginUseCase;
                ScopedLambdaFunction call = ScopedLambdaFunction.ACCEPT_TERMS;
                UsersRepository repository = sessionManager.usersRepository;
                // The accept call runs on the service's background scheduler. Its response is then mapped
                // and wrapped in two steps.
                o0_2 response = repository.service.request(call);
                ResponseMapper mapper = ResponseMapper.ACCEPT_TERMS_MAPPER;
                l0_2 mapped = new l0_2(response, mapper, 0);
                ResultMapper wrapper = ResultMapper.ACCEPT_TERMS_WRAPPER;
                return new l0_2(mapped, wrapper, 0);
            }
            // Every id other than 0 builds the load request here, though invoke routes only ids 0
            // and 1 to request().
            default: {
                Intrinsics.checkNotNullParameter(unit, "it");
                TermsResponse cached = viewModel.state.termsResponse;
                String text;
                // The cache counts only when the response exists and its text has at least one
                // character; e.g. a cached response with empty text is fetched again.
                if (cached == null || (text = ((TermsResponseJson) cached).getTermsText()) == null || text.length() <= 0) {
                    hasCachedText = false;
                }
                Observable observable;
                if (hasCachedText) {
                    // Emits the cached response itself, so no network call is made on this path.
                    observable = Observable.just(cached);
                } else {
                    SessionManager sessionManager = (SessionManager) viewModel.loginUseCase;
                    ScopedLambdaFunction call = ScopedLambdaFunction.FETCH_TERMS;
                    o0_2 response = sessionManager.usersRepository.service.request(call);
                    ResponseMapper mapper = ResponseMapper.GET_TERMS_MAPPER;
                    l0_2 mapped = new l0_2(response, mapper, 0);
                    ResultMapper wrapper = ResultMapper.GET_TERMS_WRAPPER;
                    observable = new l0_2(mapped, wrapper, 0);
                }
                return observable;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TermsViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                return request((Unit) obj);
            case 1:
                return request((Unit) obj);
            case 2: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                SessionManager sessionManager = (SessionManager) viewModel.loginUseCase;
                ForceSignOutReason reason = ForceSignOutReason.TermsOfServiceRejected;
                // The sign-out call is made first; if onDismiss is still null, it is the only
                // effect.
                MainDispatcher.forceSignOut(sessionManager.userSession, false, reason, 1);
                Function0 onDismiss = viewModel.state.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return unit;
            }
            default: {
                Optional result = (Optional) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // Replaces the cache even when the value is null, so an empty Optional clears it
                // and the next load goes to the network.
                viewModel.state.termsResponse = (TermsResponse) result.value;
                return unit;
            }
        }
    }
}
