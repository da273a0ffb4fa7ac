// Stands in for RxJava 3's Observable operators under an invented name, picked by kind: 1 maps each item through
// the function (Observable.map).
package tasks;

import io.reactivex.rxjava3.functions.Function;

import reactive.ScreenshotTask;

public final class ChainedTask extends ScreenshotTask {
    @SuppressWarnings("unchecked")
    public ChainedTask(ScreenshotTask source, Object function, int kind) {
        super(source.observable.map((Function<Object, Object>) function));
    }
}
