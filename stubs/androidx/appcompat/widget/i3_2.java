// Stands in for AppCompat's tooltip handler (TooltipCompatHandler) under its obfuscated name: the pre-API-26 tooltip
// of a view, shown on long click and hover. It hands on to TooltipCompatHandler, which keeps the pending and active
// handlers itself; D and E are the handlers made here for the view last given a tooltip.
package androidx.appcompat.widget;

import android.view.View;

public final class i3_2 {
    /** The handler pending for its view. */
    public static i3_2 D;
    /** The handler whose tooltip is showing. */
    public static i3_2 E;

    /** The anchor view. */
    public final View a;

    public i3_2(View anchor, CharSequence tooltipText) {
        this.a = anchor;
        TooltipCompatHandler.setTooltipText(anchor, tooltipText);
        D = this;
        E = this;
    }

    /** Sets the pending handler. */
    public static void b(i3_2 handler) {
        D = handler;
    }

    /** Hides this handler's tooltip and drops its hooks from the anchor. */
    public void a() {
        TooltipCompatHandler.setTooltipText(this.a, null);
        if (E == this) {
            E = null;
        }
    }
}
