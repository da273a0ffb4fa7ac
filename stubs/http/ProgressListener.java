// Stands in for OkHttp's connection pool under the name the code uses: made on the task runner with its idle
// connections and keep-alive (handing on to the served RealConnectionPool); the connection listener and the route
// planning settings are kept.
package http;

import java.util.concurrent.TimeUnit;

import connect.ConnectionPlanner;
import okhttp3.internal.connection.RealConnectionPool;
import tasks.TaskScheduler;

public final class ProgressListener {
    public final RealConnectionPool pool;
    public final Object connectionListener;
    public final ConnectionPlanner planner;

    public ProgressListener(TaskScheduler taskRunner, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit,
                            Object connectionListener, ConnectionPlanner planner) {
        this.pool = new RealConnectionPool(taskRunner.runner, maxIdleConnections, keepAliveDuration, timeUnit);
        this.connectionListener = connectionListener;
        this.planner = planner;
    }
}
