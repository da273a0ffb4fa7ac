/*
 * Concrete ViewTarget that only passes the view and transformer to the base constructor;
 * GestureResolver wraps each child view in one.
 */
package app.rensafen;

import android.view.View;
import app.events.LocalizedMessage;

public final class DefaultViewTarget extends ViewTarget {
    public DefaultViewTarget(View view, LocalizedMessage nextGenTransformer) {
        super(view, nextGenTransformer);
    }
}
