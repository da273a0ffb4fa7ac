package app.sync;

import com.ixnolor.android.core.platform.data.entities.generated.user.responses.SignInResponseJson;

import api.ApiResult;
import app.session4.LoginProfileMapper;
import app.session4.UserSession;
import base.Pair2;
import functions.ValueMapper;

/**
 * The credentials sign-in's answer (the session token with the profile) read as the token sign-in's: the profile goes
 * to LoginProfileMapper with the token it brings; a failure goes to it as it came.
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
        if (response == null) {
            return new LoginProfileMapper(owner, username, password, null, staySignedIn).apply(obj);
        }
        return new LoginProfileMapper(owner, response.getToken(), username, null, staySignedIn)
                .apply(new Pair2(requestAndResponse.first, new ApiResult(response.getProfile(), result.result)));
    }
}
