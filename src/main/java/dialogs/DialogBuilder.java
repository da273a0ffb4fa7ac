/*
 * Callers set the public fields and then call show, which hands the AlertDialog builder only the
 * parts that are non-null, so any unset part is left out.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

/** Builds and shows a plain alert: optional icon, title and message, and up to two buttons. */
public class DialogBuilder {
    public final Activity activity;
    public Drawable icon;
    public String title;
    public String message;
    /**
     * Defaults to true and is passed to setCancelable on each show.
     */
    public boolean cancelable = true;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public String negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(cancelable);
        if (icon != null) {
            builder.setIcon(icon);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (positiveText != null) {
            // The listener may be null; the button still appears whenever its text is set.
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog dialog = builder.create();
        // A finishing activity can no longer show a window, so the dialog is built but not shown,
        // and it is still returned.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
