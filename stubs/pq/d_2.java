// Stands in for RxJava 3's Flowable under its obfuscated name: the obfuscated operator names hand on to RxJava's operators.
package pq;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class d_2<T> extends Flowable<T> {
    /** Flowable.bufferSize(). */
    public static final int a = Flowable.bufferSize();

    public static d_2 from(Publisher source) {
        return source instanceof d_2 ? (d_2) source : new Wrapped(Flowable.fromPublisher(source));
    }

    /** create, as an obfuscated flowable. */
    public static <T> d_2<T> create(FlowableOnSubscribe<T> source, BackpressureStrategy mode) {
        return from(Flowable.create(source, mode));
    }

    /** combineLatest of three sources, as an obfuscated flowable. */
    public static <T1, T2, T3, R> d_2<R> combineLatest(Publisher<? extends T1> source1, Publisher<? extends T2> source2,
            Publisher<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return from(Flowable.combineLatest(source1, source2, source3, combiner));
    }

    /** subscribe(subscriber). */
    public final void a(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }

    /** subscribeOn. */
    public final d_2<T> p(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** observeOn. */
    public final d_2<T> j(Scheduler scheduler) {
        return from(observeOn(scheduler));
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
