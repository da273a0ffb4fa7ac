// Stands in for RxJava 3's Function (as the identity key selector's type) under its obfuscated name.
package eq;

import io.reactivex.rxjava3.functions.Function;

public interface c_2 extends Function<Object, Object> {
}
