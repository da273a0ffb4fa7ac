package crashes;

import base.Pair2;

import functions.OneArgFunction;

import java.io.File;

import lambdas.BaseLambda;

/**
 * Maps a pair back to its first value, the scanned file.
 */
public final class FirstFileSelector extends BaseLambda implements OneArgFunction {
    public static final FirstFileSelector INSTANCE = new FirstFileSelector();

    public FirstFileSelector() {
        super(1);
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        return (File) pair.first;
    }
}
