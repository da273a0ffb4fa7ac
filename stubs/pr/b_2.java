// Stands in for RxJava's Completable made from an action (kind 0, Completable.fromAction) under an obfuscated name;
// a subscribes the observer, handing on to RxJava 3.
package pr;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

public final class b_2 {
    public final int kind;
    public final Object source;

    public b_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public final void a(CompletableObserver observer) {
        Completable.fromAction((Action) source).subscribe(observer);
    }
}
