/*
 * A no-argument callback that acts on a UnitFragment, choosing its action from the id given to its
 * constructor. Id 0 moves the fragment to its next page; any other id clears the fragment's
 * questionSheet. Each call returns kotlin's Unit.
 */
package app.unit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ClearHeaderAction extends LambdaBase implements Function0 {
    /**
     * Chooses the action in invoke: 0 calls goToNextPage and any other value sets questionSheet to
     * null.
     */
    public final int $r8$classId;
    public final UnitFragment this$0;

    public ClearHeaderAction(int classId, UnitFragment unitFragment) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = unitFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        UnitFragment unitFragment = this.this$0;
        int classId = this.$r8$classId;
        // Both outer branches run the same inner switch, so only the id decides the effect.
        // ClearHeaderAction(0, f) calls f.goToNextPage(), and ClearHeaderAction(1, f) sets
        // f.questionSheet to null.
        switch (classId) {
            case 0:
                switch (classId) {
                    case 0:
                        UnitFragment.Companion companion = UnitFragment.Companion;
                        unitFragment.goToNextPage();
                        break;
                    default:
                        unitFragment.questionSheet = null;
                        break;
                }
                return unit;
            default:
                switch (classId) {
                    case 0:
                        UnitFragment.Companion companion2 = UnitFragment.Companion;
                        unitFragment.goToNextPage();
                        break;
                    default:
                        unitFragment.questionSheet = null;
                        break;
                }
                return unit;
        }
    }
}
