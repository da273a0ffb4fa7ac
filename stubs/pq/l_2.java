// Stands in for RxJava 3's Observable under its obfuscated name: the obfuscated operator names hand on to RxJava's operators.
package pq;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Calls;
import io.reactivex.rxjava3.internal.operators.observable.a_2;
import io.reactivex.rxjava3.internal.operators.observable.k0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.reactivex.rxjava3.internal.operators.observable.s_2;
import java.util.concurrent.TimeUnit;

public abstract class l_2<T> extends Observable<T> {

    /** subscribe(observer), under the name the code calls. */
    public void a(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** The RxJava observable that does the work of an obfuscated source. */
    public static Observable of(Object source) {
        return source instanceof Observable ? (Observable) source : Observable.wrap((ObservableSource) source);
    }

    public static l_2 from(Observable observable) {
        return observable instanceof l_2 ? (l_2) observable : new Wrapped(observable);
    }

    public static k0_2 n(Object item) {
        return new k0_2(item);
    }

    public static l_2 o(Iterable iterable) {
        return from(Observable.fromIterable(iterable));
    }

    public static s_2 b(ObservableSource first, ObservableSource second) {
        return new s_2(Observable.fromArray(first, second), null, 1);
    }

    public static l_2 p(ObservableSource first, ObservableSource second) {
        return from(Observable.merge(first, second));
    }

    public static l_2 i(Throwable error) {
        return from(Observable.error(error));
    }

    public static l_2 m(long period, TimeUnit unit) {
        return from(Observable.interval(period, unit));
    }

    /** hide(): the source as a plain observable, so callers cannot reach it. */
    @SuppressWarnings("unchecked")
    public final l_2<T> r() {
        return from(hide());
    }

    /** toFlowable with the given backpressure. */
    public final d_2<T> B(io.reactivex.rxjava3.core.BackpressureStrategy strategy) {
        return d_2.from(toFlowable(strategy));
    }

    @SuppressWarnings("unchecked")
    public final l_2<T> x(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** subscribeOn under the name the SCORM page's loader calls. */
    public final l_2<T> runOn(Scheduler scheduler) {
        return x(scheduler);
    }

    public final o0_2 q(Scheduler scheduler) {
        return new o0_2(this, scheduler);
    }

    public final s_2 k(Object mapper) {
        return new s_2(this, mapper, 0);
    }

    /** doOnEach(onNext, onError, onComplete, onAfterTerminate), which RxJava keeps to itself: an ObservableDoOnEach. */
    public final s_2 doOnEach(io.reactivex.rxjava3.functions.Consumer onNext, io.reactivex.rxjava3.functions.Consumer onError,
            io.reactivex.rxjava3.functions.Action onComplete, io.reactivex.rxjava3.functions.Action onAfterTerminate) {
        return new s_2(this, onNext, onError, onComplete, onAfterTerminate);
    }

    /** doOnError (its one caller, DomainManager.switchBranch, hands it a Consumer of the error): an ObservableDoOnEach. */
    public final s_2 g(Object onError) {
        return new s_2(this, value -> { }, Calls.consumer(onError), () -> { }, () -> { });
    }

    /** A Kotlin lambda's values that are not null (its one caller, SharedFilesFragment, maps each state to its retry
     * action, null for the others, and feeds the actions on): Kotlin's mapNotNull, as RxJava writes it. */
    public final l_2 h(kotlin.jvm.functions.Function1<? super T, ?> mapper) {
        return from(flatMapMaybe(item -> {
            Object value = mapper.invoke(item);
            return value == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(value);
        }));
    }

    /** doOnNext: its callers (LoginPipelineStep, StateConsumer, CourseAction, RecentSearchHandler) hand a Consumer. */
    public final s_2 h(Object onNext) {
        return new s_2(this, Calls.consumer(onNext), error -> { }, () -> { }, () -> { });
    }

    /** onErrorReturn: the value the mapper makes of the error, then the end. */
    @SuppressWarnings("unchecked")
    public final l_2<T> s(Object errorMapper) {
        return from(onErrorReturn((io.reactivex.rxjava3.functions.Function) Calls.function(errorMapper)));
    }

    /** subscribeOn (the overload of s that takes a scheduler). */
    public final l_2<T> s(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** switchMap: its one caller (LoginFragment) hands LoginPipelineStep after h has done its Consumer part; the mapper
     * (armAndSubscribe) sets the loading flag and yields the button's morph, which the result's morph back then ends. */
    public final s_2 y(Object mapper) {
        return new s_2(this, mapper, 2);
    }

    public final a_2 A() {
        return new a_2(this);
    }

    public final Disposable t(Object onNext) {
        return subscribe(Calls.consumer(onNext));
    }

    public final Disposable u(Object onNext, Object onError) {
        return subscribe(Calls.consumer(onNext), (io.reactivex.rxjava3.functions.Consumer) Calls.consumer(onError));
    }

    public final Disposable v(Object onNext, Object onError, Object onComplete) {
        return subscribe(Calls.consumer(onNext), (io.reactivex.rxjava3.functions.Consumer) Calls.consumer(onError), Calls.action(onComplete));
    }

    static final class Wrapped<T> extends l_2<T> {
        final Observable<T> source;

        Wrapped(Observable<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
