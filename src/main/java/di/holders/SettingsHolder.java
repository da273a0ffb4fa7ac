/*
 * Keeps one InstabugSdkHelper reference in a final field assigned by the constructor.
 */
package di.holders;

import app.instabug.InstabugSdkHelper;

public final class SettingsHolder {
    public final InstabugSdkHelper delegate;

    public SettingsHolder(final InstabugSdkHelper delegate) {
        this.delegate = delegate;
    }
}
