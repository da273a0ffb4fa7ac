package pending;

/** Holds the task waiting to run, null once it has run or was dropped. */
public class PendingTaskHolder {
    public Object pending;
}
