/*
 * Line predicate that is true when a line holds a DALVIK THREADS header with any digits in
 * parentheses, e.g. "DALVIK THREADS (12):" or even "DALVIK THREADS ():".
 */
package app.anr2;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import kotlin.text.Regex;

public final class DalvikThreadsLinePredicate extends lambdas.LambdaBase implements ErrorMapper {
    public static final DalvikThreadsLinePredicate INSTANCE = new DalvikThreadsLinePredicate();

    public DalvikThreadsLinePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object v1) {
        String it = (String) v1;
        Intrinsics.checkParameter(it, "line");
        // The regex is compiled on every call and may match anywhere in the line, not only at its
        // start.
        return new Regex("DALVIK THREADS \\(\\d*\\):").containsMatchIn(it);
    }
}
