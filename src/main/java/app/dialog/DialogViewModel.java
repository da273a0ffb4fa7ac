/*
 * View-model state behind a message dialog. DialogStateUpdater fills it, DialogCheckedListener
 * updates it, and AlertDialogFragment reads it through DialogHost. Until it is filled, dialogId
 * and title are empty strings, buttons is an empty list and state is null.
 */
package app.dialog;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.feedback.ButtonContent;
import kotlin.collections.EmptyList;

public final class DialogViewModel extends ViewModel implements DialogHost {

    public boolean cancelable;
    public List<app.feedback.ButtonModel> buttons;
    public CharSequence message;
    /**
     * Set when dismissSafely fails. AlertDialogFragment.onResume clears it and retries the
     * dismissal.
     */
    public boolean busy;
    public ButtonContent state;
    public String dialogId;
    public CharSequence title;
    public Integer iconResId;
    public Integer labelResId;
    public String dialogTag;
    public boolean dismissOnTap;

    public DialogViewModel() {
        String id = "";
        this.dialogId = id;
        CharSequence titleText = "";
        this.title = titleText;
        // Starting from an empty list rather than null lets readers iterate buttons before
        // DialogStateUpdater has run.
        EmptyList buttonList = EmptyList.INSTANCE;
        this.buttons = buttonList;
    }

    @Override
    public final ButtonContent getState() {
        return this.state;
    }

    @Override
    public final boolean isBusy() {
        return this.busy;
    }

    @Override
    public final void setBusy(boolean busy) {
        this.busy = busy;
    }

    @Override
    public final String getId() {
        return this.dialogId;
    }
}
