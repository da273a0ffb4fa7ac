package crashes;

import base.Pair2;

import functions.OneArgFunction;

import lambdas.BaseLambda;

/**
 * True when the pair's second value is null, the same condition DeleteFileAction deletes on.
 */
public final class IsSecondMissingPredicate extends BaseLambda implements OneArgFunction {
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
