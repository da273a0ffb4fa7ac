/*
 * Pairs a replaceable AnchorPosition with the fixed tag "BranchPicker"; setNavigator can swap the
 * navigator, while the tag never changes.
 */
package app.dialog;

import geometry.AnchorPosition;

public final class PickerKey {
    public AnchorPosition navigator;
    public final String tag = "BranchPicker";

    public PickerKey(AnchorPosition navigator) {
        this.navigator = navigator;
    }

    public final AnchorPosition getNavigator() {
        return this.navigator;
    }

    public final void setNavigator(AnchorPosition navigator) {
        this.navigator = navigator;
    }

    public final String getTag() {
        return this.tag;
    }

}
