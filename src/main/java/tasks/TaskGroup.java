package tasks;

/** A group of tasks that opens and closes as one. */
public interface TaskGroup {
}
