// Stands in for RxJava 3's Observable under the name the screenshot code chains: each step hands on to the
// Observable it holds and gives the next step under the same name.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

public class ScreenshotTask {
    public final Observable<Object> observable;

    public ScreenshotTask(Observable<Object> observable) {
        this.observable = observable;
    }

    public ScreenshotTask subscribeOn(Scheduler scheduler) {
        return new ScreenshotTask(observable.subscribeOn(scheduler));
    }

    public ScreenshotTask observeOn(Scheduler scheduler) {
        return new ScreenshotTask(observable.observeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public ScreenshotTask flatMap(Function mapper) {
        return new ScreenshotTask(observable.flatMap((Function<Object, ObservableSource<Object>>) mapper));
    }
}
