package factory;

import components.ComponentHolder;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

/**
 * A zero-argument factory that builds a new ComponentHolder on every invoke call.
 */
public final class ComponentFactory extends LambdaBase implements Function0 {
    public static final ComponentFactory instance = new ComponentFactory();

    public ComponentFactory() {
        super(0);
    }

    @Override // ps.Function0
    public final Object invoke() {
        return new ComponentHolder();
    }
}
