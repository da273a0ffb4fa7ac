/*
 * Screen state that carries one unit view-model error. The constructor's Kotlin null check rejects
 * null, so error is never null.
 */
package app.ilt.unit;

import com.ixnolor.android.core.application.ui.units.types.ilt.IltUnitViewModel$Error;

import kotlin.jvm.internal.Intrinsics;

public final class IltErrorState extends IltScreenState {
    public final IltUnitViewModel$Error error;

    public IltErrorState(IltUnitViewModel$Error iltUnitViewModel$Error) {
        Intrinsics.checkNotNullParameter(iltUnitViewModel$Error, "error");
        this.error = iltUnitViewModel$Error;
    }
}
