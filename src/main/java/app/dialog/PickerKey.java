package app.dialog;

import app.navigation.Navigator;

public final class PickerKey {
    public Navigator navigator;
    /**
     * Same tag for every instance. navigator, by contrast, can be replaced after construction.
     */
    public final String tag = "BranchPicker";

    public PickerKey(Navigator navigator) {
        this.navigator = navigator;
    }

    public final Navigator getNavigator() {
        return this.navigator;
    }

    public final void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    public final String getTag() {
        return this.tag;
    }

}
