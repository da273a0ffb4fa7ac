package di;

import com.instabug.library.InstabugCore;

import functions.ValueProvider;

/** Gives the application context the SDK was started with (null before it starts). */
public final class ContextSupplier implements ValueProvider {
    public static final ContextSupplier INSTANCE = new ContextSupplier();

    private ContextSupplier() {
    }

    @Override
    public Object create() {
        return InstabugCore.getApplicationContext();
    }
}
