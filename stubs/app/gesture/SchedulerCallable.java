// Stands in for RxAndroid's main-thread scheduler callable (kind 3, which app.scheduler.Schedulers resolves at load) under the name the code calls; hands on to AndroidSchedulers.
package app.gesture;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable<Object> {
    public final int kind;

    public SchedulerCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return AndroidSchedulers.mainThread();
    }
}
