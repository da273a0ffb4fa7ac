/*
 * Line predicate that is false for an end marker such as "----- end 1234 -----" and true for every
 * other line.
 */
package app.anr2;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import kotlin.text.Regex;

public final class NonTraceEndLineFilter extends lambdas.LambdaBase implements ErrorMapper {
    public static final NonTraceEndLineFilter INSTANCE = new NonTraceEndLineFilter();

    public NonTraceEndLineFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object v1) {
        String it = (String) v1;
        Intrinsics.checkParameter(it, "line");
        return !new Regex("----- end \\d* -----").containsMatchIn(it);
    }
}
