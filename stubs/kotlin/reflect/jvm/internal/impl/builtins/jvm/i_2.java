// Stands in for kotlin-reflect's JvmBuiltIns (kotlin.reflect.jvm.internal.impl.builtins.jvm) under its obfuscated name,
// handing on to it: its built-ins module, and its private settings computation (read and cleared by reflection).
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import builtins.BuiltInsHolder;
import descriptorimpl.BuiltInsModule;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

public final class i_2 implements BuiltInsHolder {
    public final JvmBuiltIns builtIns;

    public i_2(JvmBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public BuiltInsModule getBuiltInsModule() {
        return new BuiltInsModule(builtIns.getBuiltInsModule());
    }

    /** JvmBuiltIns' settingsComputation: set by initialize, null before it and once used. */
    public Function0 getSettingsComputation() {
        try {
            return (Function0) settingsField().get(builtIns);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setSettingsComputation(Function0 computation) {
        try {
            settingsField().set(builtIns, computation);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field settingsField() {
        try {
            Field field = JvmBuiltIns.class.getDeclaredField("settingsComputation");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
