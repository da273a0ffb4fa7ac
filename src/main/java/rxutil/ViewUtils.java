package rxutil;

import java.util.concurrent.TimeUnit;

import app.rx.observable.SharedStream;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.jvm.functions.Function1;

/** Stream helpers of the screens: click throttling, a value in place of an error, a first value. */
public final class ViewUtils {
    /** Further clicks within this time of the first one are dropped. */
    private static final long CLICK_WINDOW_MS = 500L;

    private ViewUtils() {
    }

    public static <T> Observable<T> throttleClicks(ObservableSource<T> clicks) {
        return Observable.wrap(clicks).throttleFirst(CLICK_WINDOW_MS, TimeUnit.MILLISECONDS);
    }

    /** An error ends the stream with the default value. */
    public static <T> Observable<T> withDefault(ObservableSource<T> source, T defaultValue) {
        return Observable.wrap(source).onErrorReturnItem(defaultValue);
    }

    /** An error ends the stream with the mapper's value for it. */
    public static <T> Observable<T> mapWith(ObservableSource<T> source, Function1<Throwable, T> errorMapper) {
        return Observable.wrap(source).onErrorReturn(errorMapper::invoke);
    }

    public static <T> Observable<T> startWith(ObservableSource<T> source, T first) {
        return Observable.wrap(source).startWithItem(first);
    }

    /** As withDefault, for a shared stream. */
    public static <T> SharedStream<T> withDefault(SharedStream<T> source, T defaultValue) {
        return new SharedStream<>(Flowable.fromPublisher(source.toFlowable()).onErrorReturnItem(defaultValue), source.sharingStrategy);
    }

    /** As mapWith, as a shared stream. */
    public static <T> SharedStream<T> mapValues(ObservableSource<T> source, Function1<Throwable, T> errorMapper) {
        return new SharedStream<>(mapWith(source, errorMapper));
    }
}
