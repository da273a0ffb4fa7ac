/*
 * One selectable sheet entry: a label, a callback and two flags. Each flag falls back to false
 * when the matching bit of i (2 or 4) is set.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;

public final class SheetOption extends SheetItem {
    public final String label;
    public final boolean dismissible;
    public final boolean highlighted;
    public final Function0 callback;

    public SheetOption(String str, boolean z, boolean z2, Function0 function0, int i) {
        boolean dismissibleValue = (i & 2) != 0 ? false : z;
        boolean highlightedValue = (i & 4) != 0 ? false : z2;
        this.label = str;
        this.dismissible = dismissibleValue;
        this.highlighted = highlightedValue;
        this.callback = function0;
    }
}
