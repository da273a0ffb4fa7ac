// Stands in for kotlin-reflect's ModuleClassResolver (kotlin.reflect.jvm.internal.impl.load.java.lazy) under the
// obfuscated name the Java resolver components give it: the same interface.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver;

public interface h0_2 extends ModuleClassResolver {
}
