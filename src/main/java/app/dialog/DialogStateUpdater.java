/*
 * Deferred step that copies a message dialog's arguments into that dialog's DialogViewModel.
 * DialogPresenter.showMessage stores it as the fragment's presenter, and
 * AlertDialogFragment.onViewCreated invokes it. As a result the view model is filled before the
 * show listener reads the state. Each field is read once at invocation, and every view-model field
 * it covers is overwritten.
 */
package app.dialog;

import java.util.List;

import app.feedback.ButtonContent;
import app.kotlin.checks.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class DialogStateUpdater extends LambdaBase implements Function0 {

    public final MessageDialog dialog;
    public final ButtonContent state;
    public final String dialogId;
    public final boolean cancelable;
    public final Integer iconRes;
    public final Integer labelRes;
    public final String tag;
    public final boolean dismissOnTap;
    public final CharSequence title;
    public final List buttons;
    public final CharSequence message;

    /**
     * The labelRes passed here arrives as null from showMessage. str2 becomes dialogTag and
     * dismissOnTap comes from the checked flag.
     */
    public DialogStateUpdater(MessageDialog messageDialog, ButtonContent state, String str, boolean cancelable, Integer iconRes, Integer labelRes, String str2, boolean dismissOnTap, CharSequence title, List list, CharSequence message) {
        super(0);
        this.dialog = messageDialog;
        this.state = state;
        this.dialogId = str;
        this.cancelable = cancelable;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.tag = str2;
        this.dismissOnTap = dismissOnTap;
        this.title = title;
        this.buttons = list;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        MessageDialog dialog = this.dialog;
        // Writing the presenter as state is what lets DialogShowListener find onShowAction later.
        dialog.getDialogHost().state = this.state;
        DialogViewModel viewModel = dialog.getDialogHost();
        viewModel.getClass();
        String str = this.dialogId;
        // dialogId, title and buttons are checked before they are assigned, so a null in any of
        // them throws here. The fields written before it stay set.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        viewModel.dialogId = str;
        dialog.getDialogHost().cancelable = this.cancelable;
        dialog.getDialogHost().iconResId = this.iconRes;
        dialog.getDialogHost().labelResId = this.labelRes;
        dialog.getDialogHost().dialogTag = this.tag;
        dialog.getDialogHost().dismissOnTap = this.dismissOnTap;
        DialogViewModel titleViewModel = dialog.getDialogHost();
        titleViewModel.getClass();
        CharSequence charSequence = this.title;
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        titleViewModel.title = charSequence;
        DialogViewModel buttonsViewModel = dialog.getDialogHost();
        buttonsViewModel.getClass();
        List list = this.buttons;
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        buttonsViewModel.buttons = list;
        // message is assigned without a check, so a null message is stored as is.
        dialog.getDialogHost().message = this.message;
        return Unit.INSTANCE;
    }
}
