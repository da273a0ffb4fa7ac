// Stands in for kotlin-reflect's FunctionDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under the name the
// merged lambdas give it: holds kotlin-reflect's function (or constructor).
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class FunctionDeclaration {
    public final FunctionDescriptor descriptor;

    public FunctionDeclaration(FunctionDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
