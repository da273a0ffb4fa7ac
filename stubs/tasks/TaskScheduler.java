// Stands in for OkHttp's task runner under the name the code uses: the default one (TaskRunner.INSTANCE).
package tasks;

import okhttp3.internal.concurrent.TaskRunner;

public final class TaskScheduler {
    public static final TaskScheduler defaultInstance = new TaskScheduler(TaskRunner.INSTANCE);

    public final TaskRunner runner;

    public TaskScheduler(TaskRunner runner) {
        this.runner = runner;
    }
}
