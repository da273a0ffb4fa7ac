package factory;

import hangs.FatalHangsConfigParser;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

/**
 * A zero-argument factory that builds a new FatalHangsConfigParser on every invoke call.
 */
public final class ConfigFactory extends LambdaBase implements Function0 {
    public static final ConfigFactory instance = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override // ps.Function0
    public final Object invoke() {
        return new FatalHangsConfigParser();
    }
}
