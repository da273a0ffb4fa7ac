package app.login;

import android.webkit.CookieManager;

import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.application.ui.login.LoginViewModel;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.course2.AccountRepository;
import app.course2.SessionManager;
import app.download.AppConfig;
import app.flow.store.FlowTask;
import app.instances.DeepLinker;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.navigation2.DashboardScreen;
import app.network5.DomainManager;
import app.network5.DomainStore;
import app.session4.OfflineSyncManager;
import app.ui.base2.LongRunningViewModel;
import app.viewmodel.LongRunningTaskViewModel;
import login.AccountEntry;
import login.AccountRemovedEntry;
import auth.LoginCancelled;
import login.LoginFailure;
import auth.LoginPending;
import auth.LoginSuccess;
import results.SessionService;
import app.dialog.DialogPresenter;
import crash.CrashLog;
import session3.PreferenceStore;

/**
 * LoginScreenViewModel is the ViewModel of the login screen with the login forms.
 */
public final class LoginScreenViewModel extends LongRunningViewModel {
	
	/** Dependencies */
	public final AppConfig config;
	public final ChildRouterManager router;
	public final DeepLinker deepLinker;
	public final SessionService loginUseCase;
	public final AccountRepository accountUseCase;
	
	/** Reactive properties */
	public final LongRunningTaskViewModel domainInputFlow;
	public final LongRunningTaskViewModel credentialsFlow;
	public final LongRunningTaskViewModel loginResultFlow;

	/** Data properties */
	public final LoginUiState uiState;

	public DomainInfoJson domainInfo;
	/** An SSO result that arrived while no login view was there, taken once by the next view. */
	public sso.SsoResult pendingResult;
	public final LoginState initialState;
	public LoginState pendingState;
	public LoginState currentState;
	public DialogPresenter dialogs;
	
	public boolean domainInputPending;
	public boolean loginEnabled;
	public boolean handled;

	
	/** Constructor */
	public LoginScreenViewModel(
		CrashLog crashLog,
		AppConfig config,
		ChildRouterManager router,
		DeepLinker deepLinker,
		SessionService loginUseCase,
		AccountRepository accountUseCase
   ) {
		super();

		Intrinsics.checkNotNullParameter(crashLog, "crashLog");
		Intrinsics.checkNotNullParameter(config, "config");
		Intrinsics.checkNotNullParameter(router, "router");
		Intrinsics.checkNotNullParameter(deepLinker, "deepLinker");
		Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
		Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
		
		/** Dependencies */
		this.config = config;
		this.router = router;
		this.deepLinker = deepLinker;
		this.loginUseCase = loginUseCase;
		this.accountUseCase = accountUseCase;
		
		crashLog.log("SCREEN: Login");

		// Starts true so the first domain emission may take the use case's domain instead of the
		// typed one; DomainInputMapper clears it and a credentials emission sets it again.
		domainInputPending = true;
		loginEnabled = true;
		
		// Without sharing the screen starts at domain input; with sharing enabled the domain step
		// is skipped and it opens on credentials input.
		initialState = !config.getSharingEnabled() ? DomainInputState.INSTANCE : CredentialsInputState.INSTANCE;
		pendingState = initialState;

		/** Data properties */
		uiState = new LoginUiState();
		
		/** Reactive properties */
		domainInputFlow = flatMapTask(this, new LoginActions(this, 9));
		credentialsFlow = flatMapTask(this, new LoginActions(this, 7));
		loginResultFlow = flatMapTask(this, new LoginActions(this, 8));
	}

	/**
	 * Helper function that extracts the PHPSESSID from the cookies associated with the given domain string
	 *
	 * @param domain login domain for which we want to find the PHPSESSID from the webview cookie
	 *
	 * @return String PHPSESSID, an empty string if it is not found, or null if the domain has no cookies
	 */
	public static final String readSessionId(LoginScreenViewModel loginScreenViewModel, String domain) {
		// The capture stops at the first non-word character, so ";" ends the value. Because the
		// leading ".*" is greedy, the last PHPSESSID wins. For example, "a=1; PHPSESSID=ab12; b=2"
		// gives "ab12", and "PHPSESSID=;" gives "".
		String regex = "^.*PHPSESSID=([\\w\\d]*).*$";

		// retrieve cookies from cookie manager
		String cookie = CookieManager.getInstance().getCookie(domain);
		String sessionId = null;
		
		// A null cookie string returns null. Cookies without a session id return "", so callers
		// can tell the two cases apart.
		if (cookie != null) {
			// match cookie string against sessionId regex pattern
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(cookie);
			
			// matching fails
			if (!matcher.find() || matcher.groupCount() <= 0 || matcher.group(1) == null) {
				sessionId = "";
			} else {
				// set sessionId from matching
				String group = matcher.group(1);
				sessionId = group != null ? group : "";
			}
		}
		return sessionId;
		
	}
	
	@Override
	public final void onCleared() {
		super.onCleared();
		
		// Stops syncing for the login types that toggle it, so clearing the screen never leaves
		// sync switched on.
		setDomainSelectionEnabled(false);
	}

	/**
	 * handles the login result that is sent from the respective use case
	 * 
	 * @param loginResult LoginResult Success or Error
	 */
	public final void handleLoginResult(AccountEntry loginResult) {
		Intrinsics.checkNotNullParameter(loginResult, "loginResult");
		
		// A successful Normal or AutoValidateDomain login resets the stored domain, display domain
		// and branch. SwitchDomainOrBranch and AddAccount keep them.
		boolean clearStoredDomain = true;
		if (loginResult instanceof LoginSuccess) {
			switch (uiState.loginType) {
				case Normal:
				case AutoValidateDomain:
					break;
				case SwitchDomainOrBranch:
				case AddAccount:
					clearStoredDomain = false;
					break;
				default:
					// A login type missing from this switch fails immediately instead of being
					// silently ignored.
					throw new androidx.fragment.app.y_2(12, 0);
			}
			
			if (clearStoredDomain) {
				// Requires the use case to be a SessionManager backed by this exact chain of
				// types; any other implementation throws ClassCastException here.
				PreferenceStore preferenceStore = (PreferenceStore) ((DomainStore) ((DomainManager) ((SessionManager) loginUseCase).domainManager).networkParameters).keyValueStore;
				
				preferenceStore.putString(null, "domain");
				preferenceStore.putString(null, "display_domain");
				preferenceStore.putString(null, "branch");
            }
		} else if (Intrinsics.areEqual(loginResult, AccountRemovedEntry.INSTANCE)) {
			// Only Normal and AutoValidateDomain logins move to the main tabs after an account is
			// removed. Every other type stays on this screen.
			LoginViewModel.LoginType loginType = uiState.loginType; 
			switch (loginType) {
				case Normal:
				case AutoValidateDomain: {
					DashboardScreen dashboardScreen = new DashboardScreen(Ids.MAIN_TABS, new FlowTask(18, null));
					router.pushScreen(dashboardScreen);
					break;
				}
				default:
					break;
			}
		} else if (!(loginResult instanceof LoginPending) ? !(loginResult instanceof LoginFailure) : !clearStoredDomain) {
			Intrinsics.areEqual(loginResult, LoginCancelled.INSTANCE);
		}
	}

	/**
	 * handles the setting if the sync is enabled or not
	 * 
	 * @param enabled to show if the sync is enabled or not
	 */
	public final void setDomainSelectionEnabled(boolean enabled) {
		// Only AutoValidateDomain, SwitchDomainOrBranch and AddAccount change syncing. A Normal
		// login leaves it as it was. This needs the same SessionManager cast as above.
		LoginViewModel.LoginType loginType = uiState.loginType;
		switch (loginType) {
			case AutoValidateDomain:
			case SwitchDomainOrBranch:
			case AddAccount:
				((OfflineSyncManager) ((SessionManager) loginUseCase).contentAndProgressSynchronizer).setSyncing(enabled);
				break;
			default:
				break;
		}
	}

	/** The session use case, as the login view reads its stored domain. */
	public final SessionManager getLoginRepository() {
		return (SessionManager) loginUseCase;
	}
}
