// Stands in for AndroidX lifecycle's DispatchQueue under its obfuscated name: d is the real queue's private runnable
// queue (read by reflection), a() hands on to DispatchQueue.drainQueue.
package androidx.lifecycle;

import java.lang.reflect.Field;
import java.util.Queue;

public final class g_2 {
    public final DispatchQueue queue;
    public final Queue<Runnable> d;

    @SuppressWarnings("unchecked")
    public g_2(DispatchQueue queue) {
        this.queue = queue;
        try {
            Field field = DispatchQueue.class.getDeclaredField("queue");
            field.setAccessible(true);
            this.d = (Queue<Runnable>) field.get(queue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the queued runnables while the queue may run (DispatchQueue.drainQueue). */
    public void a() {
        queue.drainQueue();
    }
}
