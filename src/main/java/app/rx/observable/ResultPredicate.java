package app.rx.observable;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Types 0 and 1 test notifications. Type 2, set by the one-argument constructor, delegates to the
 * callback, whose result must be a Boolean.
 */
public final class ResultPredicate implements Predicate<Object> {
    public final int type;
    public final ps.b_2 callback;

    public ResultPredicate(int i6, ps.b_2 callback) {
        this.type = i6;
        this.callback = callback;
    }

    /**
     * When c() holds, a() is passed to the callback and the result is false. Otherwise the result
     * is d().
     */
    public final boolean accept(pq.j_2 notification) {
        boolean z = false;
        int i6 = this.type;
        ps.b_2 callback = this.callback;
        switch (i6) {
            case 0:
                kr.c_2.o(notification, "it");
                if (notification.c()) {
                    callback.b(notification.a());
                } else if (notification.d()) {
                    z = true;
                }
                return z;
            default:
                kr.c_2.o(notification, "it");
                if (notification.c()) {
                    callback.b(notification.a());
                } else if (notification.d()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return accept((pq.j_2) obj);
            case 1:
                return accept((pq.j_2) obj);
            default:
                return ((Boolean) this.callback.b(obj)).booleanValue();
        }
    }

    public ResultPredicate(ps.b_2 callback) {
        this.type = 2;
        this.callback = callback;
    }
}
