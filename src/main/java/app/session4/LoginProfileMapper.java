/*
 * Maps the (request, response) pair of a login call to an AccountEntry and, on success, hands the
 * loaded profile to the UserSession. The CallFailure of the response is first mapped to a success
 * marker or to a LoginFailure with a reason. A success is then checked for a profile body. Only
 * the ApiResult half of the pair is read, and the request is ignored.
 */
package app.session4;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import api.ApiResult;
import app.network.CallFailure;
import api.CallSuccess;
import api.ConnectionFailure;
import app.network.HttpFailure;
import base.Pair2;
import app.kotlin.checks.Intrinsics;
import functions.ValueMapper;
import login.AccountRemovedEntry;
import login.InvalidCredentialsError;
import login.AccountEntry;
import login.LoginFailure;
import login.MissingProfileError;
import login.NoConnectionError;
import login.RequestError;
import login.ServerError;

public final class LoginProfileMapper implements ValueMapper {
    public final UserSession owner;
    public final String username;
    public final String password;
    public final String domain;
    public final boolean rememberMe;

    public LoginProfileMapper(UserSession userSession, String username, String password, String domain, boolean rememberMe) {
        this.owner = userSession;
        this.username = username;
        this.password = password;
        this.domain = domain;
        this.rememberMe = rememberMe;
    }

    @Override // functions.ValueMapper
    public final Object apply(Object obj) {
        AccountEntry loggedUserEntry;
        AccountEntry loggedUserEntryN;
        Pair2 requestAndResponse = (Pair2) obj;
        Intrinsics.checkParameter(requestAndResponse, "requestAndResponse");
        ApiResult apiResult = (ApiResult) requestAndResponse.second;
        UserSession userSession = this.owner;
        CallFailure result = apiResult.result;
        // AccountRemovedEntry acts here as the success marker that the check further down looks
        // for.
        if (Intrinsics.areEqual(result, CallSuccess.INSTANCE)) {
            loggedUserEntry = AccountRemovedEntry.INSTANCE;
        } else if (result instanceof HttpFailure) {
            HttpFailure httpFailure = (HttpFailure) result;
            // Only a 401 is split by error type: invalid_request_error means bad credentials, and
            // any other or missing type keeps the raw result as a RequestError. Any other HTTP
            // status, such as 500, maps to ServerError.
            if (httpFailure.statusCode == 401) {
                ApiErrorJson error = httpFailure.errorBody;
                if ((error != null ? ((ApiErrorJson) error).type : null) == ApiErrorCategory.invalid_request_error) {
                    loggedUserEntry = new LoginFailure(InvalidCredentialsError.INSTANCE);
                } else {
                    loggedUserEntry = new LoginFailure(new RequestError(result));
                }
            } else {
                loggedUserEntry = new LoginFailure(ServerError.INSTANCE);
            }
        } else if (result instanceof ConnectionFailure) {
            loggedUserEntry = new LoginFailure(NoConnectionError.INSTANCE);
        } else {
            // Any other failure class is also wrapped together with its result.
            loggedUserEntry = new LoginFailure(new RequestError(result));
        }
        if (Intrinsics.areEqual(loggedUserEntry, AccountRemovedEntry.INSTANCE)) {
            UserProfileJson it = (UserProfileJson) apiResult.body;
            // A success without a body still fails with MissingProfileError, and onProfileLoaded
            // is not called.
            if (it == null) {
                loggedUserEntryN = new LoginFailure(MissingProfileError.INSTANCE);
            } else {
                // The fourth argument is an empty string. The username, password, domain and
                // rememberMe flag come from the constructor.
                userSession.onProfileLoaded(this.username, it, this.password, "", this.domain, this.rememberMe);
                loggedUserEntryN = AccountRemovedEntry.INSTANCE;
            }
        } else {
            loggedUserEntryN = loggedUserEntry;
        }
        return loggedUserEntryN;
    }
}
