package runtime;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.feedback.BottomSheet;
import kotlin.jvm.functions.Function0;

/** Hiding a bottom sheet that a screen shows over its content. */
public final class SheetHelper {
    private SheetHelper() {
    }

    /**
     * Fades the sheet out (at once when not animated), takes it off its container, then runs
     * onHidden. Bit 1 of defaults leaves animate at its default (true), bit 2 leaves onHidden at
     * its default (none).
     */
    public static void hide(BottomSheet sheet, boolean animate, Function0<?> onHidden, int defaults) {
        boolean animated = (defaults & 1) != 0 || animate;
        Function0<?> then = (defaults & 2) != 0 ? null : onHidden;
        View view = (View) sheet;
        Runnable remove = () -> {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            if (then != null) {
                then.invoke();
            }
        };
        if (animated && view.isAttachedToWindow()) {
            view.animate().alpha(0f).setDuration(200L).withEndAction(remove).start();
        } else {
            remove.run();
        }
    }
}
