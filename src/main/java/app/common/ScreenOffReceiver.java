/*
 * Broadcast receiver that, for the screen-off action, posts a new AppEvent wrapped in a runnable
 * to the shared thread pools, only once a listener has been set; other actions are ignored.
 */
package app.common;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.runtime.AppEvent;
import com.instabug.library.util.threading.ThreadPools;
import crashes2.DispatchRunnable;
import listeners.ScreenOffCallback;
import screen.ScreenOffMonitor;

public final class ScreenOffReceiver extends BroadcastReceiver implements ScreenOffMonitor {
    public ScreenOffCallback listener;
    public final Context context;

    public ScreenOffReceiver(Application application) {
        this.context = application;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant handles a null action.
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction()) && this.listener != null) {
            AppEvent event = new AppEvent();
            ThreadPools.post(new DispatchRunnable(27, event));
        }
    }
}
