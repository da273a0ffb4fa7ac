// Stand-in for the app store's task library: the source that completes a task (tasks.TaskFuture) once.
package executor;

import tasks.TaskFuture;

public final class TaskSource {
    public final TaskFuture task = new TaskFuture();

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        synchronized (task.lock) {
            task.checkNotComplete();
            task.complete = true;
            task.result = result;
            task.exception = exception;
        }
        task.notifyListeners();
    }
}
