/*
 * Checks the message AppUtils.getLoginErrorMessage gives for each kind of failed sign-in, compared
 * against the app's string resources. Plain reasons are wrapped in a LoginFailure. HTTP failures
 * are built from a status code and an error body holding only a type.
 */
package tests.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.callbacks.AppUtils;
import app.network.HttpFailure;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;
import login.DomainError;
import login.InvalidCredentialsError;
import login.LoginFailure;
import login.RequestError;
import reasons.SubmitReason;
import app.network.NoConnectionError;

/** The texts the login screen shows for a failed sign-in (LoginFragment.showResultError). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginErrorTextsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every case goes through LoginFailure, as the login screen's error path does.
     */
    private String text(SubmitReason reason) {
        return AppUtils.getLoginErrorMessage(new LoginFailure(reason), context);
    }

    /**
     * Only the body's type is set; "/login" is passed as the failing path.
     */
    private String http(int code, ApiErrorCategory type) {
        ApiErrorJson body = new ApiErrorJson();
        body.type = type;
        return text(new RequestError(new HttpFailure(code, body, "/login")));
    }

    @Test
    public void eachFailureHasItsText() {
        assertEquals(context.getString(R.string.error_login_domain), text(DomainError.INSTANCE));
        assertEquals(context.getString(R.string.login_error_credentials_invalid), text(InvalidCredentialsError.INSTANCE));
        assertEquals(context.getString(R.string.login_error_network_offline), text(new RequestError(NoConnectionError.INSTANCE)));
        assertEquals(context.getString(R.string.login_error_client_too_old), http(403, ApiErrorCategory.client_too_old));
        assertEquals(context.getString(R.string.login_error_mobile_app_access_disallowed), http(403, ApiErrorCategory.security_error));
        assertEquals(context.getString(R.string.login_error_system_locked), http(401, ApiErrorCategory.locked_error));
        // The same client_too_old type with 401 instead of 403 gets the generic server text, so
        // the status code and the type together pick the message.
        assertEquals(context.getString(R.string.login_error_server), http(401, ApiErrorCategory.client_too_old));
    }
}
