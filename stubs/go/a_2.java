// Stands in for an obfuscated Kotlin lambda handed to kf.a_2.q (its argument is the unused continuation): it passes each result on unchanged.
package go;

import io.reactivex.rxjava3.functions.Function;

public final class a_2 implements Function<Object, Object> {
    public a_2(Object continuation) {
    }

    @Override
    public Object apply(Object result) {
        return result;
    }
}
