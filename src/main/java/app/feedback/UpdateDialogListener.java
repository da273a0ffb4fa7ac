package app.feedback;

/** The app-update prompt's host, as the app registers it (AppUpdatePresenter). */
public interface UpdateDialogListener {
}
