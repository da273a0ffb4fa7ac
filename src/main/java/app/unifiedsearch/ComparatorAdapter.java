/*
 * Adapts a two-argument ButtonListener into a java.util.Comparator: compare hands both objects to
 * transform.invoke and returns the result's intValue. Every mode value takes the same path, so
 * mode has no effect on ordering.
 */
package app.unifiedsearch;

import functions.ButtonListener;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int mode;
    public final ButtonListener transform;

    public ComparatorAdapter(int mode, ButtonListener transform) {
        this.mode = mode;
        this.transform = transform;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                kr.c_2.o(this.transform, "$tmp0");
                // The listener must return a Number. A Long of -1 stays -1, but a Long of
                // 5000000000 is narrowed by intValue to 705032704.
                return ((Number) this.transform.invoke(obj, obj2)).intValue();
            case 1:
                kr.c_2.o(this.transform, "$tmp0");
                return ((Number) this.transform.invoke(obj, obj2)).intValue();
            case 2:
                kr.c_2.o(this.transform, "$tmp0");
                return ((Number) this.transform.invoke(obj, obj2)).intValue();
            default:
                kr.c_2.o(this.transform, "$tmp0");
                return ((Number) this.transform.invoke(obj, obj2)).intValue();
        }
    }
}
