/*
 * A Runnable that finishes a fade on one view. Kind 0 makes the view VISIBLE when visible is true,
 * and any other kind makes it INVISIBLE when visible is false; every other combination leaves the
 * view unchanged.
 */
package app.player2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnolor.android.core.application.util.view.DraggableExitButton;

import kotlin.jvm.internal.Intrinsics;

public final class FadeAnimationRunnable implements Runnable {
    public final int kind;
    public final View target;
    public final boolean visible;

    public FadeAnimationRunnable(int i, AppCompatImageView view, boolean z) {
        this.kind = i;
        this.visible = z;
        this.target = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        View view = this.target;
        boolean z = this.visible;
        switch (i) {
            case 0:
                int i2 = DraggableExitButton.INITIAL_MARGIN;
                // Throws if the target view is null, before any visibility change.
                Intrinsics.checkNotNullParameter(view, "$this_showWithFadeAnimation");
                if (z) {
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                    break;
                }
                break;
            default:
                int i3 = DraggableExitButton.INITIAL_MARGIN;
                Intrinsics.checkNotNullParameter(view, "$this_showWithFadeAnimation");
                if (!z) {
                    // 4 is View.INVISIBLE, so the view keeps its layout space while not drawn,
                    // unlike GONE.
                    view.setVisibility(4);
                    break;
                }
                break;
        }
    }
}
