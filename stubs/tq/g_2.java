// Stands in for RxJava 3's Predicate interface under its obfuscated name.
package tq;

import io.reactivex.rxjava3.functions.Predicate;

public interface g_2 extends Predicate<Object> {
}
