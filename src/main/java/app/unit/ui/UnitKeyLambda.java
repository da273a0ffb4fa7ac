/*
 * Zero-argument callback with two behaviours chosen by classId: 0 builds a key string from the
 * container's current unit id, and any other value asks the current child unit fragment to refresh
 * its completion state.
 */
package app.unit.ui;

import app.ui.base.BaseUnitFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringUtils;

public final class UnitKeyLambda extends Lambda implements Function0 {
    public final int classId;
    public final UnitContainerFragment unitScreen;

    public UnitKeyLambda(UnitContainerFragment unitScreen, int i) {
        super(0);
        this.classId = i;
        this.unitScreen = unitScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        UnitContainerFragment unitContainerFragment = this.unitScreen;
        switch (i) {
            case 0:
                // The unit may be null before one is loaded.
                app.unit.model.Unit unit = unitContainerFragment.getViewModel().unitState.unit;
                // When no unit is loaded, -1 is passed as the id, so the key is still built rather
                // than failing.
                return StringUtils.concat("UNIT_", unit != null ? unit.getId() : -1);
            default:
                // get returns null when no fragment is currently held; the refresh is then skipped
                // and Unit is still returned.
                BaseUnitFragment baseUnitFragment = (BaseUnitFragment) unitContainerFragment.unitFragmentRef.get();
                if (baseUnitFragment != null) {
                    baseUnitFragment.refreshCompletionState();
                }
                return Unit.INSTANCE;
        }
    }
}
