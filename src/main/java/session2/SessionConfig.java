/*
 * Singleton that exposes whether sessions are controlled manually, stored as a boolean setting
 * under the key ibg_control_session_manually with a default of false. The setting is built once in
 * the static initializer through ServiceRegistry, and propertyDelegates holds the Kotlin property
 * reference for its getter.
 */
package session2;

import i0.StringUtils;
import services.ServiceRegistry;
import prefs.SettingValue;
import kotlin.reflect.KProperty;

public final class SessionConfig {
    public static final KProperty[] propertyDelegates = {
            StringUtils.propertyReference(
                    SessionConfig.class, 
                    "controlSessionManuallyEnabled", 
                    "getControlSessionManuallyEnabled()Z"
            )
    };
    public static final SessionConfig INSTANCE = new SessionConfig();
    public static final SettingValue controlSessionManually;

    static {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        controlSessionManually = 
            ServiceRegistry.createSetting(
                    Boolean.FALSE, 
                    "ibg_control_session_manually"
            );
    }
}
