package app.support.util;

import android.content.Context;

import common.InstanceProvider;

public final class ContextProvider implements InstanceProvider {

    public final ContextSupplier source;

    public ContextProvider(ContextSupplier source) {
        this.source = source;
    }

    @Override
    public final Object provide() {
        Context context = source.context;
        // A null context fails here with an explicit message, rather than reaching consumers that
        // expect a non-null value.
        if (context == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method"
            );
        }
        return context;
    }
}
