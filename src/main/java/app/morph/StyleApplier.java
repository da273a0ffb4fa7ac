package app.morph;

import android.content.Context;

/**
 * Acts on a MorphStyle with a context. Composites call appliers in order.
 */
public interface StyleApplier {

    void apply(MorphStyle style, Context context);

}
