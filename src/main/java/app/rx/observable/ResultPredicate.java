/*
 * A predicate with three modes. Types 0 and 1 read an RxJava Notification, forward each onNext
 * value to the callback and return true only for the completion notification. Type 2 returns the
 * callback's own Boolean result for the item.
 */
package app.rx.observable;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.functions.Predicate;

public final class ResultPredicate implements Predicate<Object> {
    public final int type;
    public final ps.b_2 callback;

    /**
     * Used for types 0 and 1; the one-argument constructor below always fixes the type at 2.
     */
    public ResultPredicate(int i6, ps.b_2 callback) {
        this.type = i6;
        this.callback = callback;
    }

    /**
     * When isOnNext() holds, getValue() is passed to the callback and the result is false. Otherwise
     * the result is isOnComplete().
     */
    public final boolean accept(Notification notification) {
        boolean z = false;
        int i6 = this.type;
        ps.b_2 callback = this.callback;
        switch (i6) {
            case 0:
                kr.c_2.o(notification, "it");
                // An error notification is neither onNext nor onComplete, so it yields false, the
                // same as a value does.
                if (notification.isOnNext()) {
                    callback.b(notification.getValue());
                } else if (notification.isOnComplete()) {
                    z = true;
                }
                return z;
            default:
                kr.c_2.o(notification, "it");
                if (notification.isOnNext()) {
                    callback.b(notification.getValue());
                } else if (notification.isOnComplete()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return accept((Notification) obj);
            case 1:
                return accept((Notification) obj);
            default:
                // In type 2 the callback must return a Boolean; a null result would throw when
                // unboxed.
                return ((Boolean) this.callback.b(obj)).booleanValue();
        }
    }

    public ResultPredicate(ps.b_2 callback) {
        this.type = 2;
        this.callback = callback;
    }
}
