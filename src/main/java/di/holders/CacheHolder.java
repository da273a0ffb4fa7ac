/*
 * Wraps one InstabugSdkHelper in a final public field, set once at construction.
 */
package di.holders;

import app.instabug.InstabugSdkHelper;

public final class CacheHolder {
    public final InstabugSdkHelper delegate;

    public CacheHolder(final InstabugSdkHelper delegate) {
        this.delegate = delegate;
    }
}
