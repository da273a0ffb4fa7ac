// Stands in for kotlin-reflect's KotlinBuiltIns (kotlin.reflect.jvm.internal.impl.builtins) under the name the merged
// lambdas give it: its built-ins module.
package builtins;

import descriptorimpl.BuiltInsModule;

public interface BuiltInsHolder {
    BuiltInsModule getBuiltInsModule();
}
