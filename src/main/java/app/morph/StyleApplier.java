package app.morph;

import android.content.Context;

/**
 * Acts on a MorphStyle with a context. Composites call appliers in order.
 */
public interface StyleApplier {

    void apply(MorphStyle style, Context context);

    /** This applier, then the other one (SessionsAdapter's row styles). */
    default CompositeStyleApplier combine(StyleApplier other) {
        return new CompositeStyleApplier(this, other);
    }

}
