// Stands in for RxJava 3's Consumer interface under its obfuscated name.
package tq;

import io.reactivex.rxjava3.functions.Consumer;

public interface d_2 extends Consumer<Object> {
}
