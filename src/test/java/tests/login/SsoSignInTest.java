package tests.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginFragment;
import app.login2.SsoLoginFragment;
import app.maintabs.MainTabsFragment;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;

/** Single sign-on from the start: the app's fixed domain, an SSO portal here (the stand-in academy given campus's SAML),
 * is checked first and its SSO button opens the web
 * login, and the identity provider's redirect to the app's scheme hands the token (UrlOverrideHandler reads it after
 * the scheme) that signs in and opens the main tabs; an error code there brings the login screen back with that code's
 * message (LoginActions 0: SsoFailure; AppUtils.getLoginErrorMessage). The integration page loads once the old cookies
 * are gone; an HTTP-auth challenge opens the credentials sheet, whose sign-in answers the challenge. */
@RunWith(RobolectricTestRunner.class)
public class SsoSignInTest {
    private static final String ACADEMY = SignedIn.DOMAIN;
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
        MainActivity activity = tinaSignsIn(server);
        SignedIn.untilTimed(() -> screen(activity) instanceof MainTabsFragment);
        assertTrue(screen(activity) instanceof MainTabsFragment);
    }

    @Test
    public void ssoRedirectWithErrorShowsItsMessage() throws Exception {
        server = LearningServer.startLocal();
        MainActivity activity = redirected(server, "error/locked_error");
        SignedIn.untilTimed(() -> screen(activity) instanceof LoginFragment && screen(activity).getView() != null
                && ((LoginFragment) screen(activity)).getBinding().textError.isShown());
        assertEquals(activity.getString(R.string.login_sso_error_locked_error), ((LoginFragment) screen(activity)).getBinding().textError.getText().toString());
    }

    @Test
    public void ssoPageLoadsWithoutOldCookiesAndAnHttpAuthChallengeAsksForCredentials() throws Exception {
        server = LearningServer.startLocal();
        CookieManager.getInstance().setCookie("https://" + ACADEMY, "old=1");
        MainActivity activity = ssoScreen(server);
        SsoLoginFragment sso = (SsoLoginFragment) screen(activity);
        WebView web = sso.getViewModel().state.webView;
        SignedIn.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(sso.getViewModel().state.ssoIntegrationUrl, shadowOf(web).getLastLoadedUrl());
        assertNull(CookieManager.getInstance().getCookie("https://" + ACADEMY));
        // The identity provider asks for HTTP authentication: the sheet's credentials answer it.
        String[] answered = new String[2];
        HttpAuthHandler challenge = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answered[0] = username;
                answered[1] = password;
            }
        };
        shadowOf(web).getWebViewClient().onReceivedHttpAuthRequest(web, challenge, ACADEMY, "academy");
        SignedIn.until(() -> sso.sheetView != null);
        View sheet = sso.sheetView.getContent().getView();
        ((EditText) sheet.findViewById(R.id.edit_email)).setText("sam");
        ((PasswordEditText) sheet.findViewById(R.id.edit_password)).setText("sam-2024");
        sheet.findViewById(R.id.button_login).performClick();
        SignedIn.until(() -> answered[0] != null);
        assertArrayEquals(new String[]{"sam", "sam-2024"}, answered);
    }

    /** From the start, tina signs in by single sign-on: the identity provider hands the app the token the portal hands
     * after its SSO pages (the stand-in hands it out at its sign-in). */
    public static MainActivity tinaSignsIn(LearningServer server) throws Exception {
        HttpURLConnection portal = (HttpURLConnection) new URL(server.address() + "/" + ACADEMY + "/api/v2mobile/login").openConnection();
        portal.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("tina:tina-2024".getBytes()));
        String token;
        try (InputStream in = portal.getInputStream()) {
            token = new String(in.readAllBytes()).replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        }
        return redirected(server, "token/" + token + "/username/tina");
    }

    /** From the start to the SSO web login: the fixed domain's step finds an SSO portal, its shown SSO button opens it. */
    private static MainActivity ssoScreen(LearningServer server) throws Exception {
        Map<String, Object> academy = portal(server, ACADEMY), campus = portal(server, "campus.portal.example");
        @SuppressWarnings("unchecked") Map<String, Object> info = (Map<String, Object>) academy.get("info");
        info.put("sso", ((Map<String, Object>) campus.get("info")).get("sso"));
        LoginFragment login = LoginFailuresTest.loginScreen();
        MainActivity activity = (MainActivity) login.requireActivity();
        SignedIn.untilTimed(() -> login.getBinding().buttonLoginSso.isShown());
        login.getBinding().buttonLoginSso.performClick();
        SignedIn.untilTimed(() -> screen(activity) instanceof SsoLoginFragment);
        return activity;
    }

    /** From the start to the SSO web login, then the identity provider's redirect to the app's scheme, as the web view
     * hands it to its client. */
    private static MainActivity redirected(LearningServer server, String path) throws Exception {
        MainActivity activity = ssoScreen(server);
        WebView web = ((SsoLoginFragment) screen(activity)).getViewModel().state.webView;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "exampleapp://" + path);
        return activity;
    }

    /** The stand-in portal's record of a domain, as it answers from it. */
    private static Map<String, Object> portal(LearningServer server, String domain) throws ReflectiveOperationException {
        for (Map<String, Object> d : SignedIn.serverData(server, "domains")) {
            if (domain.equals(d.get("domain"))) return d;
        }
        return null;
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
