/*
 * Supplies a new SecondaryService each time invoke runs; ServiceRegistry wraps the shared INSTANCE
 * in a LazyValue to build secondaryLazy.
 */
package app.di3;

import pj.SecondaryService;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class SecondaryServiceFactory extends LambdaBase implements Function0 {
    public static final SecondaryServiceFactory INSTANCE = new SecondaryServiceFactory();

    public SecondaryServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SecondaryService();
    }
}
