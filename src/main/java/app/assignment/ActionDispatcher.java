/*
 * Maps each Unit emitted by a stream to a side effect on the assignment fragment, chosen by the
 * action code given at construction. apply hands every code except 1 to handleAction and returns
 * Unit. Code 1 opens the camera menu and returns the fragment's dismissSubject instead.
 */
package app.assignment;

import app.attachment.capture.CaptureLauncher;
import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

import functions.ValueMapper;

import kotlin.Unit;

public final class ActionDispatcher implements ValueMapper {
    public final int action;
    public final AssignmentFragment fragment;

    public ActionDispatcher(final AssignmentFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Codes 0, 3 and unlisted codes only set hasPendingResult. apply never sends code 1 here.
     */
    public final void handleAction(Unit unit) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.fragment.hasPendingResult = true;
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(unit, "it");
                // Order matters: the keyboard is hidden first, then the recorder is put in NOT_SET
                // mode, then its recording is deleted.
                this.fragment.hideKeyboard();
                this.fragment.getBinding().playerRecorderView.setMode(PlayerRecorderView.Mode.NOT_SET);
                this.fragment.getBinding().playerRecorderView.deleteRecording();
                return;
            }
            case 3:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.fragment.hasPendingResult = true;
                return;
            case 4: {
                Intrinsics.checkNotNullParameter(unit, "it");
                ((CaptureLauncher) this.fragment.mediaLauncher.getValue()).launchCapture(this.fragment.getViewModel().selectedEventName, new String[]{"*/*"});
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                this.fragment.hasPendingResult = true;
        }
    }

    @Override
    public final Object apply(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
            case 2:
            case 3:
            case 4:
            default:
                handleAction((Unit) object);
                return unit;
            // Unlike every other code, this returns dismissSubject rather than Unit, so the caller
            // receives the subject itself.
            case 1:
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                this.fragment.showCameraMenu(null);
                return fragment.dismissSubject;
        }
    }
}
