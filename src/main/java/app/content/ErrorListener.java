package app.content;

/**
 * Given to an upload that background.TaskRunnable kind 4 runs: failures are logged only when one was given.
 */
public interface ErrorListener {
}
