/*
 * Wraps a LoginScreenViewModel as a one-argument function. Code 0 resets the view model's deep
 * linker as a NavigationQueue and returns Unit, while any other code reports whether the current
 * state is CredentialsEntry and the pending state is DomainInputState.
 */
package app.login;

import app.navigation.NavigationQueue;

public final class LoginViewModelLambda extends qs.m_2 implements ps.b_2 {

    public final LoginScreenViewModel value;
    public final int t;

    public LoginViewModelLambda(LoginScreenViewModel loginScreenViewModel, int i) {
        super(1);
        this.t = i;
        this.value = loginScreenViewModel;
    }

    @Override
    public final Object b(Object obj) {
        switch (t) {
            case 0:
                kr.c_2.o(obj, "it");
                ((NavigationQueue) value.deepLinker).reset(false);
                return kotlin.Unit.INSTANCE;
            default:
                kr.c_2.o((kotlin.Unit) obj, "it");
                return value.currentState instanceof CredentialsEntry && value.pendingState instanceof DomainInputState;
        }
    }
}
