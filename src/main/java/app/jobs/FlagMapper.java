/*
 * Function object that casts its argument to ConfigProvider, rejects a null provider, and returns
 * its isRecording flag boxed as a Boolean; INSTANCE is the shared instance.
 */
package app.jobs;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import lambdas.LambdaBase;

public final class FlagMapper extends LambdaBase implements ErrorMapper {
    public static final FlagMapper INSTANCE = new FlagMapper();

    public FlagMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ConfigProvider configProvider = (ConfigProvider) o;
        Intrinsics.checkNotNullParameter(configProvider, "provider");
        return configProvider.isRecording();
    }
}
