/*
 * Builder step that leaves its StringBuilder untouched. After casting its argument and running the
 * parameter check, it returns Unit. This lets callers pass it wherever a builder action is
 * expected but no text should be added.
 */
package app.crash;

import kotlin.Unit;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class NoOpBuilderAction extends LambdaBase implements ErrorMapper {

    public static final NoOpBuilderAction INSTANCE = new NoOpBuilderAction();

    public NoOpBuilderAction() {
        super(1);
    }

    @Override // ps.ErrorMapper
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((StringBuilder) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
