/*
 * A Provider whose get reads the Context held by a ContextSupplier on each call and returns it as
 * an Object.
 */
package app.support.util;

import android.content.Context;

import inject.Provider;

public final class ContextProvider implements Provider {

    public final ContextSupplier source;

    public ContextProvider(ContextSupplier source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Context context = source.context;
        // A null context throws a NullPointerException at once, so get never returns null.
        if (context == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }
        return context;
    }
}
