/*
 * Sends clicks on the test begin/end screen to the fragment, with a selector fixed at construction
 * choosing the action. Selectors 0 and 1 request camera permission, 2 opens app settings, 3 and 4
 * open the top and feedback sheets, and any other value runs the start path. The start path checks
 * the fragment's passwordRequired first, then snapshotAllowed. Only when neither is set does it
 * emit on loadTrigger; otherwise it only prepares the screen for input.
 */
package test.unit;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.attachment.capture.CaptureLauncher;



import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TestButtonClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 4 have their own cases, and every other value
     * falls through to the default start path.
     */
    public final int selector;
    /**
     * The fragment whose view model, binding and helper methods every branch acts on.
     */
    public final UnitTestBeginEndFragment fragment;

    public TestButtonClickListener(final UnitTestBeginEndFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int selector = this.selector;
        final UnitTestBeginEndFragment fragment = this.fragment;
        switch (selector) {
            default: {
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A required password takes priority over the snapshot check, so a unit needing
                // both only shows the password group on this click.
                if (fragment.passwordRequired) {
                    // Records in the shared UnitTestState that retry was pressed. The snapshot
                    // branch below sets the same flag.
                    fragment.getViewModel().state.hasPressedRetry = true;
                    final Group groupPassword = fragment.getBinding().groupPassword;
                    Intrinsics.checkNotNullExpressionValue((Object)groupPassword, "binding.groupPassword");
                    groupPassword.setVisibility(0);
                    final View buttonRetry = fragment.getBinding().buttonRetry;
                    Intrinsics.checkNotNullExpressionValue((Object)buttonRetry, "binding.buttonRetry");
                    // 8 is View.GONE and 0 is View.VISIBLE, so the retry button stays visible only
                    // while isRetryBlocked() returns true.
                    int visibility = 8;
                    if (fragment.isRetryBlocked()) {
                        visibility = 0;
                    }
                    buttonRetry.setVisibility(visibility);
                    fragment.setupStartButton();
                    // Called with an empty string here. TestFragmentLambda selector 0 calls it
                    // with the password text it receives.
                    fragment.updateStartButton("");
                    return;
                }
                // Reached only when no password is required. The retry button follows the same
                // visibility rule, snapshot permissions are refreshed, and the start button is
                // rebuilt, but the password group is not touched.
                if (this.fragment.snapshotAllowed) {
                    this.fragment.getViewModel().state.hasPressedRetry = true;
                    final View buttonRetry2 = this.fragment.getBinding().buttonRetry;
                    Intrinsics.checkNotNullExpressionValue((Object)buttonRetry2, "binding.buttonRetry");
                    int visibility2 = 8;
                    if (this.fragment.isRetryBlocked()) {
                        visibility2 = 0;
                    }
                    buttonRetry2.setVisibility(visibility2);
                    this.fragment.updateSnapshotPermissions();
                    this.fragment.setupStartButton();
                    return;
                }
                // With neither a password nor a snapshot pending, emitting Unit on loadTrigger is
                // the only step that asks for the test to start.
                this.fragment.loadTrigger.onNext(Unit.INSTANCE);
                return;
            }
            // Selectors 0 and 1 share the same camera permission request.
            case 0:
            case 1: {
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                fragment.requestCameraPermission();
                return;
            }
            case 2: {
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                // Uses the fragment's camera permission helper rather than requesting the
                // permission again.
                fragment.getCameraPermissions().openAppSettings();
                return;
            }
            case 3: {
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                fragment.showTopSheet(null);
                return;
            }
            case 4: {
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                fragment.showFeedbackSheet(null);
                return;
            }
        }
    }
}
