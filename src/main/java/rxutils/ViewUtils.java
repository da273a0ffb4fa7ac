package rxutils;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;

/** Stream steps of the report screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Hands an error of the stream to the handler and ends the stream quietly instead. */
    public static <T> Observable<T> withErrorHandler(Observable<T> source, Function1<? super Throwable, ?> handler) {
        return source.onErrorResumeNext(error -> {
            handler.invoke(error);
            return Observable.empty();
        });
    }
}
