// Stands in for RxJava 3's BiFunction interface under its obfuscated name.
package tq;

import io.reactivex.rxjava3.functions.BiFunction;

public interface b_2 extends BiFunction<Object, Object, Object> {
}
