/*
 * Routes a click to one of several assignment-fragment actions, picked by the integer code given
 * at construction, so one listener class serves several buttons. Codes 1 and 4 share a path, and
 * code 0 shares a path with any code outside 0 to 5. Each branch reads its fragment only after a
 * non-null check, then either calls a fragment method directly or pushes Unit into one of the
 * fragment's subjects.
 */
package app.assignment;

import android.view.View;

import app.attachment.capture.CaptureLauncher;
import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$ActiveSheetContent;

import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and any value other than 1 to 5 behaves like 0.
     */
    public final int action;
    public final AssignmentFragment fragment;

    public ActionClickListener(AssignmentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Passed as the payload in cases 2 and 3, where the emission itself is the signal and
        // carries no data.
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        AssignmentFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showUserReply(null);
                break;
            }
            // Resolves the fragment's mediaLauncher through getValue and asks the CaptureLauncher
            // to open the app settings screen.
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((CaptureLauncher) fragment.mediaLauncher.getValue()).openAppSettings();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pushes Unit to cameraSubject, so what actually happens is decided by its
                // subscribers.
                fragment.cameraSubject.onNext(unit);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Emits Unit on the dismiss subject, handled by its subscribers.
                fragment.dismissSubject.onNext(unit);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((CaptureLauncher) fragment.mediaLauncher.getValue()).openAppSettings();
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Fetches and null-checks the localized title first, then passes it to
                // showTextSheet with the instructor reply text and the INSTRUCTOR_REPLY sheet
                // kind.
                String text = fragment.getString(R.string.assignments_instructor_reply);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.assignments_instructor_reply)");
                fragment.showTextSheet(text, fragment.getInstructorReply(), AssignmentUnitViewModel$ActiveSheetContent.INSTRUCTOR_REPLY, null);
                break;
            }
            // Unknown codes take the same path as code 0 and show the user reply sheet with null.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showUserReply(null);
            }
        }
    }
}
