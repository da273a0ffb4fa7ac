package registry;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners waiting on a task's outcome (executor.FileDownloaderFactory entries); the list is
 * changed only while holding lock. A completed task's listener takes itself off.
 */
public final class EventRegistry {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}
