/*
 * Host state, busy flag and id that AlertDialogFragment reads and writes.
 */
package app.dialog;

import app.feedback.ButtonContent;

public interface DialogHost {

    ButtonContent getState();
    boolean isBusy();
    void setBusy(boolean busy);
    String getId();
}
