/*
 * Broadcast receiver that, for any intent it receives, passes a BackgroundTask with code 2 and the
 * context to d_2.p, never reading the intent.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.background.BackgroundTask;

public final class ActionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        com.instabug.library.util.threading.d_2.p(new BackgroundTask(context, 2));
    }
}
