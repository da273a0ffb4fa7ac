// Stands in for OkHttp's route planning settings that a connection pool is made with, under the name the code uses:
// the task runner, the connect, read and write timeouts, the ping interval, the retry and fast-fallback flags and the
// owner. The served OkHttp (4.12) plans routes per call, so the pool keeps them only.
package connect;

import tasks.TaskScheduler;

public final class ConnectionPlanner {
    public final TaskScheduler taskRunner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int socketTimeout;
    public final int pingInterval;
    public final boolean retryOnConnectionFailure;
    public final boolean fastFallback;
    public final Object owner;

    public ConnectionPlanner(TaskScheduler taskRunner, int connectTimeout, int readTimeout, int writeTimeout, int socketTimeout,
                             int pingInterval, boolean retryOnConnectionFailure, boolean fastFallback, Object owner) {
        this.taskRunner = taskRunner;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.socketTimeout = socketTimeout;
        this.pingInterval = pingInterval;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
        this.fastFallback = fastFallback;
        this.owner = owner;
    }
}
