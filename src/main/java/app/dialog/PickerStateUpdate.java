/*
 * A deferred no-argument action that copies a captured picker configuration into the dialog's host
 * when it runs. The constructor only stores the values. invoke then pushes all six of them into
 * fragment.getDialogHost() and returns Unit.
 */
package app.dialog;

import app.feedback.ButtonContent;
import functions.ButtonListener;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;
import java.util.List;

public final class PickerStateUpdate extends LambdaBase implements Function0 {
    public final PickerDialog fragment;
    public final ButtonContent branch;
    public final String id;
    public final List items;
    public final boolean multiSelect;
    public final Integer selectedIndex;
    public final ButtonListener sorter;

    /**
     * The parameter order puts sorter before selectedIndex, unlike the field order, so callers
     * must pass the arguments in this sequence.
     */
    public PickerStateUpdate(PickerDialog fragment, ButtonContent branch, String id, List items, ButtonListener sorter, Integer selectedIndex, boolean multiSelect) {
        super(0);
        this.fragment = fragment;
        this.branch = branch;
        this.id = id;
        this.items = items;
        this.sorter = sorter;
        this.selectedIndex = selectedIndex;
        this.multiSelect = multiSelect;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // getDialogHost is called again for each setter rather than kept, so every value goes to
        // whatever host the fragment returns at that moment.
        this.fragment.getDialogHost().setState(this.branch);
        this.fragment.getDialogHost().setId(this.id);
        this.fragment.getDialogHost().setItems(this.items);
        this.fragment.getDialogHost().setSorter(this.sorter);
        this.fragment.getDialogHost().setSelectedIndex(this.selectedIndex);
        this.fragment.getDialogHost().setMultiSelect(this.multiSelect);
        return Unit.INSTANCE;
    }
}
