/*
 * Builds one of three holder types around the primary field of a MultiTaskHandler, with a fixed
 * index choosing the type; every f() call makes a new holder.
 */
package di.holders;

import app.instabug.InstabugSdkHelper;
import app.runtime.MultiTaskHandler;

public final class ProviderSwitch extends qs.m_2 implements ps.a_2 {
    public final int index;
    public final MultiTaskHandler container;

    public ProviderSwitch(MultiTaskHandler container, int index) {
        super(0);
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object f() {
        int i = this.index;
        MultiTaskHandler handler = container;

        // 0 gives ConfigHolder, 1 SettingsHolder, and any other value, such as 2 or -1, gives
        // CacheHolder; the cast throws if primary is not an InstabugSdkHelper.
        switch(i) {
            case 0: return new ConfigHolder((InstabugSdkHelper) handler.primary);
            case 1: return new SettingsHolder((InstabugSdkHelper) handler.primary);
            default: return new CacheHolder((InstabugSdkHelper) handler.primary);
        }
    }
}
