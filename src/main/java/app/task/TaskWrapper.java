package app.task;

import app.taskapi.Task;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

/** Kind 0: a task whose work is the source's, run on each subscription. */
public final class TaskWrapper extends Task {
    public final int kind;
    public final Object source;

    public TaskWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.create((ObservableOnSubscribe<Object>) source).subscribe(observer);
    }
}
