package app.feedback;

/** The app's dialog presenter as screens hold it (implemented by app.dialog.DialogPresenter). */
public interface ButtonContent {

    /** Shows a message dialog with the title and message mapped from the error. */
    Object showErrorDialog(Throwable error);

    /**
     * Shows a message dialog under dialogId; checkText, when not null, labels a checkbox that starts as checked.
     * Returns the dialog.
     */
    Object showMessage(CharSequence message, CharSequence title, boolean cancelable, String dialogId, String checkText,
                       boolean checked, Integer iconRes, java.util.List buttons);
}
