/*
 * Keeps an InstallService owner and a Context in two final fields that the constructor sets once,
 * and the constructor also creates a Handler on the main looper.
 */
package app.support.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ContextHandlerHolder {

    public final InstallService owner;
    public final Context    context;

    public ContextHandlerHolder(InstallService owner,
                                Context          context) {
        new Handler(Looper.getMainLooper());
        this.owner = owner;
        this.context = context;
    }
}
