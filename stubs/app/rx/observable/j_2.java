// Stands in for RxJava 3's ObservableSource under an obfuscated name (rb.a_2 is one); RxJava operators take it.
package app.rx.observable;

import io.reactivex.rxjava3.core.ObservableSource;

public interface j_2<T> extends ObservableSource<T> {
}
