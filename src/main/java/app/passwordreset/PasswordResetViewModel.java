/*
 * Holds the password reset screen's state: the entered email, which starts empty, the router used
 * to navigate back, the recovery use case, and the resultHolder that the recovery request is
 * combined with.
 */
package app.passwordreset;

import app.ui.base2.LongRunningViewModel;
import app.navigation.child.ChildRouterManager;
import app.textview.EditorActionObservable;
import results.SessionService;

public final class PasswordResetViewModel extends LongRunningViewModel {
    public final ChildRouterManager router;
    public final SessionService useCase;
    public String email = "";
    public final EditorActionObservable resultHolder = new EditorActionObservable();

    public PasswordResetViewModel(ChildRouterManager childRouterManager, SessionService passwordRecoveryUseCase) {
        this.router = childRouterManager;
        this.useCase = passwordRecoveryUseCase;
    }
}
