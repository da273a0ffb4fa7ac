package app.sync;

import com.ixnolor.android.core.platform.data.entities.generated.user.responses.SignInResponseJson;

import api.ApiResult;
import app.session4.LoginProfileMapper;
import app.session4.UserSession;
import base.Pair2;
import functions.ValueMapper;

/**
 * The credentials sign-in's answer (the session token with the profile) read as the token sign-in's: the profile is
 * loaded into the session with the token it brings and the password (kept for the next sign-in, which LoginProfileMapper
 * leaves empty as the token sign-in has none); a failure, or an answer without a profile, goes to LoginProfileMapper.
 * A sign-in that switches no account (the re-login on an expired token, the login screen's) stores its token at once:
 * the call signed in again is sent again right away (LoginErrorMapper 0), before the profile's account step stores it;
 * a switch leaves it to that step, whose same-account check reads the stored session.
 */
public final class SignInMapper implements ValueMapper {
    public final UserSession owner;
    public final String username;
    public final String password;
    public final boolean staySignedIn;

    public SignInMapper(UserSession owner, String username, String password, boolean staySignedIn) {
        this.owner = owner;
        this.username = username;
        this.password = password;
        this.staySignedIn = staySignedIn;
    }

    @Override
    public Object apply(Object obj) {
        Pair2 requestAndResponse = (Pair2) obj;
        ApiResult result = (ApiResult) requestAndResponse.second;
        SignInResponseJson response = (SignInResponseJson) result.body;
        if (response == null || response.getProfile() == null) {
            return new LoginProfileMapper(owner, username, password, null, staySignedIn)
                    .apply(new Pair2(requestAndResponse.first, new ApiResult(null, result.result)));
        }
        if (!staySignedIn) {
            ((session3.SessionCredentials) owner.userCredentials).setToken(response.getToken());
        }
        owner.onProfileLoaded(response.getToken(), response.getProfile(), username, password, null, staySignedIn);
        return login.AccountRemovedEntry.INSTANCE;
    }
}
