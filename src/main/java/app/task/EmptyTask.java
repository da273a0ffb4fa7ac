package app.task;

import app.taskapi.Task;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/** A task with no work: it completes at once. */
public final class EmptyTask extends Task {
    public static final EmptyTask instance = new EmptyTask();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
