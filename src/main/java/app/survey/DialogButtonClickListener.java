/*
 * Click handler for a button on a DialogWrapper. Each click dismisses the dialog, then notifies
 * the SurveyCallback if one was given. Mode 0 reports onSecondaryAction and any other mode reports
 * onDismissAction, so nothing here calls onPrimaryAction.
 */
package app.survey;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import apm.store.DialogWrapper;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogWrapper dialog;
    public final SurveyCallback listener;

    public DialogButtonClickListener(DialogWrapper dialogWrapper, SurveyCallback surveyCallback, int i) {
        this.mode = i;
        this.dialog = dialogWrapper;
        this.listener = surveyCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        SurveyCallback surveyCallback = this.listener;
        // The assignment shows DialogWrapper is an AppCompatDialog, which is where dismiss comes
        // from.
        AppCompatDialog baseDialog = this.dialog;
        switch (mode) {
            case 0:
                baseDialog.dismiss();
                // dismiss runs before this null check, so a click closes the dialog even when no
                // callback was given.
                if (surveyCallback != null) {
                    surveyCallback.onSecondaryAction();
                    return;
                }
                return;
            default:
                baseDialog.dismiss();
                if (surveyCallback != null) {
                    surveyCallback.onDismissAction();
                    return;
                }
                return;
        }
    }
}
