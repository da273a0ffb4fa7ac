// Stands in for AndroidX fragment's DefaultSpecialEffectsController.SpecialEffectsInfo (private in fragment 1.3.6)
// under its obfuscated name: a() is completeSpecialEffect, handing on to the operation.
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

public class l_2 {
    public final SpecialEffectsController.Operation operation;
    public final CancellationSignal signal;

    public l_2(SpecialEffectsController.Operation operation, CancellationSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }

    /** Tells the operation that this special effect (a transition or an animation) has completed. */
    public void a() {
        operation.completeSpecialEffect(signal);
    }
}
