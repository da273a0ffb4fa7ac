package e.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.CredentialsEntry;
import app.login.LoginFragment;
import app.login2.SsoLoginFragment;
import app.maintabs.MainTabsFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import f.ForgetSdk;
import f.SignedIn;
import server.LearningServer;

/** Single sign-on from the start: the domain step finds the SSO portal (campus, SAML), its SSO button opens the web
 * login, and the identity provider's redirect to the app's scheme hands the token (UrlOverrideHandler reads it after
 * the scheme) that signs in and opens the main tabs; an error code there brings the login screen back with that code's
 * message (LoginActions 0: SsoFailure; AppUtils.getLoginErrorMessage). The integration page loads once the old cookies
 * are gone; an HTTP-auth challenge opens the credentials sheet, whose sign-in answers the challenge. */
@RunWith(RobolectricTestRunner.class)
public class SsoSignInTest {
    private static final String CAMPUS = "campus.portal.example";
    @Rule public final ForgetSdk forget = new ForgetSdk();
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void ssoRedirectWithTokenSignsIn() throws Exception {
        server = LearningServer.startLocal();
        // The token the portal hands after its SSO pages (the stand-in hands it out at its sign-in).
        HttpURLConnection portal = (HttpURLConnection) new URL(server.address() + "/" + CAMPUS + "/api/v2mobile/login").openConnection();
        portal.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("sam:sam-2024".getBytes()));
        String token;
        try (InputStream in = portal.getInputStream()) {
            token = new String(in.readAllBytes()).replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        }
        MainActivity activity = redirected("token/" + token + "/username/sam");
        SignedIn.untilTimed(() -> screen(activity) instanceof MainTabsFragment);
        assertTrue(screen(activity) instanceof MainTabsFragment);
    }

    @Test
    public void ssoRedirectWithErrorShowsItsMessage() throws Exception {
        server = LearningServer.startLocal();
        MainActivity activity = redirected("error/locked_error");
        SignedIn.untilTimed(() -> screen(activity) instanceof LoginFragment && screen(activity).getView() != null
                && ((LoginFragment) screen(activity)).getBinding().textError.isShown());
        assertEquals(activity.getString(R.string.login_sso_error_locked_error), ((LoginFragment) screen(activity)).getBinding().textError.getText().toString());
    }

    @Test
    public void ssoPageLoadsWithoutOldCookiesAndAnHttpAuthChallengeAsksForCredentials() throws Exception {
        server = LearningServer.startLocal();
        CookieManager.getInstance().setCookie("https://" + CAMPUS, "old=1");
        MainActivity activity = ssoScreen();
        SsoLoginFragment sso = (SsoLoginFragment) screen(activity);
        WebView web = sso.getViewModel().state.webView;
        SignedIn.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(sso.getViewModel().state.ssoIntegrationUrl, shadowOf(web).getLastLoadedUrl());
        assertNull(CookieManager.getInstance().getCookie("https://" + CAMPUS));
        // The identity provider asks for HTTP authentication: the sheet's credentials answer it.
        String[] answered = new String[2];
        HttpAuthHandler challenge = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answered[0] = username;
                answered[1] = password;
            }
        };
        shadowOf(web).getWebViewClient().onReceivedHttpAuthRequest(web, challenge, CAMPUS, "campus");
        SignedIn.until(() -> sso.sheetView != null);
        View sheet = sso.sheetView.getContent().getView();
        ((EditText) sheet.findViewById(R.id.edit_email)).setText("sam");
        ((PasswordEditText) sheet.findViewById(R.id.edit_password)).setText("sam-2024");
        sheet.findViewById(R.id.button_login).performClick();
        SignedIn.until(() -> answered[0] != null);
        assertArrayEquals(new String[]{"sam", "sam-2024"}, answered);
    }

    /** From the start to the SSO web login: the domain step finds the SSO portal, its SSO button opens it. */
    private static MainActivity ssoScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", CAMPUS).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> screen(activity) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) screen(activity);
        login.getBinding().editDomain.setText(CAMPUS);
        login.getBinding().editDomain.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        SignedIn.untilTimed(() -> login.pendingAction instanceof CredentialsEntry);
        login.getBinding().buttonLoginSso.performClick();
        SignedIn.untilTimed(() -> screen(activity) instanceof SsoLoginFragment);
        return activity;
    }

    /** From the start to the SSO web login, then the identity provider's redirect to the app's scheme, as the web view
     * hands it to its client. */
    private static MainActivity redirected(String path) throws Exception {
        MainActivity activity = ssoScreen();
        WebView web = ((SsoLoginFragment) screen(activity)).getViewModel().state.webView;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "exampleapp://" + path);
        return activity;
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
