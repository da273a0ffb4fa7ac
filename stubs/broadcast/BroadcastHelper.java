// Stands in for AndroidX's LocalBroadcastManager under the name the code calls; hands on to it.
package broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BroadcastHelper {
    private final LocalBroadcastManager manager;

    private BroadcastHelper(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static BroadcastHelper getInstance(Context context) {
        return new BroadcastHelper(LocalBroadcastManager.getInstance(context));
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
