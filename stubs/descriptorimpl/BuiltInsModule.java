// Stands in for kotlin-reflect's ModuleDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl) as the built-ins'
// module, under the name the merged lambdas give it: holds kotlin-reflect's module.
package descriptorimpl;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class BuiltInsModule {
    public final ModuleDescriptorImpl module;

    public BuiltInsModule(ModuleDescriptorImpl module) {
        this.module = module;
    }
}
