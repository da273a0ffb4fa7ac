/*
 * Keeps a picker dialog's configuration in a ViewModel so it survives recreation of the dialog's
 * view, acting as the DialogHost that PickerStateUpdate fills in. id, items and sorter start with
 * non-null defaults: an empty string, an empty list and a shared default sorter. branch and
 * selectedIndex start as null until they are set. The DialogHost busy flag is stored in the
 * expanded field.
 */
package app.dialog;

import androidx.lifecycle.ViewModel;
import app.di.ModuleDefinition2;
import app.feedback.ButtonContent;
import functions.ButtonListener;
import app.kotlin.checks.Intrinsics;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PickerViewModel extends ViewModel implements DialogHost {
    /**
     * This field backs isBusy and setBusy despite its name, and it stays false until setBusy is
     * called.
     */
    public boolean expanded;
    public ButtonContent branch;
    public String id = "";
    public List items = EmptyList.INSTANCE;
    public ButtonListener sorter = ModuleDefinition2.emptyStringProvider;
    public Integer selectedIndex;
    public boolean multiSelect;

    @Override // app.dialog.DialogHost
    public final boolean isBusy() {
        return this.expanded;
    }

    @Override // app.dialog.DialogHost
    public final void setBusy(boolean busy) {
        this.expanded = busy;
    }

    @Override // app.dialog.DialogHost
    public final ButtonContent getState() {
        return this.branch;
    }

    public void setState(ButtonContent state) {
        this.branch = state;
    }

    @Override // app.dialog.DialogHost
    public final String getId() {
        return this.id;
    }

    public void setId(String id) {
        // id, items and sorter go through checkNotNullParameter, while state and selectedIndex are
        // stored even when null.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public List getItems() {
        return this.items;
    }

    public void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    public ButtonListener getSorter() {
        return this.sorter;
    }

    public void setSorter(ButtonListener buttonListener) {
        Intrinsics.checkNotNullParameter(buttonListener, "<set-?>");
        this.sorter = buttonListener;
    }

    public Integer getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(Integer num) {
        this.selectedIndex = num;
    }

    public boolean getMultiSelect() {
        return this.multiSelect;
    }

    public void setMultiSelect(boolean z) {
        this.multiSelect = z;
    }
}
