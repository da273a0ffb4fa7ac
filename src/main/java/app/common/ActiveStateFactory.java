/*
 * Supplies a new RegistryEntry on every invocation, through one shared instance that can serve
 * wherever a no-argument function is expected.
 */
package app.common;

import app.event.RegistryEntry;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ActiveStateFactory extends LambdaBase implements Function0 {
    public static final ActiveStateFactory instance = new ActiveStateFactory();

    public ActiveStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RegistryEntry();
    }
}
