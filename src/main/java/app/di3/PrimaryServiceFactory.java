/*
 * Supplies a new PrimaryService each time invoke runs; ServiceRegistry wraps the shared INSTANCE
 * in a LazyValue to build primaryLazy.
 */
package app.di3;

import pj.PrimaryService;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class PrimaryServiceFactory extends LambdaBase implements Function0 {
    public static final PrimaryServiceFactory INSTANCE = new PrimaryServiceFactory();

    public PrimaryServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PrimaryService();
    }
}
