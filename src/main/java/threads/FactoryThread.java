package threads;

import com.instabug.library.util.threading.NamedThreadFactory;

/** A pool thread made by a NamedThreadFactory: named after the factory's prefix and its count of threads made. */
public final class FactoryThread extends Thread {

    public FactoryThread(NamedThreadFactory factory, Runnable runnable) {
        super(runnable, factory.namePrefix + "-" + (++factory.threadCount));
    }
}
