package crashes;

import base.ValuePair;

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
        ValuePair pair = (ValuePair) obj;
        return (File) pair.first;
    }
}
