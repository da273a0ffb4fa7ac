package dispatch;

import com.instabug.library.util.threading.ThreadPools;
import java.util.concurrent.Executor;

/** The SDK's executor for disk and network work: tasks posted to it run on the shared worker pool. */
public final class DispatchExecutor {
    public static final Executor ioExecutor = ThreadPools::runOnWorker;

    private DispatchExecutor() {
    }
}
