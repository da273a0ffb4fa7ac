// Stands in for kotlin-reflect's JvmBuiltInsCustomizer (kotlin.reflect.jvm.internal.impl.builtins.jvm) under its obfuscated
// name: the built-ins module, the storage manager and the settings' computation it is made of; e is its settings (a the
// owner module); h is its delegated properties' array (read and dropped by its callers). customizer is kotlin-reflect's
// own, made of the same.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import descriptorimpl.BuiltInsModule;
import descriptors.DeclarationModule;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class p_2 {
    public static final KProperty[] h = new KProperty[0];

    public final JvmBuiltInsCustomizer customizer;
    private final Function0 settingsComputation;

    public p_2(BuiltInsModule builtInsModule, StorageManager storageManager, Function0 settingsComputation) {
        this.customizer = new JvmBuiltInsCustomizer(builtInsModule.module, storageManager, settingsComputation);
        this.settingsComputation = settingsComputation;
    }

    /** The settings, computed by the function given (kotlin-reflect's JvmBuiltIns.Settings, read here as Settings). */
    public Settings e() {
        Object settings = settingsComputation.invoke();
        if (settings instanceof JvmBuiltIns.Settings) {
            JvmBuiltIns.Settings jvmSettings = (JvmBuiltIns.Settings) settings;
            return new Settings((DeclarationModule) jvmSettings.getOwnerModuleDescriptor(),
                    jvmSettings.isAdditionalBuiltInsFeatureSupported());
        }
        return (Settings) settings;
    }

    /** kotlin-reflect's JvmBuiltIns.Settings as read here: a is the owner module. */
    public static final class Settings {
        public final DeclarationModule a;
        public final boolean isAdditionalBuiltInsFeatureSupported;

        public Settings(DeclarationModule ownerModuleDescriptor, boolean isAdditionalBuiltInsFeatureSupported) {
            this.a = ownerModuleDescriptor;
            this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
        }
    }
}
