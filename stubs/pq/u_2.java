// Stands in for RxJava 3's Single under its obfuscated name: b(observer) is subscribe.
package pq;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public abstract class u_2<T> extends Single<T> implements w_2<T> {

    public final void b(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
