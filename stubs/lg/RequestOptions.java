// Stands in for the reporting SDK's request options under the name its network manager's posted job (background.TaskRunnable kind 5) casts to: the priority the request runs with.
package lg;

public final class RequestOptions {
    public final int priority;

    public RequestOptions(int priority) {
        this.priority = priority;
    }
}
