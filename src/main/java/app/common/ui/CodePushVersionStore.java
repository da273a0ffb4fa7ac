package app.common.ui;

import kotlin.reflect.KProperty;
import di.providers.AppContainer;

/**
 * Holds the stored CodePush version setting, kept under the key {@code ib_code_push_version}
 * with the default {@code IBG-CPV-NOT-SET}.
 */
public final class CodePushVersionStore {
    public static final KProperty[] $$delegatedProperties;
    public static final CodePushVersionStore INSTANCE;
    public static final prefs.SettingValue codePushVersionPref;

    static {
        // Holds the single entry for storedCodePushVersion with its getter signature; it must stay
        // in step with that property.
        $$delegatedProperties = new KProperty[]{i0.c_2.u(CodePushVersionStore.class, "storedCodePushVersion", "getStoredCodePushVersion()Ljava/lang/String;")};
        INSTANCE = new CodePushVersionStore();
        // The default comes first and the key second.
        codePushVersionPref = AppContainer.preference("IBG-CPV-NOT-SET", "ib_code_push_version");
    }
}
