package preferences;

import android.content.Context;

/** A job run against the app's context, picked by kind; kind 15 is the web-view trace file store's context. */
public final class ContextAction {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
