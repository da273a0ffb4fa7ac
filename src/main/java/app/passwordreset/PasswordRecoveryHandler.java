/*
 * One function class serves PasswordResetViewModel in four roles, picked by the caseIndex fixed at
 * construction. It reads the stored email, stores a new email, starts the recovery request for an
 * email, and navigates back once a result is SUCCESS. The request comes from the session manager's
 * users repository service and is wrapped first with ResponseMapper.RECOVERY and then with
 * ResultMapper.CONFIRMPASSWORD. It is then combined with the view model's resultHolder, with
 * FAILURE as the default result.
 */
package app.passwordreset;

import app.ui.animation.AppUtils;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.domain.usecases.PasswordRecoveryResult;

import app.config.FileIo;

import app.course2.ResultMapper;
import app.course2.SessionManager;

import app.database.DbActionLambda;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import lambdas.LambdaBase;

import kotlin.Unit;

import functions.ErrorMapper;

import app.network5.FolderMessageService;

import rxutil.ViewUtils;

import app.sync.ResponseMapper;
import app.sync.UsersRepository;

public final class PasswordRecoveryHandler extends LambdaBase implements ErrorMapper {
    /**
     * 0 reads the email, 1 writes it, 2 sends the request, and any other value handles a result.
     */
    public final int caseIndex;
    public final PasswordResetViewModel viewModel;

    public PasswordRecoveryHandler(PasswordResetViewModel viewModel, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override // mapping.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        PasswordResetViewModel passwordResetViewModel = this.viewModel;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The Unit argument is only a trigger; the value returned is whatever case 1 last
                // stored, which starts as an empty string.
                return passwordResetViewModel.email;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                passwordResetViewModel.email = it2;
                return unit;
            case 2:
                String email = (String) obj;
                Intrinsics.checkNotNullParameter(email, "email");
                // The use case is cast to SessionManager, so any other SessionService
                // implementation fails here with a ClassCastException.
                SessionManager sessionManager = (SessionManager) passwordResetViewModel.useCase;
                UsersRepository usersRepository = sessionManager.usersRepository;
                FolderMessageService service = usersRepository.service;
                // The email is wrapped in a DbActionLambda and handed to the service to build the
                // request source.
                o0_2 request = service.request(new DbActionLambda(email, 7));
                ResponseMapper responseMapper = ResponseMapper.RECOVERY;
                l0_2 mapped = new l0_2(request, responseMapper, 0);
                ResultMapper resultMapper = ResultMapper.CONFIRMPASSWORD;
                l0_2 recovery = new l0_2(mapped, resultMapper, 0);
                // PasswordRecoveryResult.FAILURE is passed to ViewUtils.withDefault as the default
                // value for the combined source.
                return ViewUtils.withDefault(AppUtils.applyOptionalSource(passwordResetViewModel.resultHolder, recovery), PasswordRecoveryResult.FAILURE);
            default:
                PasswordRecoveryResult it3 = (PasswordRecoveryResult) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Only SUCCESS navigates; any other result returns Unit, so the user stays on the
                // screen.
                if (it3 == PasswordRecoveryResult.SUCCESS) {
                    FileIo.navigateBack(passwordResetViewModel.router);
                }
                return unit;
        }
    }
}
