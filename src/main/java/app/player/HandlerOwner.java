package app.player;

import android.os.Handler;

/** An owner that handles its player's changes on its own handler (message 0: refresh from the player). */
public abstract class HandlerOwner {

    public final Handler handler;

    protected HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
