// Stands in for RxJava 3's Notification under its obfuscated name; hands on to Notification.
package pq;

import io.reactivex.rxjava3.core.Notification;

public final class j_2 {
    final Notification notification;

    public j_2(Notification notification) {
        this.notification = notification;
    }

    /** getValue. */
    public Object a() {
        return notification.getValue();
    }

    /** isOnNext. */
    public boolean c() {
        return notification.isOnNext();
    }

    /** isOnComplete. */
    public boolean d() {
        return notification.isOnComplete();
    }
}
