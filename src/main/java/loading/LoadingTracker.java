package loading;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Whether a task it tracks is running: true from the first start until every tracked task has ended. */
public final class LoadingTracker extends Observable<Boolean> {
    private final BehaviorSubject<Integer> running = BehaviorSubject.createDefault(0);

    /** The task, counted as running from subscription to its end or disposal. */
    public <T> Observable<T> track(Observable<T> task) {
        return task.doOnSubscribe(d -> change(1)).doFinally(() -> change(-1));
    }

    private synchronized void change(int delta) {
        running.onNext(running.getValue() + delta);
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        running.map(count -> count > 0).distinctUntilChanged().subscribe(observer);
    }
}
