package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.feedback.UploadProgressDialog;
import app.kotlin.checks.Intrinsics;
import com.engineeringacademy.android.R;
import kotlin.jvm.functions.Function0;

public abstract class AlertDialogFragment extends DialogFragment implements UploadProgressDialog {

    public PickerKey anchor;
    public Function0 presenter;

    public abstract boolean canDismiss();

    /**
     * If the dismissal throws, the busy flag marks it as pending, and c0 retries it later.
     */
    public final void dismissSafely() {
        try {
            w0(false, false);
        } catch (Throwable e) {
            // Remember the pending dismissal so c0() can retry it.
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
    public final void S(Bundle bundle) {
        super.S(bundle);
        if (FragmentManager.K(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, 2131952124");
        }
        // Style 1 and the dialog theme are set before the dialog is created, so x0 can pass y0 to
        // DefaultAlertDialog.
        this.x0 = 1;
        this.y0 = R.style.IxnoLorTheme2_Dialog;
    }

    /**
     * busy is cleared before the retry, so only a new failure sets it again for the next c0.
     */
    @Override
    public final void c0() {
        this.Z = true;
        if (getDialogHost().isBusy()) {
            getDialogHost().setBusy(false);
            dismissSafely();
        }
    }

    @Override
    public void g0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The presenter callback runs before the dialog's listeners and flags are configured.
        Function0 function0 = this.presenter;
        if (function0 != null) {
            function0.invoke();
        }
        Dialog dialog = this.E0;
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
    public final Dialog x0(Bundle bundle) {
        Dialog dialog = super.x0(bundle);
        Context context = B();
        // Without a context, the base dialog is returned and back-press gating through canDismiss
        // does not apply.
        return context == null ? dialog : new DefaultAlertDialog(context, this, this.y0);
    }
}
