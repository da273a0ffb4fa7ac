/*
 * Callback for the outcome of a dialog's buttons: dismiss, primary action or secondary action,
 * each called with no arguments.
 */
package app.survey;

public interface SurveyCallback {
    void onDismissAction();

    void onPrimaryAction();

    void onSecondaryAction();
}
