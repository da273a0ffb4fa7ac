// Stands in for kotlin-reflect's Named (kotlin.reflect.jvm.internal.impl.descriptors.Named) under the name the merged
// lambdas give it: a declaration's name, in the obfuscated Name.
package descriptorimpl;

import kotlin.reflect.jvm.internal.impl.name.h_2;

public interface NamedDescriptor {
    h_2 getName();
}
