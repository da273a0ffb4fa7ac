/*
 * A no-argument callback bound to one draggable exit button, whose kind chooses what invoke does.
 * Kind 0 calls updateArrows with true, and any other kind calls updateArrows with false and then
 * snapToEdge. invoke always returns Unit, as a Kotlin Function0 with no result must.
 */
package app.player2;

import com.ixnolor.android.core.application.util.view.DraggableExitButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitButtonAction extends Lambda implements Function0 {
    public final int kind;
    public final DraggableExitButton button;

    public ExitButtonAction(DraggableExitButton draggableExitButton, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = i;
        this.button = draggableExitButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DraggableExitButton draggableExitButton = this.button;
        int kind = this.kind;
        // Both outer branches contain the same inner switch, so only the inner test on kind
        // decides the outcome.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        DraggableExitButton.updateArrows(draggableExitButton, true);
                        break;
                    default:
                        DraggableExitButton.updateArrows(draggableExitButton, false);
                        DraggableExitButton.snapToEdge(draggableExitButton);
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        DraggableExitButton.updateArrows(draggableExitButton, true);
                        break;
                    default:
                        DraggableExitButton.updateArrows(draggableExitButton, false);
                        DraggableExitButton.snapToEdge(draggableExitButton);
                        break;
                }
                return unit;
        }
    }
}
