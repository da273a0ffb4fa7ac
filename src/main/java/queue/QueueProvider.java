/*
 * Hands out sessions that all wrap the single ItemQueue. The queue is created lazily with
 * double-checked locking on the volatile instance field, so concurrent first calls create only one
 * queue.
 */
package queue;

import session.SessionProvider;
import store.ResultWrapper;

public class QueueProvider extends SessionProvider {

    @Override
    public final QueueSession newSession() {
        // Singleton instance retrieval
        if (ItemQueue.instance == null) {
            synchronized (ItemQueue.class) {
                if (ItemQueue.instance == null) {
                    ItemQueue.instance = new ItemQueue();
                }
            }
        }

        ItemQueue items = ItemQueue.instance;
        ResultWrapper resultWrapper = new ResultWrapper(items);
        return new QueueSession(this, resultWrapper, 0);
    }
}
