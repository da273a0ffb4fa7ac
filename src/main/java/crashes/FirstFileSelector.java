/*
 * Maps a Pair2 back to its first element as a File and drops the second, for example turning (dir,
 * null) back into dir.
 */
package crashes;

import base.Pair2;

import functions.Callback1;

import java.io.File;

import lambdas.LambdaBase;

public final class FirstFileSelector extends LambdaBase implements Callback1 {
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
