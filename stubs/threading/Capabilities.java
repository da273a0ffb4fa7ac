// Stand-in for Realm's internal Capabilities (AndroidCapabilities) under the name the code calls: whether the
// current thread can be handed change notifications, i.e. has a Looper.
package threading;

import android.os.Looper;

public final class Capabilities {
    public boolean canDeliverNotification() {
        return Looper.myLooper() != null;
    }

    public void checkCanDeliverNotification(String exceptionMessage) {
        if (!canDeliverNotification()) {
            throw new IllegalStateException(exceptionMessage + " Realm cannot be automatically updated on a thread without a looper.");
        }
    }
}
