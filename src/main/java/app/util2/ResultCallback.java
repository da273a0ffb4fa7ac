/*
 * Adapts font results to the Consumer interface in one of two modes, chosen by type. In mode 0 the
 * result goes to a FontResultReceiver, and a null result becomes the failure code -3. Any other
 * type treats target as a request key: the callbacks waiting on that key are removed from
 * FontLoader.pendingCallbacks under FontLoader.lock and then each is given the same result, so a
 * waiting list is served only once.
 */
package app.util2;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;
import fontrequest.FontResultReceiver;

import java.util.ArrayList;

public final class ResultCallback implements Consumer {
    public final int type;
    public final Object target;

    public ResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final void dispatch(TypefaceResult result) {
        switch (this.type) {
            case 0: {
                // A null result reaches the receiver as TypefaceResult(-3), never as null.
                TypefaceResult delivered = result == null ? new TypefaceResult(-3) : result;
                ((FontResultReceiver) this.target).onResult(delivered);
                return;
            }
            default: {
                // Hands the result to every callback waiting on the same request key.
                ArrayList arrayList;
                // The list is taken and removed inside the lock, so a later request for the same
                // key starts a new list; if no list exists, nothing is called.
                synchronized (FontLoader.lock) {
                    SimpleArrayMap<Object, Object> pending = FontLoader.pendingCallbacks;
                    arrayList = (ArrayList) pending.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                // The callbacks run after the lock is released, so one of them can register a new
                // request without blocking on the lock.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultCallback) arrayList.get(i)).accept(result);
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Both modes end in dispatch, which makes the choice by type.
        switch (this.type) {
            case 0:
                dispatch((TypefaceResult) obj);
                return;
            default:
                dispatch((TypefaceResult) obj);
                return;
        }
    }
}
