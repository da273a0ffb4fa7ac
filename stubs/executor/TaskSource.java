// Stand-in for the app store's task library: the source that completes a task (tasks.TaskFuture) once.
package executor;

import tasks.TaskFuture;

public final class TaskSource {
    public final TaskFuture task = new TaskFuture();

    public void setException(Exception exception) {
        synchronized (task.lock) {
            task.checkNotComplete();
            task.complete = true;
            task.exception = exception;
        }
        task.notifyListeners();
    }
}
