/*
 * Turns login view-model emissions into view changes on LoginFragment, with kind choosing what
 * each call does. Screen-state emissions reconfigure which fields, buttons, progress and SSO
 * controls are shown. Boolean emissions enable a button or the account selector. Account results
 * are shown through showResultError, either at once or after a button restyle whose completion
 * runs LoginResultAction. Account events open a delete confirmation or go to accountSelectSubject.
 * The handler keeps no state of its own: it reads and writes fragment fields such as pendingAction
 * and loginInputValid, and the view binding, so its effects depend on what earlier emissions left
 * there.
 */
package app.login;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Group;

import login.AccountEntry;
import login.AccountRemovedEntry;
import app.course.MultiFunction;
import app.dialog.DialogPresenter;
import app.dialog.AlertDialogFragment;
import app.feedback.ButtonContent;
import app.feedback.ButtonModel;
import app.notification.FloatingNotificationPresenter;
import app.morph.MorphViewsKt;
import app.profile.Identifiable;
import app.rx.factory.Observables;
import app.course.config.CourseListConfig;
import runtime.SheetHelper;
import app.rx.observable.SharedStream;
import filters.ExceptionFilter;
import coroutines.CoroutineUtils;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.login.LoginViewModel;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainSSOJson;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * One Function1 that serves many fragment callbacks. The kind picks the behaviour, so each call
 * site must pass the kind whose argument type it emits, or the casts in invoke throw
 * ClassCastException. Kinds 0, 6, 8 and 9 take a Boolean, 1 a List of accounts, 2 a
 * ForceSignOutNotification, 3 a LoginState, 4 a LoginInfo, 5, 7, 10 and 11 an AccountEntry, 12 a
 * AlertDialogFragment (the shown picker), and 13 and above an Identifiable.
 */
public final class LoginFragmentHandler extends Lambda implements functions.ErrorMapper {
    /**
     * Read by invoke, applyEnabled, onAccountEvent and handleLoginResult, which each switch on it,
     * so one kind value selects matching branches across these methods.
     */
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentHandler(LoginFragment loginFragment, int i) {
        // Arity 1 for the Lambda base, matching the single argument of invoke.
        super(1);
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object arg0) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LoginFragment fragment = this.fragment;
        boolean z = false;
        switch (i) {
            case 0:
                // Kind 0 routes through applyEnabled, which decides the account-selector group
                // from the Boolean and the current screen.
                applyEnabled(((Boolean) arg0).booleanValue());
                return unit;
            case 1:
                List infos = (List) arg0;
                Intrinsics.checkNotNullParameter(infos, "userAccounts");
                LoginFragment.Companion localizedMessage = LoginFragment.Companion;
                fragment.showBranchSheet(null, infos);
                return unit;
            case 2:
                ForceSignOutNotification forceSignOutNotification = (ForceSignOutNotification) arg0;
                Intrinsics.checkNotNullParameter(forceSignOutNotification, "it");
                LoginFragment.Companion localizedMessage2 = LoginFragment.Companion;
                Context context = fragment.getBinding().root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                String message = null;
                try {
                    message = context.getString(forceSignOutNotification.signOutReasonRes);
                } catch (Throwable ignored) {
                    // an unresolvable reason leaves the message empty and nothing is shown
                }
                if (message != null) {
                    ((FloatingNotificationPresenter) fragment.errorSnackbar.getValue()).showNotification(message, R.drawable.ic_engineeringacademy_alert_circle_outline);
                }
                return unit;
            case 3:
                LoginState screen = (LoginState) arg0;
                Intrinsics.checkNotNullParameter(screen, "screen");
                // Re-emission of the screen already shown turns layout transitions off, so the
                // same layout is reapplied without animating. A different screen gets a fresh
                // LayoutTransition and resets one button's style.
                if (Intrinsics.areEqual(screen, fragment.pendingAction)) {
                    fragment.getBinding().viewContainer.setLayoutTransition(null);
                } else {
                    fragment.getBinding().viewContainer.setLayoutTransition(new LayoutTransition());
                    // Entering domain input applies loginStyle to the login button. Every other
                    // new screen applies domainSubmitStyle to the domain submit button.
                    if (Intrinsics.areEqual(screen, DomainInputState.INSTANCE)) {
                        MorphableButton morphableButton = fragment.getBinding().buttonLogin;
                        Intrinsics.checkNotNullExpressionValue(morphableButton, "binding.buttonLogin");
                        morphableButton.applyStyle(fragment.loginStyle, true, null);
                    } else {
                        MorphableButton morphableButton2 = fragment.getBinding().buttonDomainSubmit;
                        Intrinsics.checkNotNullExpressionValue(morphableButton2, "binding.buttonDomainSubmit");
                        morphableButton2.applyStyle(fragment.domainSubmitStyle, true, null);
                    }
                }
                LoginState loginState = fragment.pendingAction;
                // Records whether the previous screen already showed credentials or SSO. It must
                // be read before pendingAction is overwritten below, and it is passed to
                // applyDomainInfo.
                boolean z4 = (loginState instanceof CredentialsEntry) || (loginState instanceof SsoOnlyState) || (loginState instanceof SsoOnlyWithBranchSelectionState);
                fragment.pendingAction = screen;
                if (Intrinsics.areEqual(screen, DomainInputState.INSTANCE)) {
                    LoginUiState loginUiState = fragment.getViewModel().uiState;
                    // Returning to domain input discards the branch list of the previous domain
                    // and drops the branch-selection requirement before the domain form is shown.
                    loginUiState.branches = kotlin.collections.s_2.a;
                    fragment.setBranchSelectionRequired(false);
                    fragment.showDomainForm();
                } else if (Intrinsics.areEqual(screen, CredentialsInputState.INSTANCE)) {
                    fragment.applyDefaultState();
                } else {
                    if (screen instanceof SsoOnlyState) {
                        SsoOnlyState ssoOnlyState = (SsoOnlyState) screen;
                        fragment.showDomainForm();
                        // The SSO-only screen reuses the domain form but hides the domain field
                        // and its submit and forgot buttons (8 is View.GONE, 0 View.VISIBLE). The
                        // error text shows only when the state carries a loginError.
                        fragment.getBinding().editDomain.setVisibility(8);
                        fragment.getBinding().buttonDomainSubmit.setVisibility(8);
                        fragment.getBinding().buttonForgotDomain.setVisibility(8);
                        fragment.getBinding().textError.setVisibility(ssoOnlyState.loginError != null ? 0 : 8);
                        // Progress is shown for Normal, AutoValidateDomain and AddAccount only
                        // when sharing is disabled. SwitchDomainOrBranch leaves z false, and any
                        // other loginType throws.
                        switch (fragment.getViewModel().uiState.loginType) {
                            case Normal:
                            case AutoValidateDomain:
                            case AddAccount:
                                z = !((CourseListConfig) fragment.getAppSettings()).sharingEnabled;
                                break;
                            case SwitchDomainOrBranch:
                                break;
                            default:
                                throw new androidx.fragment.app.y_2(12, 0);
                        }
                        fragment.setProgressVisible(z);
                        // With sharing disabled, the login button is enabled here, because no
                        // credentials are typed on this screen.
                        if (!((CourseListConfig) fragment.getAppSettings()).sharingEnabled) {
                            fragment.setLoginEnabled(true);
                        }
                    } else if (screen instanceof CredentialsEntry) {
                        CredentialsEntry credentialsEntry = (CredentialsEntry) screen;
                        DomainInfoJson domainInfo = credentialsEntry.domainInfo;
                        // Login stays disabled on entering credentials until input validation
                        // enables it again.
                        fragment.applyDomainInfo(domainInfo, z4);
                        fragment.setLoginEnabled(false);
                        fragment.getBinding().textError.setVisibility(8);
                        // Info is shown only when switching domain or branch.
                        fragment.setInfoVisible(fragment.getViewModel().uiState.loginType == LoginViewModel.LoginType.SwitchDomainOrBranch);
                        boolean showBranches;
                        switch (fragment.getViewModel().uiState.loginType) {
                            case Normal:
                            case AutoValidateDomain:
                            case SwitchDomainOrBranch:
                                // Example: Normal with two branch options and no required
                                // selection shows the branch control. With no options, or with
                                // selection required, control falls into the AddAccount case and
                                // the control is hidden.
                                if (!fragment.getBranchOptions().isEmpty() && !fragment.isBranchSelectionRequired()) {
                                    showBranches = true;
                                    break;
                                }
                                // no branches to offer: falls through and hides the selection
                            case AddAccount:
                                showBranches = false;
                                break;
                            default:
                                throw new androidx.fragment.app.y_2(12, 0);
                        }
                        fragment.setBranchVisibility(showBranches);
                        fragment.setDomainFieldVisible(false);
                        fragment.getBinding().editDomain.setNextFocusDownId(0);
                        boolean showProgress;
                        // Progress shows for every loginType except AddAccount, and unknown types
                        // throw.
                        switch (fragment.getViewModel().uiState.loginType) {
                            case Normal:
                            case AutoValidateDomain:
                            case SwitchDomainOrBranch:
                                showProgress = true;
                                break;
                            case AddAccount:
                                showProgress = false;
                                break;
                            default:
                                throw new androidx.fragment.app.y_2(12, 0);
                        }
                        fragment.setProgressVisible(showProgress);
                        fragment.getBinding().buttonDomainSubmit.setVisibility(8);
                        fragment.getBinding().editUsername.setVisibility(0);
                        fragment.setPasswordFieldVisible(true);
                        fragment.setRememberMe(fragment.getViewModel().uiState.loading);
                        fragment.setLoginButtonVisible(true);
                        fragment.clearError();
                        // SSO controls appear only when retryPolicy is enabled and the domain info
                        // carries an SSO entry with a type; otherwise groupSso is hidden.
                        if (((CourseListConfig) fragment.getAppSettings()).retryPolicy.enabled) {
                            DomainSSOJson sso = domainInfo != null ? domainInfo.getSso() : null;
                            SSOIntegrationType type = sso != null ? sso.type : null;
                            if (sso != null && type != null) {
                                // groupSso is shown only for SAML20, LDAP and OPENID. For any
                                // other type the switch below hides the button and sets its text
                                // to empty.
                                boolean z5 = type == SSOIntegrationType.SAML20 || type == SSOIntegrationType.LDAP
                                        || type == SSOIntegrationType.OPENID;
                                fragment.getBinding().groupSso.setVisibility(z5 ? 0 : 8);
                                Button button = fragment.getBinding().buttonLoginSso;
                                Intrinsics.checkNotNullExpressionValue(button, "binding.buttonLoginSso");
                                button.setVisibility(0);
                                String buttonText;
                                switch (type) {
                                    case SAML20:
                                        buttonText = button.getContext().getString(R.string.button_sso_saml);
                                        break;
                                    case LDAP:
                                        buttonText = button.getContext().getString(R.string.button_sso_ldap);
                                        break;
                                    case OPENID:
                                        buttonText = button.getContext().getString(R.string.button_sso_openid);
                                        break;
                                    default:
                                        button.setVisibility(8);
                                        buttonText = "";
                                        break;
                                }
                                button.setText(buttonText);
                            } else {
                                fragment.getBinding().groupSso.setVisibility(8);
                            }
                        } else {
                            fragment.getBinding().groupSso.setVisibility(8);
                        }
                        // Username gets focus only when groupSso ended up hidden.
                        if (fragment.getBinding().groupSso.getVisibility() == 8) {
                            fragment.getBinding().editUsername.requestFocus();
                        }
                    } else if (screen instanceof SsoOnlyWithBranchSelectionState) {
                        // The branch-selection screen shows the domain form without its field or
                        // buttons, hides the keyboard, enables login and always shows the branch
                        // control.
                        DomainInfoJson domainInfo2 = ((SsoOnlyWithBranchSelectionState) screen).domainInfo;
                        fragment.applyDomainInfo(domainInfo2, z4);
                        fragment.setInfoVisible(fragment.getViewModel().uiState.loginType == LoginViewModel.LoginType.SwitchDomainOrBranch);
                        fragment.showDomainForm();
                        fragment.hideKeyboard();
                        fragment.setLoginEnabled(true);
                        fragment.getBinding().editDomain.setVisibility(8);
                        fragment.getBinding().buttonDomainSubmit.setVisibility(8);
                        fragment.getBinding().buttonForgotDomain.setVisibility(8);
                        switch (fragment.getViewModel().uiState.loginType) {
                            case Normal:
                            case AutoValidateDomain:
                            case AddAccount:
                                z = !((CourseListConfig) fragment.getAppSettings()).sharingEnabled;
                                break;
                            case SwitchDomainOrBranch:
                                break;
                            default:
                                throw new androidx.fragment.app.y_2(12, 0);
                        }
                        fragment.setProgressVisible(z);
                        fragment.setBranchVisibility(true);
                    }
                }
                // Runs after every screen, repeated ones included, resyncing the password toggle's
                // eye icon with the field's current visibility.
                PasswordEditText passwordEditText = fragment.getBinding().editTextPassword;
                ((ImageButton) passwordEditText.getBinding().getFirstView()).setImageResource(passwordEditText.isPasswordVisible() ? R.drawable.ic_engineeringacademy_eye_on : R.drawable.ic_engineeringacademy_eye);
                return unit;
            case 4:
                LoginInfo loginInfo = (LoginInfo) arg0;
                Intrinsics.checkNotNullParameter(loginInfo, "it");
                LoginFragment.Companion localizedMessage3 = LoginFragment.Companion;
                // The branch label is refreshed first, then the domain, username and password
                // fields receive the values held in the LoginInfo.
                fragment.updateBranchLabel();
                EditText editText = fragment.getBinding().editDomain;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editDomain");
                CoroutineUtils.bindText(editText, loginInfo.domain);
                EditText editText2 = fragment.getBinding().editUsername;
                Intrinsics.checkNotNullExpressionValue(editText2, "binding.editUsername");
                CoroutineUtils.bindText(editText2, loginInfo.username);
                PasswordEditText passwordEditText2 = fragment.getBinding().editTextPassword;
                String password = loginInfo.password;
                // A null password throws here before any field is touched.
                Intrinsics.checkNotNullParameter(password, "password");
                EditText editText3 = passwordEditText2.getBinding().getEditTextPassword();
                Intrinsics.checkNotNullExpressionValue(editText3, "binding.editTextPassword");
                CoroutineUtils.bindText(editText3, password);
                return unit;
            case 5:
                AccountEntry accountEntry = (AccountEntry) arg0;
                Intrinsics.checkNotNullParameter(accountEntry, "loginResult");
                fragment.showResultError(accountEntry);
                return unit;
            case 6:
                applyEnabled(((Boolean) arg0).booleanValue());
                return unit;
            case 7:
                AccountEntry accountEntry2 = (AccountEntry) arg0;
                Intrinsics.checkNotNullParameter(accountEntry2, "res");
                // A removed account is reported at once. Otherwise, with sharing disabled, the
                // result waits until the domain submit button has restyled, and the
                // LoginResultAction callback then shows it and clears isSubmittingDomain.
                if (Intrinsics.areEqual(accountEntry2, AccountRemovedEntry.INSTANCE)) {
                    fragment.showResultError(accountEntry2);
                } else if (((CourseListConfig) fragment.getAppSettings()).sharingEnabled) {
                    // Single-step login (sharing enabled) shows no domain submit button: no morph to wait for.
                    new LoginResultAction(fragment, accountEntry2, 0).invoke();
                } else {
                    LoginFragment.Companion localizedMessage4 = LoginFragment.Companion;
                    MorphableButton morphableButton3 = fragment.getBinding().buttonDomainSubmit;
                    Intrinsics.checkNotNullExpressionValue(morphableButton3, "binding.buttonDomainSubmit");
                    morphableButton3.applyStyle(fragment.domainSubmitStyle, true, new LoginResultAction(fragment, accountEntry2, 0));
                }
                return unit;
            case 8:
                // Returns a Boolean, not Unit: true when input is valid or login is already
                // enabled. Example: valid false and loginEnabled true gives true.
                fragment.loginInputValid = ((Boolean) arg0).booleanValue();
                return Boolean.valueOf(fragment.loginInputValid || fragment.loginEnabled);
            case 9:
                applyEnabled(((Boolean) arg0).booleanValue());
                return unit;
            case 10:
                AccountEntry accountEntry3 = (AccountEntry) arg0;
                Intrinsics.checkNotNullParameter(accountEntry3, "res");
                // Kind 10 returns a stream. For a removed account, the login button loses its icon
                // and comes to front. Forgot-password becomes invisible (4 keeps its space). The
                // stream then starts from the login button's style animation, mapped through
                // MultiFunction kind 2.
                if (Intrinsics.areEqual(accountEntry3, AccountRemovedEntry.INSTANCE)) {
                    LoginFragment.Companion localizedMessage5 = LoginFragment.Companion;
                    fragment.getBinding().buttonLogin.setIcon(null);
                    View view = fragment.getBinding().buttonForgotPassword;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.buttonForgotPassword");
                    view.setVisibility(4);
                    fragment.getBinding().buttonLogin.bringToFront();
                    MorphableButton morphableButton4 = fragment.getBinding().buttonLogin;
                    Intrinsics.checkNotNullExpressionValue(morphableButton4, "binding.buttonLogin");
                    SharedStream bindDispatch = Observables.toDriverOrDefault(new l0_2(MorphViewsKt.createStyleAnimation(morphableButton4, fragment.selectedBranch), new MultiFunction(2, fragment, accountEntry3), 0), accountEntry3);
                    return bindDispatch;
                }
                LoginFragment.Companion localizedMessage6 = LoginFragment.Companion;
                MorphableButton morphableButton5 = fragment.getBinding().buttonLogin;
                Intrinsics.checkNotNullExpressionValue(morphableButton5, "binding.buttonLogin");
                // Any other result restyles the login button. LoginResultAction kind 1 then shows
                // the result and clears isLoggingIn, while the entry is emitted at once without
                // waiting for the animation.
                morphableButton5.applyStyle(fragment.loginStyle, true, new LoginResultAction(fragment, accountEntry3, 1));
                SharedStream accountConfigStream = Observables.just(accountEntry3);
                return accountConfigStream;
            case 11:
                AccountEntry accountEntry4 = (AccountEntry) arg0;
                Intrinsics.checkNotNullParameter(accountEntry4, "it");
                fragment.showResultError(accountEntry4);
                return unit;
            case 12:
                // The shown picker is only checked for null. Setup works on the fragment's own
                // picker.
                Intrinsics.checkNotNullParameter((AlertDialogFragment) arg0, "it");
                LoginFragment.Companion localizedMessage7 = LoginFragment.Companion;
                fragment.setupBranchPicker();
                return unit;
            case 13:
                // Kind 13 and all higher kinds go to onAccountEvent, which switches on kind again:
                // only 13 asks for confirmation.
                onAccountEvent((Identifiable) arg0);
                return unit;
            default:
                onAccountEvent((Identifiable) arg0);
                return unit;
        }
    }

    /**
     * Kind 13 asks for confirmation before deleting an account. Every other kind forwards the
     * account to accountSelectSubject.
     */
    public final void onAccountEvent(Identifiable it) {
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter(it, "it");
                LoginFragment.Companion localizedMessage = LoginFragment.Companion;
                // The positive-click handler is set before the dialog is shown, so Yes runs
                // LoginActionHandler kind 0 with this account.
                ButtonContent buttonContent = fragment.getBranchPicker();
                LoginActionHandler handler = new LoginActionHandler(0, fragment, it);
                ((DialogPresenter) buttonContent).onPositiveClick = handler;
                ButtonContent buttonContent2 = fragment.getBranchPicker();
                String dialogMessage = fragment.getString(R.string.switch_account_delete_account_dialog);
                String noLabel = fragment.getString(R.string.dialog_action_no);
                Intrinsics.checkNotNullExpressionValue(noLabel, "getString(R.string.dialog_action_no)");
                // Buttons are listed No then Yes. Only Yes carries the tag
                // LoginButtonDeleteAccount.
                ButtonModel buttonModel = new ButtonModel(noLabel, null, false);
                String yesLabel = fragment.getString(R.string.dialog_action_yes);
                Intrinsics.checkNotNullExpressionValue(yesLabel, "getString(R.string.dialog_action_yes)");
                List asList = xf.c_2.X(new ButtonModel[]{buttonModel, new ButtonModel(yesLabel, "LoginButtonDeleteAccount", true)});
                Intrinsics.checkNotNullExpressionValue(dialogMessage, "getString(R.string.switc…nt_delete_account_dialog)");
                ExceptionFilter.showDialog(buttonContent2, dialogMessage, null, false, "LoginDialogDeleteAccount", null, false, null, asList, 246);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // Pushes the chosen account into the fragment's subject for its subscribers.
                fragment.accountSelectSubject.onNext(it);
                return;
        }
    }

    /**
     * Shared by the Boolean kinds of invoke. Kind 0 sets the account-selector group, kind 6
     * enables the domain submit button, and any other kind enables the login button.
     */
    public final void applyEnabled(boolean z) {
        int i = this.kind;
        LoginFragment fragment = this.fragment;
        switch (i) {
            case 0:
                LoginFragment.Companion localizedMessage = LoginFragment.Companion;
                // Starts as 4 (View.INVISIBLE). The group becomes 0 only when enabled, not adding
                // an account, and allowed by the current screen.
                int visibility = 4;
                Group group;
                if (z && fragment.getViewModel().uiState.loginType != LoginViewModel.LoginType.AddAccount) {
                    boolean z3 = fragment.getViewModel().uiState.loginType == LoginViewModel.LoginType.SwitchDomainOrBranch;
                    boolean z2 = true;
                    LoginState state = fragment.pendingAction;
                    // CredentialsInputState keeps the group hidden. Credentials and SSO screens
                    // show it only when sharing is enabled or when switching. Domain input shows
                    // it unless switching, and any other state throws. Example: Normal on
                    // DomainInputState with true becomes visible.
                    if (!Intrinsics.areEqual(state, CredentialsInputState.INSTANCE)) {
                        if ((state instanceof CredentialsEntry) || (state instanceof SsoOnlyState) || (state instanceof SsoOnlyWithBranchSelectionState)) {
                            if (!((CourseListConfig) fragment.getAppSettings()).sharingEnabled && !z3) {
                                z2 = false;
                            }
                        } else {
                            if (!Intrinsics.areEqual(state, DomainInputState.INSTANCE)) {
                                throw new androidx.fragment.app.y_2(12, 0);
                            }
                            if (z3) {
                                z2 = false;
                            }
                        }
                    } else {
                        z2 = false;
                    }
                    group = fragment.getBinding().groupSelectAccount;
                    if (z2) {
                        visibility = 0;
                    }
                } else {
                    group = fragment.getBinding().groupSelectAccount;
                }
                group.setVisibility(visibility);
                // Disabling also hides an open account sheet, if one exists.
                if (!z) {
                    DefaultSheetView defaultSheetView = fragment.sheetView;
                    if (defaultSheetView != null) {
                        SheetHelper.hide(defaultSheetView, false, null, 3);
                    }
                }
                return;
            case 6:
                LoginFragment.Companion localizedMessage2 = LoginFragment.Companion;
                fragment.getBinding().buttonDomainSubmit.setEnabled(z);
                return;
            default:
                LoginFragment.Companion localizedMessage3 = LoginFragment.Companion;
                fragment.getBinding().buttonLogin.setEnabled(z);
                return;
        }
    }

    /**
     * Mirrors kinds 5 and 7 of invoke, but kind 7 here always waits for the domain submit button
     * restyle, with no sharingEnabled branch. Other kinds just show the result.
     */
    public final void handleLoginResult(AccountEntry it) {
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(it, "loginResult");
                fragment.showResultError(it);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(it, "res");
                if (Intrinsics.areEqual(it, AccountRemovedEntry.INSTANCE)) {
                    fragment.showResultError(it);
                    return;
                }
                LoginFragment.Companion localizedMessage = LoginFragment.Companion;
                MorphableButton morphableButton = fragment.getBinding().buttonDomainSubmit;
                Intrinsics.checkNotNullExpressionValue(morphableButton, "binding.buttonDomainSubmit");
                morphableButton.applyStyle(fragment.domainSubmitStyle, true, new LoginResultAction(fragment, it, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.showResultError(it);
                return;
        }
    }
}
