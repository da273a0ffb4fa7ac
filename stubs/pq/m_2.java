// Stands in for RxJava 3's ObservableEmitter under its obfuscated name.
package pq;

import io.reactivex.rxjava3.core.ObservableEmitter;

public interface m_2 extends ObservableEmitter<Object> {
}
