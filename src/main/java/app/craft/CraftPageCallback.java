package app.craft;

import androidx.fragment.app.Fragment;

import app.kotlin.checks.Intrinsics;
import app.unit.model.AccessDeniedState;
import app.unit.ui.UnitContainerFragment;
import app.unit2.UnitErrorMessages;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.LambdaBase;

import web.GenericError;

/**
 * The craft page's web view callbacks, holding the fragment weakly. Kind 8: the page finished
 * loading, the unit's timer starts. Kind 22: a load error; a generic one (no lost connection, no
 * unknown scheme) shows the access-denied message in the unit container.
 */
public final class CraftPageCallback extends LambdaBase implements Function0, Function1 {
    public final int kind;
    public final WeakReference<UnitEmptyFragment> reference;

    public CraftPageCallback(int kind, WeakReference<UnitEmptyFragment> reference) {
        super(kind == 8 ? 0 : 1);
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final Object invoke() {
        UnitEmptyFragment fragment = this.reference.get();
        if (fragment != null) {
            fragment.startUnitTimer();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object error) {
        Intrinsics.checkNotNullParameter(error, "it");
        UnitEmptyFragment fragment = this.reference.get();
        if (fragment != null && Intrinsics.areEqual(error, GenericError.INSTANCE)) {
            Fragment parent = fragment.getParentFragment();
            if (parent instanceof UnitContainerFragment) {
                ((UnitContainerFragment) parent).showUnitFragment(((UnitErrorMessages) fragment.errorMessages.getValue()).getErrorMessage(AccessDeniedState.DEFAULT));
            }
        }
        return Unit.INSTANCE;
    }
}
