/*
 * Chains two StyleApplier instances so that apply runs first, then second, on the same style and
 * context.
 */
package app.morph;

import android.content.Context;

public final class CompositeStyleApplier implements StyleApplier {

    public final StyleApplier first;
    public final StyleApplier second;

    public CompositeStyleApplier(StyleApplier first, StyleApplier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void apply(MorphStyle style, Context context) {
        first.apply(style, context);
        // Because second runs later, it can overwrite anything first set.
        second.apply(style, context);
    }

}
