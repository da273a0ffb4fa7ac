// Stands in for RxJava 3's Supplier interface under its obfuscated name.
package tq;

import io.reactivex.rxjava3.functions.Supplier;

public interface h_2 extends Supplier<Object> {
}
