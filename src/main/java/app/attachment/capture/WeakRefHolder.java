/*
 * Holds a replaceable weak reference that starts out referring to nothing.
 */
package app.attachment.capture;

import java.lang.ref.WeakReference;

public final class WeakRefHolder  {
    public WeakReference ref;

    public WeakRefHolder() {
        WeakReference reference = new WeakReference(null);
        ref = reference;
    }
}
