package app.tasks2;

/**
 * Loads the image an asset response names for a TaskCallback (background.TaskRunnable kind 2 does the work,
 * ImageLoadCallback kind 10 hands the result on). code is the value its static initializer sets.
 */
public final class TaskHandler {
    public static final int code = 0;
}
