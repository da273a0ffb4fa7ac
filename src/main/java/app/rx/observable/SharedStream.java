/*
 * Wraps any Publisher in a shared upstream. The constructor routes the source through h1_2, i1_2
 * and m1_2 into a d1_2, which every operator and subscriber reads. Each operator wraps the current
 * upstream in another step and returns a new SharedStream carrying the same sharing strategy, so a
 * chain builds new layers and never changes an existing one. Static factories, merge and
 * combineLatest start from SharingStrategy.DEFAULT. toPublisher turns what flatMap, concatMap and
 * switchMap mappers return into publishers. Every subscribe variant ends in upstream.m with the
 * same onError and onComplete values.
 */
package app.rx.observable;

import app.course.z_2;

import app.rx.factory.Observables;
import app.rxview.ObservableDispatch;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.core.Scheduler;

import vq.f_2;

import yq.d1_2;
import yq.h1_2;
import yq.i1_2;
import yq.k0_2;
import yq.m1_2;
import yq.n1_2;
import yq.p_2;
import yq.q0_2;
import yq.s_2;
import yq.w_2;

public final class SharedStream<T> {
    public static final int $stable;
    /** The buffer size the callers' operators pass (Flowable.bufferSize()). */
    public static final int DEFAULT_BUFFER = Flowable.bufferSize(), BUFFER_SIZE = DEFAULT_BUFFER;
    /**
     * Passed unchanged to every stream an operator derives, so one strategy governs a whole chain.
     */
    public final SharingStrategy sharingStrategy;
    /**
     * The one object that all subscribers and derived streams attach to.
     */
    public final d1_2<T> upstream;

    static {
        $stable = 0;
        // Built only when the class is initialised; the instance is not kept.
        new Observables(10, 0);
    }

    /**
     * Each construction makes its own h1_2 buffer and connection reference, so two SharedStreams
     * over one Publisher share neither.
     */
    public SharedStream(Publisher<T> flowable, SharingStrategy sharingStrategy) {
        kr.c_2.o(sharingStrategy, "sharingStrategy");
        this.sharingStrategy = sharingStrategy;
        io.reactivex.rxjava3.internal.functions.c_2.b(1, "bufferSize");
        h1_2 buffer = new h1_2();
        int bufferLimit = m1_2.f;
        // The same reference goes to both i1_2 and m1_2, so both see one connection slot.
        AtomicReference reference = new AtomicReference<>();
        i1_2 connection = new i1_2(reference, buffer);
        m1_2 replay = new m1_2(connection, pq.d_2.from(flowable), reference, buffer);
        this.upstream = new d1_2(replay);
    }

    /** The shared flowable itself. */
    public final d1_2<T> toFlowable() {
        return this.upstream;
    }

    /** The stream's items as the flowable it shares. */
    public final d1_2<T> getSource() {
        return this.upstream;
    }

    public final ObservableDispatch asObservable() {
        d1_2 upstream = this.upstream;
        upstream.getClass();
        return new ObservableDispatch(5, upstream);
    }

    /**
     * Hands the delay, unit and scheduler to p_2 around the upstream; the result gets its own
     * shared layer.
     */
    public final SharedStream<T> debounce(long l, TimeUnit unit, Scheduler scheduler) {
        kr.c_2.o(unit, "unit");
        kr.c_2.o(scheduler, "scheduler");
        d1_2 upstream = this.upstream;
        upstream.getClass();
        return new SharedStream(new p_2(upstream, l, unit, scheduler), this.sharingStrategy);
    }

    /** The stream delivered on the main thread, as a screen drives its views from it. */
    public final SharedStream<T> asDriver() {
        return new SharedStream<>(Flowable.fromPublisher(upstream).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), sharingStrategy);
    }

    public final SharedStream<T> distinctUntilChanged() {
        d1_2 upstream = this.upstream;
        upstream.getClass();
        eq.c_2 keySelector = io.reactivex.rxjava3.internal.functions.c_2.a;
        Objects.requireNonNull(keySelector, "keySelector is null");
        // Step s_2 in mode 0 takes a key selector and a second value from the internal functions
        // class; withLatestFrom reuses s_2 in mode 1.
        return new SharedStream(new s_2(upstream, keySelector, io.reactivex.rxjava3.internal.functions.c_2.f, 0), this.sharingStrategy);
    }

    public final SharedStream<T> doOnNext(Function1<? super T, ?> onNext) {
        kr.c_2.o(onNext, "onNext");
        // Only the side effect matters: the Kotlin function's return value is dropped for each
        // item.
        io.reactivex.rxjava3.functions.Consumer<T> actionConsumer = onNext::invoke;
        return new SharedStream(this.upstream.f(actionConsumer), this.sharingStrategy);
    }

    /** The stream handed through a step that builds the next stream from it (as compose does). */
    public final <R> SharedStream<R> transform(Function1<? super SharedStream<T>, ? extends SharedStream<R>> transformer) {
        return transformer.invoke(this);
    }

    /** doOnNext under the name Kotlin callers use. */
    public final SharedStream<T> onEach(Function1<? super T, ?> onNext) {
        return doOnNext(onNext);
    }

    /**
     * Passes c_2.d from the internal functions class where the other variants pass a caller's
     * onNext.
     */
    public final cr.c_2 subscribe() {
        pq.d_2 upstream = this.upstream;
        upstream.getClass();
        z_2 onError = io.reactivex.rxjava3.internal.functions.c_2.e;
        hm.a_2 onComplete = io.reactivex.rxjava3.internal.functions.c_2.c;
        return (cr.c_2) upstream.m(io.reactivex.rxjava3.internal.functions.c_2.d, onError, onComplete);
    }

    /**
     * Adapts the Kotlin onNext to an RxJava Consumer; whatever it returns is discarded.
     */
    public final cr.c_2 subscribeOnNext(Function1<? super T, ?> onNext) {
        io.reactivex.rxjava3.functions.Consumer<T> actionConsumer = onNext::invoke;
        z_2 onError = io.reactivex.rxjava3.internal.functions.c_2.e;
        hm.a_2 onComplete = io.reactivex.rxjava3.internal.functions.c_2.c;
        return (cr.c_2) this.upstream.m(actionConsumer, onError, onComplete);
    }

    /** subscribe with onNext under the names its callers use (f, subscribeWith, subscribeBy). */
    public final cr.c_2 subscribe(Function1<? super T, ?> onNext) {
        return subscribeOnNext(onNext);
    }

    public final Disposable f(Function1<? super T, ?> onNext) {
        return subscribeOnNext(onNext);
    }

    public final cr.c_2 subscribeWith(Function1<? super T, ?> onNext) {
        return subscribeOnNext(onNext);
    }

    public final Disposable subscribeBy(Function1<? super T, ?> onNext) {
        return subscribeOnNext(onNext);
    }

    /**
     * Alias of the no-argument subscribe.
     */
    public final Disposable e() {
        return subscribe();
    }

    /** switchMap under its obfuscated name. */
    public final SharedStream k(Function1<? super T, ?> mapper) {
        return switchMap(mapper);
    }

    /**
     * Alias of startWith, so it carries the same argument rules.
     */
    public final SharedStream<T> startWithItem(T item) {
        return startWith(item);
    }

    /**
     * The factories below take no strategy of their own and always use SharingStrategy.DEFAULT.
     */
    public static <T> SharedStream<T> just(T item) {
        return new SharedStream<>(Flowable.just(item), SharingStrategy.DEFAULT);
    }

    public static <T> SharedStream<T> empty() {
        return new SharedStream<>(Flowable.<T>empty(), SharingStrategy.DEFAULT);
    }

    @SafeVarargs
    public static <T> SharedStream<T> merge(SharedStream<? extends T>... streams) {
        // Each stream contributes its shared upstream, cast to Flowable; an empty array merges
        // into a stream that completes at once.
        Flowable<T>[] sources = new Flowable[streams.length];
        for (int i = 0; i < streams.length; i++) {
            sources[i] = (Flowable<T>) streams[i].upstream;
        }
        return new SharedStream<>(Flowable.mergeArray(sources), SharingStrategy.DEFAULT);
    }

    /** The items of all the streams in the list, as they come. */
    public static <T> SharedStream<T> mergeAll(java.util.List<? extends SharedStream<? extends T>> streams) {
        return merge(streams.toArray(new SharedStream[0]));
    }

    /**
     * Emits nothing until each input has emitted at least once, then emits again on every new item
     * from either input, combining the latest value of each.
     */
    public static <A, B, R> SharedStream<R> combineLatest(SharedStream<A> a, SharedStream<B> b, Function2<? super A, ? super B, ? extends R> combiner) {
        return new SharedStream<>(Flowable.combineLatest(a.upstream, b.upstream, combiner::invoke), SharingStrategy.DEFAULT);
    }

    public static <A, B, C, R> SharedStream<R> combineLatest(SharedStream<A> a, SharedStream<B> b, SharedStream<C> c, Function3<? super A, ? super B, ? super C, ? extends R> combiner) {
        return new SharedStream<>(Flowable.combineLatest(a.upstream, b.upstream, c.upstream, combiner::invoke), SharingStrategy.DEFAULT);
    }

    public static <A, B, C, D, R> SharedStream<R> combineLatest(SharedStream<A> a, SharedStream<B> b, SharedStream<C> c, SharedStream<D> d, Function4<? super A, ? super B, ? super C, ? super D, ? extends R> combiner) {
        return new SharedStream<>(Flowable.combineLatest(a.upstream, b.upstream, c.upstream, d.upstream, combiner::invoke), SharingStrategy.DEFAULT);
    }

    public final SharedStream<T> filter(Function1<? super T, ?> predicate) {
        // The Kotlin predicate is wrapped as a type-2 ResultPredicate, whose test casts and
        // unboxes the Boolean result; yq.z_2 in mode 0 applies it.
        ResultPredicate resultPredicate = new ResultPredicate(o -> (Boolean) predicate.invoke((T) o));
        d1_2 upstream = this.upstream;
        upstream.getClass();
        return new SharedStream(new yq.z_2(upstream, resultPredicate, 0), this.sharingStrategy);
    }

    public final SharedStream flatMap(Function1<? super T, ?> mapper) {
        // Each item's mapper result goes through toPublisher, so the mapper may return a
        // SharedStream, an ObservableSource or a Publisher; pq.d_2.a fills both size arguments of
        // g.
        io.reactivex.rxjava3.functions.Function<T, Publisher> mappingFunction = it -> toPublisher(mapper.invoke(it));
        int bufferSize = pq.d_2.a;
        return new SharedStream(this.upstream.g(mappingFunction, bufferSize, bufferSize), this.sharingStrategy);
    }

    /** The mapped streams' items, each stream run to its end before the next starts. */
    public final SharedStream concatMap(Function1<? super T, ?> mapper) {
        return new SharedStream(this.upstream.concatMap(it -> toPublisher(mapper.invoke(it))), this.sharingStrategy);
    }

    /** The stream itself: its subscribers already share one upstream. */
    public final SharedStream<T> share() {
        return this;
    }

    public final <R> SharedStream<R> map(Function1<? super T, ? extends R> mapper) {
        // As in any RxJava stream, the mapper must not return null; k0_2 in mode 0 applies it to
        // each item.
        io.reactivex.rxjava3.functions.Function<T, R> mappingFunction = mapper::invoke;
        d1_2 upstream = this.upstream;
        upstream.getClass();
        return new SharedStream(new k0_2(upstream, mappingFunction, 0), this.sharingStrategy);
    }

    public final SharedStream<T> startWith(T item) {
        kr.c_2.o(item, "item");
        pq.d_2 flowable = this.upstream.l(item);
        kr.c_2.n(flowable, "source.startWithItem(item)");
        return new SharedStream(flowable, this.sharingStrategy);
    }

    /**
     * Mapper results go through toPublisher as in flatMap, and q0_2 takes pq.d_2.a as its buffer
     * size.
     */
    public final SharedStream switchMap(Function1<? super T, ?> mapper) {
        io.reactivex.rxjava3.functions.Function<T, Publisher> mappingFunction = it -> toPublisher(mapper.invoke(it));
        d1_2 upstream = this.upstream;
        upstream.getClass();
        int bufferSize = pq.d_2.a;
        io.reactivex.rxjava3.internal.functions.c_2.b(bufferSize, "bufferSize");
        pq.d_2 flowable;
        // For an f_2 upstream the value is read once, when the stream is built: null gives w_2.b,
        // and any other value gives n1_2 over that single value.
        if ((Object) upstream instanceof f_2) {
            // a constant upstream is mapped directly
            Object value = ((f_2) (Object) upstream).get();
            flowable = value == null ? w_2.b : new n1_2(mappingFunction, value);
        } else {
            flowable = new q0_2(upstream, mappingFunction, bufferSize);
        }
        return new SharedStream(flowable, this.sharingStrategy);
    }

    public final <U, R> SharedStream<R> withLatestFrom(SharedStream<U> other, Function2<? super T, ? super U, ? extends R> combiner) {
        // The combiner is wrapped as a BiFunction with unchecked casts and handed to s_2 in mode
        // 1, along with the other stream's upstream.
        io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> biFunction = (first, second) -> combiner.invoke((T) first, (U) second);
        d1_2 upstream = this.upstream;
        upstream.getClass();
        d1_2 otherUpstream = other.upstream;
        Objects.requireNonNull(otherUpstream, "other is null");
        return new SharedStream(new s_2(upstream, biFunction, otherUpstream, 1), this.sharingStrategy);
    }

    /**
     * Conversion uses BackpressureStrategy.LATEST: if items 1, 2 and 3 arrive while a subscriber
     * is stalled, only 3 is kept for it.
     */
    public SharedStream(io.reactivex.rxjava3.core.Observable<T> observable) {
        this(observable.toFlowable(BackpressureStrategy.LATEST), SharingStrategy.DEFAULT);
    }
    /** What a flatMap or switchMap mapper returns, as a flowable: a stream's upstream, an observable (LATEST), or a publisher. */
    static Publisher toPublisher(Object source) {
        if (source instanceof SharedStream) {
            return ((SharedStream) source).upstream;
        }
        if (source instanceof io.reactivex.rxjava3.core.ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource) source).toFlowable(BackpressureStrategy.LATEST);
        }
        // Any other type is cast to Publisher, so a mapper that returns something else fails with
        // ClassCastException when that item is mapped.
        return (Publisher) source;
    }
}
