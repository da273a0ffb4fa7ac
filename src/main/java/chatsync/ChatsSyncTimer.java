package chatsync;

import android.os.Handler;

/** Runs the chats sync again after the delay the server asks for, while started. */
public final class ChatsSyncTimer {
    public boolean isStarted;
    public Handler handler;
    public Runnable syncRunnable;

    public void start(Handler handler, Runnable syncRunnable) {
        this.handler = handler;
        this.syncRunnable = syncRunnable;
        this.isStarted = true;
    }

    public void stop() {
        isStarted = false;
        if (handler != null && syncRunnable != null) {
            handler.removeCallbacks(syncRunnable);
        }
    }
}
