// Stands in for kotlin-reflect's JvmBuiltIns (kotlin.reflect.jvm.internal.impl.builtins.jvm) under its obfuscated name,
// handing on to it: its built-ins module.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import builtins.BuiltInsHolder;
import descriptorimpl.BuiltInsModule;

public final class i_2 implements BuiltInsHolder {
    public final JvmBuiltIns builtIns;

    public i_2(JvmBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public BuiltInsModule getBuiltInsModule() {
        return new BuiltInsModule(builtIns.getBuiltInsModule());
    }
}
