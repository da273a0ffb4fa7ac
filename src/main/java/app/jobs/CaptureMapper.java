/*
 * Function object that casts its argument to ConfigProvider, rejects a null provider through the
 * parameter check, and returns its capture handle flag; INSTANCE is the shared instance.
 */
package app.jobs;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import lambdas.LambdaBase;

public final class CaptureMapper extends LambdaBase implements ErrorMapper {
    public static final CaptureMapper INSTANCE = new CaptureMapper();

    public CaptureMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ConfigProvider configProvider = (ConfigProvider) o;
        Intrinsics.checkNotNullParameter(configProvider, "provider");
        return configProvider.getCaptureHandle();
    }
}
