// Stands in for the reporting SDK's feature-requests snackbar manager under its obfuscated name: one snackbar shows at a time (c), the next one waits (d); a lock (a) guards both and a main-thread handler (b) ends each after its time.
package com.instabug.featuresrequest.ui.custom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class m_2 {
    private static m_2 instance;

    public final Object a = new Object();
    public final Handler b;
    public l_2 c;
    public l_2 d;

    private m_2() {
        b = new Handler(Looper.getMainLooper(), message -> {
            if (message.what != 0) {
                return false;
            }
            l_2 record = (l_2) message.obj;
            synchronized (a) {
                if (c == record || d == record) {
                    c(record, 2);
                }
            }
            return true;
        });
    }

    public static synchronized m_2 a() {
        if (instance == null) {
            instance = new m_2();
        }
        return instance;
    }

    /** Dismisses the record's snackbar with the event; false when its callback is gone. */
    public static boolean c(l_2 record, int event) {
        i_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        a().b.removeCallbacksAndMessages(record);
        callback.b(event);
        return true;
    }

    /** Shows the waiting snackbar, if any, as the current one. */
    public void d() {
        l_2 next = d;
        if (next != null) {
            c = next;
            d = null;
            i_2 callback = next.a.get();
            if (callback != null) {
                callback.a();
            } else {
                c = null;
            }
        }
    }

    /** Starts the current snackbar's timer: 1500 ms for short, 2750 ms for a zero time, none for -2. */
    public void e(l_2 record) {
        int duration = record.b;
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            duration = duration == -1 ? 1500 : 2750;
        }
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), duration);
    }

    /** Whether the callback is the current snackbar's. */
    public boolean f(i_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }
}
