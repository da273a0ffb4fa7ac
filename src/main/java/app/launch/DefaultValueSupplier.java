package app.launch;

import app.config.FileIo;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

/**
 * One shared instance. Each invoke returns FileIo.appLaunchStore() at the moment of the call.
 */
public final class DefaultValueSupplier extends LambdaBase implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return FileIo.appLaunchStore();
    }
}
