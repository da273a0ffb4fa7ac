// Stands in for RxJava 3's SingleFromCallable under its obfuscated name: a Single of the callable's result, handing on to Single.fromCallable.
package io.reactivex.rxjava3.internal.operators.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

public final class a_2 extends Single<Object> {
    public final Callable<?> callable;

    public a_2(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.<Object>fromCallable(callable::call).subscribe(observer);
    }
}
