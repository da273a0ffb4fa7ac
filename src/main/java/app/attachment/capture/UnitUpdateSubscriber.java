/*
 * Delivers the end of a unit update to UnitUpdater.onResult as a pair: the original unit and an
 * outcome. UnitUpdater subscribes one instance with mode 0 for values and one with mode 1 for
 * errors.
 */
package app.attachment.capture;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.feedback.UnitUpdateError;
import app.feedback.UnitUpdateAck;
import app.kotlin.checks.Intrinsics;
import optional.Optional;
import consumers.ValueConsumer;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;

public final class UnitUpdateSubscriber implements ValueConsumer {

    // 0 handles a successful response, anything else handles an error
    public final int mode;
    public final UnitUpdater updater;
    public final UnitUpdate unit;

    /**
     * The UnitUpdateJson is stored as a UnitUpdate, the type that onResult receives.
     */
    public UnitUpdateSubscriber(UnitUpdater updater, UnitUpdateJson unit, int mode) {
        this.mode = mode;
        this.updater = updater;
        this.unit = unit;
    }

    @Override
    public void accept(Object input) {
        int mode = this.mode;
        UnitUpdate unit = this.unit;
        UnitUpdater updater = this.updater;
        switch (mode) {
            case 0: {
                Optional optional = (Optional) input;
                Intrinsics.checkNotNullParameter(optional, "it");
                // Optional.value is cast to UnitUpdateResponseJson without a check, so a null
                // value becomes an ack around null, and a value of another type throws
                // ClassCastException.
                updater.onResult.invoke(unit, new UnitUpdateAck((UnitUpdateResponseJson) optional.value));
                return;
            }
            default: {
                // Errors are wrapped in UnitUpdateError and paired with the same unit as
                // successes.
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "throwable");
                updater.onResult.invoke(unit, new UnitUpdateError(error));
                return;
            }
        }
    }
}
