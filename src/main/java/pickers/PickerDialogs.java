package pickers;

import app.di.ModuleDefinition2;
import app.dialog.DialogPresenter;
import app.dialog.PickerDialog;
import app.dialog.PickerStateUpdate;
import app.feedback.ButtonContent;
import functions.ButtonListener;
import java.util.List;
import options.PickerType;

/** Shows the project's PickerDialog through the app's dialog presenter. */
public final class PickerDialogs {
    /** Subtitle options are already their labels. */
    private static final ButtonListener<Object, Object, Object> OPTION_AS_LABEL = (option, position) -> option;

    private PickerDialogs() {
    }

    /**
     * Hands the options, the preselected position, the type's option labels and the flag to a new
     * PickerDialog and shows it under tag. The mask names defaulted parameters; every parameter here
     * is passed, so it changes nothing.
     */
    public static PickerDialog showPicker(ButtonContent presenter, List options, PickerType type, int selected,
                                          String tag, boolean flag, int mask) {
        PickerDialog dialog = new PickerDialog();
        ButtonListener label = type == PickerType.BRANCH ? ModuleDefinition2.branchDisplayName : OPTION_AS_LABEL;
        dialog.presenter = new PickerStateUpdate(dialog, presenter, tag, options, label, Integer.valueOf(selected), flag);
        ((DialogPresenter) presenter).showDialog(dialog, tag);
        return dialog;
    }

    public static PickerDialog showPicker$default(ButtonContent presenter, List options, PickerType type, int selected,
                                                  String tag, boolean flag, int mask) {
        return showPicker(presenter, options, type, selected, tag, flag, mask);
    }
}
