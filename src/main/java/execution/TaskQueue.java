package execution;

/** A queue that runs the tasks handed to it in turn (tasks2.DispatchRunnable kind 9). */
public interface TaskQueue {
    void enqueue(Runnable task);
}
