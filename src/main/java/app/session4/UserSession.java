/*
 * Manages the signed-in user. At construction it restores a stored session or moves legacy
 * credentials into the current store. It can sign in with credentials, with a token and username,
 * or automatically from what is stored, and it can sign out. Sign-in paths run NetworkManager2
 * requests whose results go to SignInMapper or LoginProfileMapper, and onProfileLoaded switches
 * the account through SwitchAccountConsumer. SessionCredentials is the shared state: its token,
 * username, password and PHP session cookie are read, written and cleared here. Results are
 * announced as EventBus events, and the constructor registers a UnitStateLambda for the
 * FORCE_SIGN_OUT event.
 */
package app.session4;

import android.os.Build;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;
import com.ixnolor.android.core.platform.network.util.HttpHeadersProvider;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import java.util.List;
import java.util.Map;

import app.api.NetworkManager2;
import app.attachment.capture.ScopedLambdaFunction;
import app.course.ErrorHandlingConsumer;
import app.database.DbActionLambda;
import app.diagnostics2.BroadcastBus;
import app.diagnostics2.InstabugReporter;
import app.diagnostics2.LogImpl;
import app.domain.users.ActionConsumer;
import app.logging.ArgumentListsKt;
import app.network.headers.ContextHolder;
import app.network.headers.RequestHeaderFactory;
import app.network5.DomainStore;
import app.rxview.ObservableDispatch;
import app.security.SecureStorage;
import app.security.SecureStorageHolder;
import app.storage.ProfileRepository;
import app.storage.StorageProvider;
import app.storage.UnitRepository;
import app.unit.ui.UnitStateLambda;
import app.unit3.ObservableTask;
import app.storage.KeyValueStore;
import session3.AccountsUpdateRunnable;
import session3.SessionCredentials;
import session3.UserAccountsStore;
import crash.CrashLog;
import app.event.EventBus;
import logging.Logger2;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import session3.AccountStore;
import session3.UserCredentials;
import app.network.BasicAuthCredentials;
import strings.StringUtils;
import login.LoginFailure;
import login.SessionError;
import login.TokenError;
import app.network.NetworkParameters;

public final class UserSession implements app.unit6.UserSession {
    public final gr.b_2 disposables;
    public final StorageProvider db;
    public final UnitRepository dbCourses;
    public final ProfileRepository dbUsers;

    public final EventBus eventBus;
    public final RequestHeaderFactory headersProvider;
    public final Logger2 log;
    public final NetworkManager2 networkManager;
    public final NetworkParameters networkParameters;
    public final ContextHolder networkUtil;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SchedulerProvider schedulers;
    public final AccountStore userAccountStore;
    public final UserCredentials userCredentials;

    public UserSession(
            CrashLog crashLog,
            Logger2 log,
            UserCredentials userCredentials,
            StorageProvider db,
            ProfileRepository dbUsers,
            UnitRepository dbCourses,
            EventBus eventBus,
            SchedulerProvider schedulers,
            NetworkManager2 networkManager,
            RequestHeaderFactory headersProvider,
            ContextHolder networkUtil,
            AccountStore userAccountStore,
            NetworkParameters networkParameters,
            SecureStorageHolder legacyStorage
    ) {
        kr.c_2.o(crashLog, "crashLog");
        kr.c_2.o(log, "log");
        kr.c_2.o(userCredentials, "userCredentials");
        kr.c_2.o(db, "db");
        kr.c_2.o(dbUsers, "dbUsers");
        kr.c_2.o(dbCourses, "dbCourses");
        kr.c_2.o(eventBus, "eventBus");
        kr.c_2.o(schedulers, "schedulers");
        kr.c_2.o(networkManager, "networkManager");
        kr.c_2.o(headersProvider, "headersProvider");
        kr.c_2.o(networkUtil, "networkUtil");
        kr.c_2.o(userAccountStore, "userAccountStore");
        kr.c_2.o(networkParameters, "networkParameters");
        kr.c_2.o(legacyStorage, "legacyStorage");

        this.log = log;
        this.userCredentials = userCredentials;
        this.db = db;
        this.dbUsers = dbUsers;
        this.dbCourses = dbCourses;
        this.eventBus = eventBus;
        this.schedulers = schedulers;
        this.networkManager = networkManager;
        this.headersProvider = headersProvider;
        this.networkUtil = networkUtil;
        this.userAccountStore = userAccountStore;
        this.networkParameters = networkParameters;
        this.disposables = gr.b_2.C();
        this.scope = kr.c_2.b(kotlinx.coroutines.Dispatchers.getIO());

        SessionCredentials credentials = (SessionCredentials) userCredentials;
        String token = credentials.token;
        String domain = ((DomainStore) networkParameters).getDomain();

        // A session is restored only when both the token and the domain are non-empty, and then
        // SIGN_IN_SUCCESS is sent from within the constructor. Otherwise migration is tried only
        // on the first run, and later runs stay signed out.
        if (token == null || token.length() <= 0 || domain == null || domain.length() <= 0) {
            if (credentials.firstRun) {
                // Move credentials kept by the legacy storage into the current session store.
                SecureStorage storage = legacyStorage.storage;
                String oldDomain = storage.readValue("display_domain");
                String oldUsername = storage.readValue("session.username");

                // The password is read only when a username exists, so a missing username leaves
                // it null and migration fails.
                String oldPassword = null;
                if (oldUsername != null && oldUsername.length() > 0) {
                    oldPassword = storage.readValue("session.password");
                }

                // The legacy preferences are wiped before the values are checked, so the old
                // values are gone whether or not migration succeeds.
                storage.preferences.edit().clear().apply();
                boolean isDomainPresent = oldDomain != null && oldDomain.length() > 0;
                boolean isUsernamePresent = oldUsername != null && oldUsername.length() > 0;
                boolean isPasswordPresent = oldPassword != null && oldPassword.length() > 0;

                if (!isDomainPresent || !isUsernamePresent || !isPasswordPresent) {
                    ((InstabugReporter) crashLog).log("User Session - Could not migrate legacy credentials.");
                } else {
                    ((InstabugReporter) crashLog).log("User Session - Migrating legacy credentials.");
                    String migratedDomain = oldDomain;
                    DomainStore params = (DomainStore) networkParameters;
                    params.setDomainValue(migratedDomain);

                    String migratedUsername = oldUsername;
                    String migratedPassword = oldPassword;
                    credentials.saveCredentials(migratedUsername, migratedPassword);

                    // The literal token makes the session non-empty for hasStoredCredentials.
                    // Because the saved password is non-empty, signInAutomatically later takes the
                    // credentials branch instead of the token one.
                    String legacyToken = "legacy";
                    credentials.setToken(legacyToken);

                    // A successful migration announces sign-in the same way as a restored session,
                    // while a failed one only logs and sends no event.
                    onSignInSuccess();
                }
            }
        } else {
            onSignInSuccess();
        }

        UnitStateLambda lambda = new UnitStateLambda(17, this);

        BroadcastBus bus = (BroadcastBus) eventBus;
        bus.register("com.epignosishq.action.USER_SESSION.FORCE_SIGN_OUT", lambda);
    }

    /**
     * True when the token is non-empty. The username, password and domain are not checked.
     */
    public final boolean hasStoredCredentials() {
        SessionCredentials credentials = (SessionCredentials) userCredentials;

        CharSequence token = credentials.token;
        boolean isTokenEmpty = token == null || token.length() == 0;

        return !isTokenEmpty;
    }

    public final void onSignInSuccess() {
        String event = "com.epignosishq.action.USER_SESSION.SIGN_IN_SUCCESS";

        EventBus bus = eventBus;
        ArgumentListsKt.sendEvent(bus, event);
    }

    /**
     * Looks up the account by the profile's id and the display domain, or "" if none is set,
     * through the store's io and ui schedulers. The result goes to SwitchAccountConsumer with
     * every sign-in detail, and errors go to ActionConsumer.
     */
    public final void onProfileLoaded(String username, UserProfileJson profile, String password, String email, String firstName, boolean staySignedIn) {
        int userId = profile.id;
        DomainStore params = (DomainStore) networkParameters;
        String displayDomain = params.getDisplayDomain();
        String domain = displayDomain != null ? displayDomain : "";

        AccountStore store = userAccountStore;

        UserAccountsStore repository = (UserAccountsStore) store;
        ObservableTask task = new ObservableTask(repository, userId, domain);

        ObservableDispatch dispatch = new ObservableDispatch(1, task);
        pq.l_2 observable = dispatch;

        AppSchedulers schedulers = (AppSchedulers) repository.schedulers;

        pq.l_2 onThread = observable.x(schedulers.io());
        o0_2 onMain = onThread.q(schedulers.ui());

        SwitchAccountConsumer account = new SwitchAccountConsumer(profile, this, password, username, email, firstName, staySignedIn);

        ActionConsumer error = new ActionConsumer(17, this);

        onMain.u(account, error);
    }

    /**
     * Signs out, then sends the sign-out event with the reason's name under
     * "force_sign_out_error", which SessionCoordinator hands to the login screen.
     */
    @Override
    public final void forceSignOut(boolean removeOffline, String reason) {
        // Signs out before sending the event, so credentials and cookies are already cleared when
        // the event goes out. removeAll is false, so stored accounts are kept.
        signOut(removeOffline, false);
        java.util.HashMap<String, String> data = new java.util.HashMap<>();
        data.put("force_sign_out_error", reason);
        eventBus.send("com.epignosishq.action.USER_SESSION.SIGN_OUT", data);
    }

    public final void signOut(boolean removeOffline, boolean removeAll) {
        int sdk = Build.VERSION.SDK_INT;

        // SDK 22 and newer use removeAllCookies and flush. Older versions wrap the removal in a
        // CookieSyncManager start, stop and sync cycle.
        if (sdk >= 22) {
            ContextHolder util = networkUtil;
            util.getClass();

            // Null means no completion callback; flush then writes the removal to persistent
            // storage.
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
            android.webkit.CookieManager.getInstance().flush();
        } else {
            ContextHolder util = networkUtil;
            android.webkit.CookieSyncManager manager = android.webkit.CookieSyncManager.createInstance(util.context);
            manager.startSync();

            android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();
            kr.c_2.n(cookies, "getInstance()");

            cookies.removeAllCookie();
            cookies.removeSessionCookie();

            manager.stopSync();
            manager.sync();
        }

        // The stored session goes with the cookies, so the restarted app opens the login screen.
        ((SessionCredentials) userCredentials).clearSession();
        // Signed out of all the accounts: none stays stored on the device, nor its password. Else the stored ones stay,
        // none of them active (the one signed in: a later sign-in with it is no switch to the account signed in already).
        UserAccountsStore accounts = (UserAccountsStore) userAccountStore;
        if (removeAll) new AccountsUpdateRunnable(accounts, 0).run();
        else new AccountsUpdateRunnable(accounts, 1).run();
        EventBus bus = eventBus;
        // Sent on every sign-out whatever removeOffline is; removeOffline only affects what
        // CacheClearingSubscriber does.
        ArgumentListsKt.sendEvent(bus, "com.epignosishq.action.USER_SESSION.CLEAR_OFFLINE_DATA");

        CacheClearingSubscriber action = new CacheClearingSubscriber(removeOffline, this, removeAll);
        ObservableDispatch dispatch = new ObservableDispatch(1, action);

        AppSchedulers scheduler = (AppSchedulers) schedulers;

        // The subscription is not kept, so signOut returns before the background cleanup finishes.
        pq.l_2 onBackground = dispatch.x(scheduler.background());
        onBackground.u(io.reactivex.rxjava3.internal.functions.c_2.d, io.reactivex.rxjava3.internal.functions.c_2.e);
    }

    /**
     * Builds the Authorization value from the username and password, runs a DbActionLambda request
     * that carries it, and maps the response with SignInMapper, which also gets the raw
     * credentials and staySignedIn.
     */
    public final l0_2 signInWithCredentials(String username, String password, boolean staySignedIn) {
        kr.c_2.o(username, "username");
        kr.c_2.o(password, "password");

        BasicAuthCredentials authCredentials = new BasicAuthCredentials(username, password);
        HttpHeadersProvider.Header header = HttpHeadersProvider.Header.Authorization;
        RequestHeaderFactory headers = this.headersProvider;
        headers.getClass();
        kr.c_2.o(header, "header");

        Map map = headers.buildHeaders(authCredentials);
        // The factory's map is keyed by the enum constant's name, so the lookup uses
        // "Authorization", and a missing entry sends an empty header value.
        Object headerName = header.name();
        String value = (String) map.get(headerName);
        String authHeader = value != null ? value : "";

        DbActionLambda lambda = new DbActionLambda(authHeader, 1);

        NetworkManager2 manager = this.networkManager;
        o0_2 source = manager.execute(lambda);

        app.sync.SignInMapper mapper = new app.sync.SignInMapper(this, username, password, staySignedIn);

        return new l0_2(source, mapper, 0);
    }

    /**
     * Expects input of the form token + "/username/" + username, the form signInAutomatically
     * builds. The stored session is cleared first, so a malformed input leaves no session and
     * emits LoginFailure with TokenError.
     */
    public final pq.l_2 signInWithToken(String input, String cookieValue, boolean staySignedIn) {
        kr.c_2.o(input, "tokenAndUsername");

        SessionCredentials credentials = (SessionCredentials) userCredentials;
        credentials.clearSession();

        // Both groups are greedy: "abc/username/jdoe" gives token "abc" and username "jdoe". With
        // two separators, group 1 takes everything before the last one.
        kotlin.text.Regex pattern = new kotlin.text.Regex("(.*)/username/(.*)");
        kotlin.sequences.Sequence matcher = pattern.findAll(input, 0);

        kotlin.text.MatchResult tokenMatch = (kotlin.text.MatchResult) kotlin.sequences.SequencesKt.firstOrNull(matcher);

        String token = null;
        if (tokenMatch != null) {
            kotlin.text.MatchResult result = tokenMatch;
            List groups = result.getGroupValues();
            token = (String) kotlin.collections.q_2.G0(1, groups);
        }

        // The username is read from group 2 of a match taken the same way as above.
        kotlin.text.MatchResult usernameMatch = (kotlin.text.MatchResult) kotlin.sequences.SequencesKt.firstOrNull(matcher);

        String username = null;
        if (usernameMatch != null) {
            kotlin.text.MatchResult result = usernameMatch;
            List groups = result.getGroupValues();
            username = (String) kotlin.collections.q_2.G0(2, groups);
        }

        // The cookie is saved in memory and in the key-value store before the token and username
        // are checked, so it stays even when sign-in fails.
        credentials.phpSessionCookie = cookieValue;

        String key = "session.phpSessionCookieValue";
        ((KeyValueStore) credentials.keyValueStore).save(cookieValue, key);

        boolean isInvalidTokenOrUsername = token == null || token.length() == 0 || username == null || username.length() == 0;

        if (!isInvalidTokenOrUsername) {
            // The token is stored before the profile fetch. LoginProfileMapper gets the token,
            // username, cookie and staySignedIn to finish the sign-in.
            credentials.setToken(token);

            ScopedLambdaFunction query = ScopedLambdaFunction.FETCH_PROFILE;
            o0_2 source = this.networkManager.execute(query);

            LoginProfileMapper mapper = new LoginProfileMapper(this, token, username, cookieValue, staySignedIn);

            return new l0_2(source, mapper, 0);
        } else {
            return pq.l_2.n(new LoginFailure(TokenError.INSTANCE));
        }
    }

    public final pq.l_2 signInAutomatically(boolean staySignedIn) {
        SessionCredentials credentials = (SessionCredentials) userCredentials;

        String username = credentials.username;
        String password = credentials.password;
        String token = credentials.token;

        // A non-null token with an empty or null password means token sign-in: username "jdoe",
        // password null and token "t" rebuild "t/username/jdoe". Any non-null password goes to
        // credentials sign-in, even "" when the token is null. A null username, or a null token
        // and null password together, logs a warning and emits LoginFailure with SessionError.
        if (username != null && (password == null ? "" : password).length() == 0 && token != null) {
            String cookie = credentials.phpSessionCookie;
            String input = StringUtils.concat(token, "/username/", username);
            return signInWithToken(input, cookie, staySignedIn);
        } else if (username != null && password != null) {
            return signInWithCredentials(username, password, staySignedIn);
        } else {
            String message = "Attempted automatic sign-in but stored credentials were not found.";
            ((LogImpl) this.log).logWarning(message, null);
            return pq.l_2.n(new LoginFailure(SessionError.INSTANCE));
        }
    }
}
