package threading;

import java.util.concurrent.ExecutorService;

/** Gives the SDK's executors by name: the same name gives the same executor. */
public interface ExecutorProvider {
    ExecutorService getExecutor(String name);
}
