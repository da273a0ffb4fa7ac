// Stands in for RxJava 3's Function interface under its obfuscated name.
package tq;

import io.reactivex.rxjava3.functions.Function;

public interface f_2 extends Function<Object, Object> {
}
