// Stand-in for the app store's in-app review task (not served): a review-flow request or launch, run by execute().
// No store app is bound here, so it completes with the library's error: its complete listeners are told of the
// failure, its success listeners are not called.
package executor;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskFuture;

public final class ReviewTask {
    public final TaskFuture task = new TaskFuture();
    private final List<ResultListener> successListeners = new ArrayList<>();

    public ReviewTask addSuccessListener(ResultListener listener) {
        successListeners.add(listener);
        return this;
    }

    public void execute() {
        synchronized (task.lock) {
            task.checkNotComplete();
            task.complete = true;
            task.exception = new IllegalStateException("Review Error(-1): The Play Store app is not installed");
        }
        task.notifyListeners();
        if (task.isSuccessful()) {
            for (ResultListener listener : successListeners) {
                listener.onResult(task);
            }
        }
    }
}
