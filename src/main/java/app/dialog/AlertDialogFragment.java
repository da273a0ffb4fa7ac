package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.feedback.UploadProgressDialog;
import app.kotlin.checks.Intrinsics;
import com.engineeringacademy.android.R;
import kotlin.jvm.functions.Function0;

public abstract class AlertDialogFragment extends DialogFragment implements UploadProgressDialog {

    public PickerKey anchor;
    public Function0 presenter;

    public AlertDialogFragment() {
    }

    public AlertDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract boolean canDismiss();

    /**
     * If the dismissal throws, the busy flag marks it as pending, and onResume retries it later.
     */
    public final void dismissSafely() {
        try {
            dismiss();
        } catch (Throwable e) {
            // Remember the pending dismissal so onResume() can retry it.
            getDialogHost().setBusy(true);
        }
    }

    public final String getDialogId() {
        return getDialogHost().getId();
    }

    public abstract DialogHost getDialogHost();

    public void onDialogReady() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 (no title) and the dialog theme are set before the dialog is created, so
        // onCreateDialog can pass the theme to DefaultAlertDialog.
        setStyle(STYLE_NO_TITLE, R.style.IxnoLorTheme2_Dialog);
    }

    /**
     * busy is cleared before the retry, so only a new failure sets it again for the next onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (getDialogHost().isBusy()) {
            getDialogHost().setBusy(false);
            dismissSafely();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The presenter callback runs before the dialog's listeners and flags are configured.
        Function0 function0 = this.presenter;
        if (function0 != null) {
            function0.invoke();
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touch-outside and platform cancel are both off, so closing goes only through
            // dismissSafely or explicit dismissal.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 on both axes is MATCH_PARENT, so the dialog window fills the screen.
                window.setLayout(-1, -1);
            }
            dialog.setOnDismissListener(new DialogDismissListener(this));
            dialog.setOnShowListener(new DialogShowListener(this));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Context context = getContext();
        // Without a context, the base dialog is returned and back-press gating through canDismiss
        // does not apply.
        return context == null ? dialog : new DefaultAlertDialog(context, this, getTheme());
    }
}
