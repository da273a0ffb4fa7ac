package tasks;

/** Told when a group of tasks opens (true keeps it) and when it closes. */
public interface TaskCallback {
    boolean onOpened(TaskGroup group);

    void onClosed(TaskGroup group, boolean completed);
}
