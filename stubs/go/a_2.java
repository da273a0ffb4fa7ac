// Stands in for an obfuscated Kotlin lambda handed to kf.a_2.q (its argument is the unused continuation): it gives the loaded
// result's value (the page loader emits an optional.Optional of the page's URL; UnitViewModel.setResult takes the URL).
package go;

import io.reactivex.rxjava3.functions.Function;

public final class a_2 implements Function<Object, Object> {
    public a_2(Object continuation) {
    }

    @Override
    public Object apply(Object result) {
        return result instanceof optional.Optional ? ((optional.Optional<?>) result).value : result;
    }
}
