/*
 * Mutable holder for the login form's state; callers read and overwrite its fields directly, and
 * the constructor fills in empty defaults.
 */
package app.login;

import android.os.Parcelable;

import com.ixnolor.android.core.application.ui.login.LoginViewModel;

import java.util.List;

import app.kotlin.checks.Intrinsics;
import app.profile.Identifiable;
import app.feedback.ToggleState;
import kotlin.collections.EmptyList;
import com.ixnolor.android.core.domain.entities.domain.Branch;

/**
 * <p>
 *     This holds the UI state of the login screen (form)
 * </p>
 */
public final class LoginUiState {
	/**
	 * Starts as empty strings with a null branch, not as null.
	 */
	public LoginInfo credentials;
	public List<Branch> branches;
	public LoginViewModel.LoginType loginType;
	public boolean loading;
	public Identifiable pendingEvent;
	public ToggleState selectedBranch;
	public List<Branch> availableItems;
	public ToggleState savedState;
	/** Scroll position of the branch list, kept while its sheet is away. */
	public Parcelable listState;
	public String typedDomain;

	public LoginUiState() {
		LoginInfo emptyCredentials = new LoginInfo("", (Branch)null, "", "");
		// Kotlin's shared read-only empty list, used for both branches and availableItems, so
		// these lists are replaced rather than added to.
		List emptyList = (List)EmptyList.INSTANCE;
		Intrinsics.checkNotNullParameter( LoginViewModel.LoginType.Normal, "loginType");
		this.credentials = emptyCredentials;
		this.branches = emptyList;
		// Every new state starts with the Normal login type.
		this.loginType =  LoginViewModel.LoginType.Normal;
		this.loading = false;
		this.pendingEvent = null;
		this.selectedBranch = null;
		this.availableItems = emptyList;
		this.savedState = null;
		this.typedDomain = "";
	}
}
