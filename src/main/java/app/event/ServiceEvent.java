/*
 * Holds a context, integer id, intent and flag that travel together as one event through
 * EventDispatcher.post.
 */
package app.event;

import android.content.Context;
import android.content.Intent;

public final class ServiceEvent {
    public final Integer id;
    public final Intent intent;
    public final Boolean flag;
    public final Context context;

    public ServiceEvent(Context context, Integer id, Intent intent, Boolean flag) {
        this.context = context;
        this.id = id;
        this.intent = intent;
        this.flag = flag;
    }
}
