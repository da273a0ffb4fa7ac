package app.rx.observable;

import app.course.z_2;

import app.domain.users.ActionConsumer;
import app.reporting.ReportingUtils;
import app.rx.factory.Observables;
import app.rxview.ObservableDispatch;
import app.ui.base2.MappingFunction;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import pq.t_2;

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

/**
 * Wraps a flowable that is shared through m1_2 and d1_2. Every operator returns a new SharedStream
 * carrying the same sharingStrategy.
 */
public final class SharedStream {
    public static final int $stable;
    public final SharingStrategy sharingStrategy;
    public final d1_2 upstream;

    static {
        $stable = 0;
        new Observables(10, 0);
    }

    public SharedStream(pq.d_2 flowable, SharingStrategy sharingStrategy) {
        kr.c_2.o(sharingStrategy, "sharingStrategy");
        this.sharingStrategy = sharingStrategy;
        // The local names mark this as a single-slot buffer; the connection and the m1_2 share one
        // AtomicReference.
        io.reactivex.rxjava3.internal.functions.c_2.b(1, "bufferSize");
        h1_2 buffer = new h1_2();
        int bufferLimit = m1_2.f;
        AtomicReference reference = new AtomicReference<>();
        i1_2 connection = new i1_2(reference, buffer);
        m1_2 replay = new m1_2(connection, flowable, reference, buffer);
        // Operators below all start from this wrapper, so each chained step adds its own sharing
        // layer over the previous stream.
        this.upstream = new d1_2(replay);
    }

    /** The shared flowable itself. */
    public final d1_2 toFlowable() {
        return this.upstream;
    }

    public final ObservableDispatch asObservable() {
        d1_2 upstream = this.upstream;
        upstream.getClass();
        return new ObservableDispatch(5, upstream);
    }

    /**
     * unit and scheduler are checked for null before anything is built.
     */
    public final SharedStream debounce(long l, TimeUnit unit, t_2 scheduler) {
        kr.c_2.o(unit, "unit");
        kr.c_2.o(scheduler, "scheduler");
        d1_2 upstream = this.upstream;
        upstream.getClass();
        return new SharedStream(new p_2(upstream, l, unit, scheduler), this.sharingStrategy);
    }

    public final SharedStream distinctUntilChanged() {
        d1_2 upstream = this.upstream;
        upstream.getClass();
        eq.c_2 keySelector = io.reactivex.rxjava3.internal.functions.c_2.a;
        // Throws NullPointerException with this message if the key selector is absent.
        Objects.requireNonNull(keySelector, "keySelector is null");
        return new SharedStream(new s_2(upstream, keySelector, io.reactivex.rxjava3.internal.functions.c_2.f, 0), this.sharingStrategy);
    }

    public final SharedStream doOnNext(ps.b_2 onNext) {
        kr.c_2.o(onNext, "onNext");
        ActionConsumer actionConsumer = new ActionConsumer(onNext);
        return new SharedStream(this.upstream.f(actionConsumer), this.sharingStrategy);
    }

    /**
     * Subscribes with the default onNext, onError and onComplete from functions.c_2 and returns
     * the handle as cr.c_2.
     */
    public final cr.c_2 subscribe() {
        pq.d_2 upstream = this.upstream;
        upstream.getClass();
        z_2 onError = io.reactivex.rxjava3.internal.functions.c_2.e;
        hm.a_2 onComplete = io.reactivex.rxjava3.internal.functions.c_2.c;
        return (cr.c_2) upstream.m(io.reactivex.rxjava3.internal.functions.c_2.d, onError, onComplete);
    }

    /**
     * Only onNext is supplied; error and completion use the same defaults as subscribe().
     */
    public final cr.c_2 subscribeOnNext(ps.b_2 onNext) {
        ActionConsumer actionConsumer = new ActionConsumer(onNext);
        z_2 onError = io.reactivex.rxjava3.internal.functions.c_2.e;
        hm.a_2 onComplete = io.reactivex.rxjava3.internal.functions.c_2.c;
        return (cr.c_2) this.upstream.m(actionConsumer, onError, onComplete);
    }

    /**
     * The predicate is wrapped as a type 2 ResultPredicate, so it must return a Boolean.
     */
    public final SharedStream filter(ps.b_2 predicate) {
        ResultPredicate resultPredicate = new ResultPredicate(predicate);
        d1_2 upstream = this.upstream;
        upstream.getClass();
        return new SharedStream(new yq.z_2(upstream, resultPredicate, 0), this.sharingStrategy);
    }

    /**
     * pq.d_2.a is passed for both numeric limits.
     */
    public final SharedStream flatMap(ps.b_2 mapper) {
        MappingFunction mappingFunction = new MappingFunction(mapper, 3);
        int bufferSize = pq.d_2.a;
        return new SharedStream(this.upstream.g(mappingFunction, bufferSize, bufferSize), this.sharingStrategy);
    }

    public final SharedStream map(ps.b_2 mapper) {
        MappingFunction mappingFunction = new MappingFunction(2, mapper);
        d1_2 upstream = this.upstream;
        upstream.getClass();
        return new SharedStream(new k0_2(upstream, mappingFunction, 0), this.sharingStrategy);
    }

    /**
     * item must be non-null; it is placed ahead of the upstream's items.
     */
    public final SharedStream startWith(Object item) {
        kr.c_2.o(item, "item");
        pq.d_2 flowable = this.upstream.l(item);
        kr.c_2.n(flowable, "source.startWithItem(item)");
        return new SharedStream(flowable, this.sharingStrategy);
    }

    public final SharedStream switchMap(ps.b_2 mapper) {
        MappingFunction mappingFunction = new MappingFunction(mapper, 5);
        d1_2 upstream = this.upstream;
        upstream.getClass();
        int bufferSize = pq.d_2.a;
        io.reactivex.rxjava3.internal.functions.c_2.b(bufferSize, "bufferSize");
        pq.d_2 flowable;
        if ((Object) upstream instanceof f_2) {
            // a constant upstream is mapped directly
            Object value = ((f_2) (Object) upstream).get();
            flowable = value == null ? w_2.b : new n1_2(mappingFunction, value);
        } else {
            flowable = new q0_2(upstream, mappingFunction, bufferSize);
        }
        return new SharedStream(flowable, this.sharingStrategy);
    }

    /**
     * combiner.k receives each upstream item and an item from other. A null other upstream throws
     * NullPointerException.
     */
    public final SharedStream withLatestFrom(SharedStream other, ps.c_2 combiner) {
        tq.b_2 biFunction = (first, second) -> combiner.k(first, second);
        d1_2 upstream = this.upstream;
        upstream.getClass();
        d1_2 otherUpstream = other.upstream;
        Objects.requireNonNull(otherUpstream, "other is null");
        return new SharedStream(new s_2(upstream, biFunction, otherUpstream, 1), this.sharingStrategy);
    }

    /**
     * The observable is converted with LATEST backpressure and paired with
     * ReportingUtils.INSTANCE_J as its strategy.
     */
    public SharedStream(pq.l_2 observable) {
        this(observable.B(BackpressureStrategy.LATEST), ReportingUtils.INSTANCE_J);
    }
}
