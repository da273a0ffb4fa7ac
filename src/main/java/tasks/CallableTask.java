package tasks;

/** A task that makes the component of its kind when asked. */
public interface CallableTask {
    Object create();
}
