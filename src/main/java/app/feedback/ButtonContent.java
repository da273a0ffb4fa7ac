package app.feedback;

/** The app's dialog presenter as screens hold it (implemented by app.dialog.DialogPresenter). */
public interface ButtonContent {

    /** Shows a message dialog with the title and message mapped from the error. */
    Object showErrorDialog(Throwable error);
}
