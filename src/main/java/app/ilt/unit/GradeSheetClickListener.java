/*
 * Click handler that acts on its owning IltUnitFragment in one of two ways, chosen by kind. Kind 0
 * opens the grade sheet for a graded unit, and any other kind pushes Unit into the fragment's
 * unitSubject.
 */
package app.ilt.unit;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import kotlin.Unit;


public final class GradeSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final IltUnitFragment owner;

    public GradeSheetClickListener(IltUnitFragment iltUnitFragment, int i) {
        this.kind = i;
        this.owner = iltUnitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IltUnitFragment iltUnitFragment = this.owner;
                Intrinsics.checkNotNullParameter(iltUnitFragment, "this$0");
                GradeStatus unitModel = iltUnitFragment.getUnitModel();
                // Only a PassedStatus or NotPassedStatus opens the sheet; any other status makes
                // the click do nothing.
                if ((unitModel instanceof PassedStatus) || (unitModel instanceof NotPassedStatus)) {
                    GradeStatus unitModel2 = iltUnitFragment.getUnitModel();
                    // The status is read from the fragment a second time and checked for null
                    // before it is passed on.
                    if (unitModel2 != null) {
                        SessionItemModel unitDetails = iltUnitFragment.getUnitDetails();
                        String str = unitDetails != null ? unitDetails.instructorName : null;
                        // Both the instructor name and the avatar must be present, or no sheet is
                        // shown; the last argument to showSheet is always null here.
                        if (str != null) {
                            SessionItemModel unitDetails2 = iltUnitFragment.getUnitDetails();
                            String str2 = unitDetails2 != null ? unitDetails2.instructorAvatar : null;
                            if (str2 != null) {
                                iltUnitFragment.showSheet(unitModel2, str, str2, null);
                            }
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Unit unit = Unit.INSTANCE;
                this.owner.unitSubject.onNext(unit);
                break;
        }
    }
}
