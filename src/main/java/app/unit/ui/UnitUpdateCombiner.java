/*
 * Two-argument callback that receives a UnitUpdate and its UnitUpdateResult. When a unit is set
 * and the result carries a response, it sends a UnitUpdateFailure for that unit and response to
 * the owner's mood manager. It then forwards the result to the emitter in every case. The
 * UnitUpdate argument is checked for null but otherwise unused.
 */
package app.unit.ui;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;
import functions.ButtonListener;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import app.feedback.UnitUpdateFailure;
import app.feedback.UnitUpdateResult;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.feedback.RatingContract;

public final class UnitUpdateCombiner extends Lambda implements ButtonListener {
    public final app.unit.model.Unit unit;
    public final ObservableEmitter observer;
    public final SingleUnitViewModel owner;

    /**
     * The emitter is stored as observer and is cast back to the same type when it is used.
     */
    public UnitUpdateCombiner(app.unit.model.Unit unit, io.reactivex.rxjava3.internal.operators.observable.i_2 r1, SingleUnitViewModel singleUnitViewModel) {
        // Arity 2, matching the two arguments that invoke takes.
        super(2);
        this.unit = unit;
        this.observer = r1;
        this.owner = singleUnitViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments have other types.
        UnitUpdate unitUpdate = (UnitUpdate) obj;
        UnitUpdateResult updateResult = (UnitUpdateResult) obj2;
        Intrinsics.checkNotNullParameter(unitUpdate, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(updateResult, "result");
        app.unit.model.Unit unit = this.unit;
        // A null unit or a null response skips only the failure event; the result is still
        // forwarded below.
        if (unit != null) {
            UnitUpdateResponseJson unitUpdateResponseJson = updateResult.response;
            // The mood manager is cast to RatingContract, so this step relies on the owner holding
            // an implementation of that type.
            if (unitUpdateResponseJson != null) {
                ((RatingContract) this.owner.moodManager).onProgressEvent(new UnitUpdateFailure(unit, unitUpdateResponseJson));
            }
        }
        ((io.reactivex.rxjava3.internal.operators.observable.i_2) this.observer).onNext(updateResult);
        // Unit is returned after forwarding; the caller gets nothing back from the event step.
        return Unit.INSTANCE;
    }
}
