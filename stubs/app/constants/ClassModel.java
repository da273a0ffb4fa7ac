// Stands in for kotlin-reflect's ClassDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under the name the merged
// lambdas give it: holds kotlin-reflect's descriptor (null while a stand-in below has not made one).
package app.constants;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public class ClassModel {
    public final ClassDescriptor descriptor;

    public ClassModel(ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return String.valueOf(descriptor);
    }
}
