// Stands in for AndroidX fragment's SpecialEffectsController.Operation (package-private in fragment 1.3.6) under its
// obfuscated name: the operation itself, built as the controller builds it.
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

public class r1_2 extends SpecialEffectsController.Operation {
    public r1_2(SpecialEffectsController.Operation.State finalState,
            SpecialEffectsController.Operation.LifecycleImpact lifecycleImpact, Fragment fragment,
            CancellationSignal cancellationSignal) {
        super(finalState, lifecycleImpact, fragment, cancellationSignal);
    }
}
