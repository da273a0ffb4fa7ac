/*
 * Holds a single InstabugSdkHelper in a final public field, fixed when constructed.
 */
package di.holders;

import app.instabug.InstabugSdkHelper;

public final class ConfigHolder {
    public final InstabugSdkHelper delegate;

    public ConfigHolder(final InstabugSdkHelper delegate) {
        this.delegate = delegate;
    }
}
