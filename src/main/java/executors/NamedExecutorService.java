package executors;

import com.instabug.library.util.threading.KeyedExecutor;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * An executor service whose tasks all run in order on the ordered executor under one key (its
 * name). Shutting it down and waiting for it go to the ordered executor.
 */
public final class NamedExecutorService extends AbstractExecutorService {
    public final KeyedExecutor executor;
    public final String name;

    public NamedExecutorService(KeyedExecutor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    @Override
    public void execute(Runnable command) {
        executor.executeKeyed(name, command);
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
