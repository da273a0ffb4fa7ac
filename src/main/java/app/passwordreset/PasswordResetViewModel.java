package app.passwordreset;

import app.ui.base2.LongRunningViewModel;
import app.navigation.child.ChildRouterManager;
import app.textview.EditorActionObservable;
import usecase.PasswordRecoveryUseCase;

public final class PasswordResetViewModel extends LongRunningViewModel {
    public final ChildRouterManager router;
    public final PasswordRecoveryUseCase useCase;
    /**
     * Starts empty and is overwritten by PasswordRecoveryHandler case 1, which case 2 receives as
     * the request email.
     */
    public String email = "";
    public final EditorActionObservable resultHolder = new EditorActionObservable();

    public PasswordResetViewModel(ChildRouterManager childRouterManager, PasswordRecoveryUseCase passwordRecoveryUseCase) {
        this.router = childRouterManager;
        this.useCase = passwordRecoveryUseCase;
    }
}
