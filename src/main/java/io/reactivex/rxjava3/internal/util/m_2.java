package io.reactivex.rxjava3.internal.util;

import hw.a_2;

import ur.c_2;
import ur.d_2;

/**
 * Helper methods to wrap and unwrap Reactive notifications, including support for errors,
 * disposables and subscriptions.
 */
public enum m_2 {
    COMPLETE;

    // the completion notification
    public static Object a() {
        return COMPLETE;
    }

    // wraps an error
    public static Object a(Throwable e) {
        return new c_2(e);
    }

    // wraps a disposable
    public static Object a(jr.b_2 s) {
        return new ur.b_2(s);
    }

    // wraps a subscription
    public static Object a(hw.b_2 s) {
        return new d_2(s);
    }

    // plain values are stored as they are
    public static Object e(Object o) {
        return o;
    }

    // plain values are stored as they are
    public static Object b(Object value) {
        return value;
    }

    // emits the notification; returns true if it was terminal
    public static boolean a(Object o, hr.d_2 observer) {
        // An identity check is enough because COMPLETE is the only constant of this enum.
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (d(o)) {
            observer.onError(a(o));
            return true;
        }
        // Anything not recognised, null included, is delivered as a value.
        observer.onNext(o);
        return false;
    }

    // emits the notification, also a wrapped disposable; returns true if it was terminal
    public static boolean b(Object o, hr.d_2 observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (d(o)) {
            observer.onError(a(o));
            return true;
        }
        // Only this variant unwraps a disposable; the a(Object, hr.d_2) variant would deliver it
        // to onNext as a value.
        if (o instanceof ur.b_2) {
            observer.onSubscribe(((ur.b_2) o).a);
            return false;
        }
        observer.onNext(o);
        return false;
    }
    // emits the notification, also a wrapped subscription; returns true if it was terminal
    public static boolean a(Object o, a_2 subscriber) {
        if (o == COMPLETE) {
            subscriber.onComplete();
            return true;
        }
        if (d(o)) {
            subscriber.onError(a(o));
            return true;
        }
        // A wrapped subscription goes to the subscribe callback and does not end the stream.
        if (o instanceof d_2) {
            subscriber.a(((d_2) o).a);
            return false;
        }
        subscriber.onNext(o);
        return false;
    }

    public static boolean c(Object o) {
        return o == COMPLETE;
    }

    public static boolean d(Object o) {
        return o instanceof c_2;
    }

    // unwraps an error
    public static Throwable a(Object o) {
        // Casts without checking, so call it only where d(o) is true, or a ClassCastException
        // follows.
        return ((c_2)o).a;
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
