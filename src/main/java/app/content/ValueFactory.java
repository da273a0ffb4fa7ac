package app.content;

import app.common.ui.KeyboardVisibilityListener;
import core.Core;

import io.realm.RealmMigration;

/**
 * A merged class: kind picks its job. Kind 24 is the app's Realm migration (RealmStorage hands it
 * to the configuration; its steps to schema version 30 run in io.realm.RealmMigrationCallback). Kind 19 is the SDK's
 * keyboard listener of resumed activities (ActivityTracker): an open keyboard marks a text field as edited.
 */
public final class ValueFactory implements RealmMigration, KeyboardVisibilityListener {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isOpen) {
        Core.getInstance().setEditTextFocused(isOpen);
    }
}
