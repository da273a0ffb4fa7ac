// Stands in for RxJava 3's Observable sources under an invented name, picked by kind: 0 Observable.create of an
// emitter source, 1 Observable.just of the value, 2 Observable.error of the supplied error.
package tasks;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.observable.i_2;

import reactive.ScreenshotTask;
import sources.EmitterSource;

public final class ResultTask extends ScreenshotTask {
    public ResultTask(int kind, Object source) {
        super(create(kind, source));
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> create(int kind, Object source) {
        switch (kind) {
            case 0:
                return Observable.create(emitter -> ((EmitterSource) source).subscribe(new i_2(emitter)));
            case 1:
                return Observable.just(source);
            default:
                return Observable.error((Supplier<Throwable>) source);
        }
    }
}
