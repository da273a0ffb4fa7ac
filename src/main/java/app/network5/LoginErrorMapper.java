/*
 * Handles failed API calls for the DomainManager, either retrying after an automatic sign-in or
 * turning the failure into a sign-out request. The default mode takes a pair of the sent request
 * and its ApiResult. A 401 of certain error categories starts UserSession.signInAutomatically, and
 * its AccountEntry goes to a new mapper in mode 0 with the same retryStep. Mode 0 maps a failed
 * sign-in back to an ApiResult observable or a SignedOutFailure post, and on success re-runs
 * retryStep through executeEndpoint. Most other results are passed on unchanged as a single-item
 * Observable.
 */
package app.network5;

import androidx.fragment.app.y_2;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

import io.reactivex.rxjava3.internal.operators.observable.x_2;

import api.ApiResult;
import app.network.CallFailure;
import api.ExceptionFailure;
import app.network.HttpFailure;
import api.NetworkFailure;
import app.network.SignedOutFailure;
import base.Pair2;
import app.kotlin.checks.Intrinsics;
import session3.SessionCredentials;
import app.common.ui.DiagnosticsJson;
import functions.ValueMapper;
import app.logging.ArgumentListsKt;
import http.HttpRequest;
import http.RequestUrl;
import functions.ErrorMapper;
import reasons.SubmitReason;
import login.InvalidCredentialsError;
import login.AccountEntry;
import login.LoginFailure;
import login.MissingProfileError;
import login.NoConnectionError;
import login.RequestError;
import login.ServerError;
import login.SessionError;
import io.reactivex.rxjava3.core.Observable;
import app.unit6.UserSession;
import strings.StringHelpers;

public final class LoginErrorMapper implements ValueMapper {
    public final int mode;
    public final DomainManager owner;
    /**
     * The endpoint call that executeEndpoint runs again once automatic sign-in succeeds.
     */
    public final ErrorMapper retryStep;

    public LoginErrorMapper(DomainManager domainManager, ErrorMapper retryStep, int mode) {
        this.mode = mode;
        this.owner = domainManager;
        this.retryStep = retryStep;
    }

    @Override // functions.ValueMapper
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                AccountEntry loginResult = (AccountEntry) obj;
                Intrinsics.checkParameter(loginResult, "loginResult");
                // Anything that isn't a LoginFailure counts as a successful sign-in and goes to
                // the retry at the end.
                if (loginResult instanceof LoginFailure) {
                    SubmitReason errorType = ((LoginFailure) loginResult).reason;
                    if (errorType instanceof RequestError) {
                        ApiResult failedResult = new ApiResult(null, new ExceptionFailure(((RequestError) errorType).cause));
                        return Observable.just(failedResult);
                    }
                    if (errorType instanceof NoConnectionError) {
                        ApiResult failedResult2 = new ApiResult(null, NetworkFailure.INSTANCE);
                        return Observable.just(failedResult2);
                    }
                    // Credential, session, profile and server problems end in a sign-out post
                    // instead of an ApiResult.
                    if ((errorType instanceof InvalidCredentialsError) || (errorType instanceof SessionError)
                            || (errorType instanceof MissingProfileError) || (errorType instanceof ServerError)) {
                        return this.owner.postRequest(SignedOutFailure.INSTANCE);
                    }
                    // A reason outside the handled types ends the stream with an exception instead
                    // of being passed on.
                    throw new y_2(12, 0);
                }
                return this.owner.executeEndpoint(this.retryStep, true);
            }
            default: {
                Pair2 it = (Pair2) obj;
                Intrinsics.checkParameter(it, "it");
                HttpRequest request = (HttpRequest) it.first;
                ApiResult apiResult = (ApiResult) it.second;
                String str = null;
                CallFailure result = apiResult.result;
                if (result instanceof HttpFailure) {
                    HttpFailure httpFailure = (HttpFailure) result;
                    ApiErrorJson error = httpFailure.errorBody;
                    // A 401 with no error body or no type skips this block and reaches the
                    // pass-through at the end.
                    if (httpFailure.statusCode == 401) {
                        if (error != null && ((ApiErrorJson) error).type != null) {
                            switch (((ApiErrorJson) error).type) {
                                // An expired token breaks out of the switch to the automatic
                                // sign-in below.
                                case token_expired_error:
                                    break;
                                case invalid_request_error: {
                                    RequestUrl url;
                                    // The path check ignores case. Any request whose path contains
                                    // login, such as /Login/submit, therefore returns its failure
                                    // unchanged instead of starting another sign-in.
                                    boolean isLoginRequest = request != null && (url = request.url) != null
                                            && StringHelpers.contains(url.path(), "login", true);
                                    if (isLoginRequest) {
                                        return Observable.just(apiResult);
                                    }
                                    // Requests sent with the legacy placeholder credentials trigger a new automatic sign-in
                                    if (Intrinsics.areEqual(request != null ? request.headers.get("Authorization") : null,
                                            "Basic bGVnYWN5Og==")) {
                                        break;
                                    }
                                    if (request != null) {
                                        String headerValue = request.headers.get("Authorization");
                                        if (headerValue != null) {
                                            // str gets the part after the colon of the decoded
                                            // Basic credentials. It stays null when there is no
                                            // request or no Authorization header.
                                            str = StringHelpers.substringAfter(":", DiagnosticsJson.decodeBase64(StringHelpers.removePrefix("Basic ", headerValue)));
                                        }
                                    }
                                    // A request made with an outdated token is dropped instead of signing out
                                    if (str != null) {
                                        String token = ((SessionCredentials) this.owner.userCredentials).token;
                                        // Example: a request sent with token abc while the stored
                                        // token is now def is dropped. If the tokens match, or no
                                        // token is stored, the session is signed out.
                                        if (token != null && !Intrinsics.areEqual(str, token)) {
                                            return x_2.a;
                                        }
                                    }
                                    return this.owner.postRequest(SignedOutFailure.INSTANCE);
                                }
                                default:
                                    return Observable.just(apiResult);
                            }
                            // Reached only through the break cases. The sign-in result flows into
                            // a mode-0 mapper, which retries or reports the failure.
                            UserSession userSession = (UserSession) this.owner.userSession;
                            return userSession.signInAutomatically(false).flatMap(new LoginErrorMapper(this.owner, this.retryStep, 0));
                        }
                    } else if (httpFailure.statusCode == 403 && (error != null ? ((ApiErrorJson) error).type : null) != null) {
                        ApiErrorCategory category = ((ApiErrorJson) error).type;
                        if (category == ApiErrorCategory.client_too_old) {
                            // Client-too-old only broadcasts an action and still returns the
                            // original result at the end.
                            ArgumentListsKt.sendAction(this.owner.eventBus, "com.epignosishq.action.CLIENT_TOO_OLD");
                        } else if (category == ApiErrorCategory.security_error) {
                            // The security failure is posted again with the request URL as its
                            // third field. With no request, String.valueOf gives the text null.
                            HttpFailure failure = (HttpFailure) apiResult.result;
                            return this.owner.postRequest(new HttpFailure(failure.statusCode, failure.errorBody,
                                    String.valueOf(request != null ? request.url : null)));
                        }
                    }
                }
                return Observable.just(apiResult);
            }
        }
    }
}
