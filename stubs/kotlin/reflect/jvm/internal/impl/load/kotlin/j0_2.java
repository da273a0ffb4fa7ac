// Stands in for a kotlin-reflect interface under its obfuscated name: whether a class's member of the given visibility is taken (W).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public interface j0_2 {
    boolean W(ClassDescriptor classDescriptor, DescriptorVisibility visibility);
}
