/*
 * Holds the views of the login layout as final fields set once by the constructor. bind hands the
 * root view to the login binding function object and casts its result. One view, the domain
 * progress bar, is not a field: getProgressDomain looks it up under the root each time it is
 * called. getRoot returns the outer frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/** View binding of the login screen (fragment_login). */
public final class FragmentLoginBinding implements ViewBinding {
    public final FrameLayout root;
    public final View alignBranchPicker;
    public final Button buttonChangeDomain;
    public final MorphableButton buttonDomainSubmit;
    public final Button buttonForgotDomain;
    public final Button buttonForgotPassword;
    public final MorphableButton buttonLogin;
    public final Button buttonLoginSso;
    public final Button buttonRetry;
    public final Button buttonSelectAccount;
    public final DefaultSheetView containerSheet;
    public final TextView editBranch;
    public final EditText editDomain;
    public final PasswordEditText editTextPassword;
    public final EditText editUsername;
    /**
     * Four ConstraintLayout Groups follow. Each one applies visibility to all the views it
     * references, so a set of views is shown or hidden through its group and not view by view.
     */
    public final Group groupBranch;
    public final Group groupChangeDomain;
    public final Group groupSelectAccount;
    public final Group groupSso;
    public final ImageView loginLogo;
    public final Space spaceLogo;
    public final TextView textError;
    public final TextView textInfo;
    public final View viewBranch;
    public final ConstraintLayout viewContainer;
    public final FrameLayout viewLoading;
    public final TextView textOr;
    public final TextView textBranch;

    /**
     * Takes all 28 views in the order of the fields above, with textOr and textBranch last.
     * Nothing is checked, so same-typed arguments such as the Buttons or Groups swapped by a
     * caller would go unnoticed.
     */
    public FragmentLoginBinding(FrameLayout root, View alignBranchPicker, Button buttonChangeDomain, MorphableButton buttonDomainSubmit, Button buttonForgotDomain, Button buttonForgotPassword, MorphableButton buttonLogin, Button buttonLoginSso, Button buttonRetry, Button buttonSelectAccount, DefaultSheetView containerSheet, TextView editBranch, EditText editDomain, PasswordEditText editTextPassword, EditText editUsername, Group groupBranch, Group groupChangeDomain, Group groupSelectAccount, Group groupSso, ImageView loginLogo, Space spaceLogo, TextView textError, TextView textInfo, View viewBranch, ConstraintLayout viewContainer, FrameLayout viewLoading, TextView textOr, TextView textBranch) {
        this.root = root;
        this.alignBranchPicker = alignBranchPicker;
        this.buttonChangeDomain = buttonChangeDomain;
        this.buttonDomainSubmit = buttonDomainSubmit;
        this.buttonForgotDomain = buttonForgotDomain;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonLogin = buttonLogin;
        this.buttonLoginSso = buttonLoginSso;
        this.buttonRetry = buttonRetry;
        this.buttonSelectAccount = buttonSelectAccount;
        this.containerSheet = containerSheet;
        this.editBranch = editBranch;
        this.editDomain = editDomain;
        this.editTextPassword = editTextPassword;
        this.editUsername = editUsername;
        this.groupBranch = groupBranch;
        this.groupChangeDomain = groupChangeDomain;
        this.groupSelectAccount = groupSelectAccount;
        this.groupSso = groupSso;
        this.loginLogo = loginLogo;
        this.spaceLogo = spaceLogo;
        this.textError = textError;
        this.textInfo = textInfo;
        this.viewBranch = viewBranch;
        this.viewContainer = viewContainer;
        this.viewLoading = viewLoading;
        this.textOr = textOr;
        this.textBranch = textBranch;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentLoginBinding bind(View view) {
        // The function object's result is cast unchecked; it must be a FragmentLoginBinding or the
        // cast throws ClassCastException.
        return (FragmentLoginBinding) app.login.LoginBindingFunction.INSTANCE.invoke(view);
    }

    /** The domain step's progress indicator. */
    public android.widget.ProgressBar getProgressDomain() {
        // Searched under root on every call instead of being kept in a field. findViewById returns
        // null when the layout has no progress_domain. Its generic return takes ProgressBar as its
        // type, so a view of another type under that id fails with ClassCastException.
        return root.findViewById(com.engineeringacademy.android.R.id.progress_domain);
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout given as root, the same view getProgressDomain searches.
        return root;
    }
}
