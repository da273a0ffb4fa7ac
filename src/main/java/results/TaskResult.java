package results;

/** The result a completed task holds. */
public class TaskResult {
}
