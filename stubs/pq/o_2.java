// Stands in for RxJava 3's ObservableSource under its obfuscated name: a(observer) is subscribe.
package pq;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public interface o_2<T> extends ObservableSource<T> {

    default void a(Observer<? super T> observer) {
        subscribe(observer);
    }
}
