/*
 * Applies view model outputs to the password reset fragment's views, with caseIndex picking the
 * role. It writes an email string into the email field, shows or hides the loading overlay, or
 * reacts to a recovery result. On SUCCESS it hides the error text and shows a floating
 * notification with the reset_instructions_sent string and a check icon. On FAILURE it shows the
 * error text with a message mapped from a null error. Every case returns Unit.
 */
package app.passwordreset;

import android.widget.EditText;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.usecases.PasswordRecoveryResult;

import app.feedback.ErrorMessageMapper;
import app.notification.FloatingNotificationPresenter;

import lambdas.LambdaBase;

import kotlin.Unit;

import functions.ErrorMapper;

import coroutines.CoroutineUtils;

public final class PasswordResetObserver extends LambdaBase implements ErrorMapper {
    public final int caseIndex;
    public final PasswordResetFragment fragment;

    public PasswordResetObserver(PasswordResetFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // mapping.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // 8 is View.GONE, so hidden views take no layout space; the 0 used below is View.VISIBLE.
        int i = 8;
        PasswordResetFragment passwordResetFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                EditText editEmail = passwordResetFragment.getBinding().editEmail;
                Intrinsics.checkNotNullExpressionValue(editEmail, "binding.editEmail");
                CoroutineUtils.bindText(editEmail, it);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // true shows the loading overlay; false removes it from the layout.
                passwordResetFragment.getBinding().viewLoading.setVisibility(booleanValue ? 0 : i);
                return unit;
            default:
                PasswordRecoveryResult it2 = (PasswordRecoveryResult) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                switch (it2) {
                    case SUCCESS:
                        passwordResetFragment.getBinding().textError.setVisibility(i);
                        // The holder named analytics is the one that supplies the
                        // FloatingNotificationPresenter used here.
                        FloatingNotificationPresenter notifications = (FloatingNotificationPresenter) passwordResetFragment.analytics.getValue();
                        String string = passwordResetFragment.getString(R.string.reset_instructions_sent);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reset_instructions_sent)");
                        notifications.showNotification(string, R.drawable.ic_check_green_bg);
                        break;
                    case FAILURE:
                        passwordResetFragment.getBinding().textError.setVisibility(0);
                        // The holder named navigator supplies the ErrorMessageMapper;
                        // toErrorMessage receives null, so the text shown does not depend on which
                        // error caused the failure.
                        passwordResetFragment.getBinding().textError.setText(((ErrorMessageMapper) passwordResetFragment.navigator.getValue()).toErrorMessage(null).message);
                        break;
                    // Any other result value leaves the views unchanged.
                    default:
                        break;
                }
                return unit;
        }
    }
}
