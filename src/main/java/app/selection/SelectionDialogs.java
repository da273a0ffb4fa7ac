package app.selection;

import app.dialog.DialogPresenter;
import app.dialog.PickerDialog;
import app.dialog.PickerStateUpdate;
import app.feedback.ButtonContent;
import app.selectionmode.SelectionMode;
import functions.ButtonListener;
import java.util.List;

/** Shows the project's PickerDialog for a list of (number, text) pairs, labelled by their text. */
public final class SelectionDialogs {
    /** A pair's label is its text (second value); any other option is shown as its string. */
    private static final ButtonListener<Object, Object, Object> PAIR_TEXT_AS_LABEL =
            (option, position) -> option instanceof es.h_2 ? String.valueOf(((es.h_2) option).b) : String.valueOf(option);

    private SelectionDialogs() {
    }

    /**
     * Hands the options, the preselected position (null for none), the labels and the flag to a new
     * PickerDialog and shows it under tag. The mask names defaulted parameters; every parameter here
     * is passed, so it changes nothing.
     */
    public static PickerDialog showSelectionDialog(ButtonContent presenter, List options, SelectionMode mode, Integer selected,
                                                   String tag, boolean flag, int mask) {
        PickerDialog dialog = new PickerDialog();
        dialog.presenter = new PickerStateUpdate(dialog, presenter, tag, options, PAIR_TEXT_AS_LABEL, selected, flag);
        ((DialogPresenter) presenter).showDialog(dialog, tag);
        return dialog;
    }
}
