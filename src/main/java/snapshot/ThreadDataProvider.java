package snapshot;

import java.util.Set;

/** The threads of the process at the moment it is asked, for a report's thread details. */
public final class ThreadDataProvider {

    public ThreadDataProvider() {
    }

    /** Every live thread, the main thread among them. */
    public final Set<Thread> getThreads() {
        return Thread.getAllStackTraces().keySet();
    }
}
