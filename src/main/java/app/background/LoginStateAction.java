/*
 * A zero-argument Kotlin function object whose kind field picks an action over four untyped
 * fields. Kind 0 drops the first entry of a view-hierarchy list and schedules a kind-0
 * TaskRunnable for the rest. Kinds 1 and 2 run applyLoginFields, and any higher kind asks a Koin
 * Scope for an instance. Each branch casts the fields to its own types, so the constructor
 * arguments must match the kind.
 */
package app.background;


import app.course.CourseUnitListFragment;

import android.app.Activity;

import com.ixnolor.android.core.application.ui.login.LoginViewModel;

import kotlin.reflect.KClass;
import kotlin.Unit;

import inspector.ViewInspector;

import java.util.List;

import app.kotlin.checks.Intrinsics;

import app.login.LoginFragment;
import app.login.LoginInfo;
import app.login.LoginUiState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class LoginStateAction extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and applyLoginFields, and is fixed at construction.
     */
    public final int kind;
    public final Object owner;
    public final Object loginType;
    public final Object email;
    public final Object password;

    /**
     * super(0) declares an arity of zero, matching Function0.
     */
    public LoginStateAction(Object owner, Object loginType, Object email, Object password, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.loginType = loginType;
        this.email = email;
        this.password = password;
    }

    /**
     * Kind 1 forwards to updateBottomBar and swallows any error. Every other kind writes the login
     * fields.
     */
    public final void applyLoginFields() {
        int kind = this.kind;
        Object passwordValue = this.password;
        Object emailValue = this.email;
        Object loginTypeValue = this.loginType;
        Object ownerValue = this.owner;
        // Only kind 1 has its own branch. Any other kind, including 0 and those above 2, is
        // treated as a login update and needs a LoginFragment owner, a LoginType and two Strings.
        switch (kind) {
            case 1:
                // The three values arrive in Ref holders, so updateBottomBar gets their element
                // values as they are at call time, not at construction.
                try {
                    ((CourseUnitListFragment) ownerValue).updateBottomBar(((Ref.IntRef) loginTypeValue).element, ((Ref.FloatRef) emailValue).element, ((Ref.IntRef) passwordValue).element);
                } catch (Throwable ignored) {
                }
                return;
            default:
                LoginFragment loginFragment = (LoginFragment) ownerValue;
                LoginFragment.Companion companion = LoginFragment.Companion;
                LoginUiState loginUiState = loginFragment.getViewModel().uiState;
                LoginViewModel.LoginType loginViewModelLoginType = (LoginViewModel.LoginType) loginTypeValue;
                loginUiState.getClass();
                Intrinsics.o(loginViewModelLoginType, "<set-?>");
                loginUiState.loginType = loginViewModelLoginType;
                LoginInfo loginInfo = loginFragment.getViewModel().uiState.credentials;
                // The email field is written to credentials.domain here, and the password field to
                // uiState.typedDomain a few steps below.
                String str = (String) emailValue;
                loginInfo.getClass();
                Intrinsics.o(str, "<set-?>");
                loginInfo.domain = str;
                LoginUiState loginUiState2 = loginFragment.getViewModel().uiState;
                String str2 = (String) passwordValue;
                loginUiState2.getClass();
                Intrinsics.o(str2, "<set-?>");
                loginUiState2.typedDomain = str2;
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object passwordValue = this.password;
        Object emailValue = this.email;
        Object loginTypeValue = this.loginType;
        Object ownerValue = this.owner;
        switch (kind) {
            case 0: {
                ViewInspector factory = (ViewInspector) ownerValue;
                Activity activity = (Activity) loginTypeValue;
                List list = (List) emailValue;
                // Drops the entry that the kind-0 TaskRunnable has just captured. subList(1, size)
                // throws on an empty list, so this kind needs a list with at least one entry;
                // TaskRunnable builds it only after its own non-empty check.
                List remaining = list.subList(1, list.size());
                Function0 onComplete = (Function0) passwordValue;
                factory.getClass();
                // Each scheduled task handles one entry and then schedules the next, until the
                // list is empty and onComplete runs.
                com.instabug.library.util.threading.d_2.r(new TaskRunnable(factory, remaining, activity, onComplete, 0));
                return unit;
            }
            case 1:
                applyLoginFields();
                return unit;
            case 2:
                applyLoginFields();
                return unit;
            default:
                // Kinds above 2 resolve from the Koin scope and return its instance.
                return ((Scope) ownerValue).get((KClass) loginTypeValue, (Qualifier) emailValue, (Function0) passwordValue);
        }
    }
}
