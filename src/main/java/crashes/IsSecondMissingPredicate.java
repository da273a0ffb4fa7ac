/*
 * Predicate over a Pair2. It returns TRUE when the second element is null, as for a directory with
 * no found file, and FALSE otherwise.
 */
package crashes;

import base.Pair2;

import functions.Callback1;

import lambdas.LambdaBase;

public final class IsSecondMissingPredicate extends LambdaBase implements Callback1 {
    public static final IsSecondMissingPredicate INSTANCE = new IsSecondMissingPredicate();

    public IsSecondMissingPredicate() {
        super(1);
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        return Boolean.valueOf(pair.second == null);
    }
}
