// Stands in for AndroidX fragment's DefaultSpecialEffectsController under its obfuscated name: i is its
// applyContainerChanges step, made static.
package androidx.fragment.app;

import android.view.View;

public final class m_2 {
    private m_2() {
    }

    /** Puts the operation's fragment view into the operation's final state (visible, gone, removed ...). */
    public static void i(SpecialEffectsController.Operation operation) {
        View view = operation.getFragment().mView;
        operation.getFinalState().applyState(view);
    }
}
