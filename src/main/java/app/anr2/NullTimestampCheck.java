/*
 * Predicate over a Pair that answers TRUE exactly when the pair's second element is null; one
 * shared instance is provided.
 */
package app.anr2;

import app.kotlin.checks.Intrinsics;
import kotlin.Pair;
import functions.ErrorMapper;
import lambdas.LambdaBase;

public final class NullTimestampCheck extends LambdaBase implements ErrorMapper {
    public static final NullTimestampCheck instance = new NullTimestampCheck();

    public NullTimestampCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Pair fails with a ClassCastException before the null test.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        if (pair.getSecond() == null) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
