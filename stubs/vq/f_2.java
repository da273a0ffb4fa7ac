// Stands in for RxJava 3's ScalarSupplier (a source of one constant item) under its obfuscated name.
package vq;

import io.reactivex.rxjava3.operators.ScalarSupplier;

public interface f_2 extends ScalarSupplier<Object> {
}
