// Stands in for obfuscated library helpers under one name: m turns a flag into an observable that emits once when it is set (hands on to RxJava's Observable).
package kf;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public final class a_2 {
    public static rb.a_2<Unit> m(boolean flag) {
        return new rb.a_2<>(flag ? Observable.just(Unit.INSTANCE) : Observable.<Unit>empty());
    }
}
