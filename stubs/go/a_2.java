// Stands in for an obfuscated Kotlin lambda handed to kf.a_2.q (its argument is the unused continuation): it gives the loaded
// result as it is (the page loader emits an optional.Optional of the page's URL, which UnitStateLambda 4 loads into the unit's
// web view once configured).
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
