/*
 * Always returns the single AppStateHolder.INSTANCE from f(), so every caller shares one state
 * object.
 */
package di.providers;

import app.state.AppStateHolder;

public final class SettingsProvider extends qs.m_2 implements ps.a_2 {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    public SettingsProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return AppStateHolder.INSTANCE;
    }
}
