package selectionscreen;

import java.util.List;

/** A page that offers options through the picker dialog and is told the one picked. */
public interface OptionPickerFragment {

    /** The options in the order the picker shows them; the first one turns the choice off. */
    List options();

    void onOptionSelected(boolean enabled, Object option);
}
