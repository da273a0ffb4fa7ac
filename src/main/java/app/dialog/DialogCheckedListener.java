/*
 * Keeps the message dialog's view model in step with its check box. Each toggle overwrites
 * dismissOnTap, which DialogStateUpdater first set from the checked argument.
 */
package app.dialog;

import android.widget.CompoundButton;

import app.kotlin.checks.Intrinsics;

public final class DialogCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MessageDialog dialog;

    public DialogCheckedListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        MessageDialog messageDialog = this.dialog;
        Intrinsics.checkNotNullParameter(messageDialog, "this$0");
        DialogViewModel dialogViewModel = messageDialog.getDialogHost();
        // The latest toggle wins. Unchecking writes false even if the dialog was opened with
        // checked true.
        dialogViewModel.dismissOnTap = checked;
    }
}
