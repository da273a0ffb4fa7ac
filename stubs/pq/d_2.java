// Stands in for RxJava 3's Flowable under its obfuscated name: the obfuscated operator names hand on to RxJava's operators.
package pq;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class d_2<T> extends Flowable<T> {
    /** Flowable.bufferSize(). */
    public static final int a = Flowable.bufferSize();

    public static d_2 from(Publisher source) {
        return source instanceof d_2 ? (d_2) source : new Wrapped(Flowable.fromPublisher(source));
    }

    /** doOnNext. */
    public final d_2 f(Consumer onNext) {
        return from(doOnNext(onNext));
    }

    /** flatMap with its concurrency and buffer size. */
    public final d_2 g(Function mapper, int maxConcurrency, int bufferSize) {
        return from(flatMap(mapper, false, maxConcurrency, bufferSize));
    }

    /** publish. */
    public final yq.a1_2 k() {
        return new yq.a1_2(publish());
    }

    /** startWithItem. */
    public final d_2 l(Object item) {
        return from(startWithItem((T) item));
    }

    /** subscribe(onNext, onError, onComplete); the handle is a cr.c_2. */
    public final Disposable m(Consumer onNext, Consumer onError, Action onComplete) {
        cr.c_2 subscriber = new cr.c_2(onNext, onError, onComplete);
        subscribe(subscriber);
        return subscriber;
    }

    /** An obfuscated operator whose work a RxJava flowable does. */
    public static class Wrapped<T> extends d_2<T> {
        final Flowable<T> source;

        public Wrapped(Flowable<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> subscriber) {
            source.subscribe(subscriber);
        }
    }
}
