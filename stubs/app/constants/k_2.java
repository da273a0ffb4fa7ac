// Stands in for kotlin-reflect's DeclarationDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under its obfuscated
// name: holds kotlin-reflect's descriptor.
package app.constants;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class k_2 {
    public final DeclarationDescriptor descriptor;

    public k_2(DeclarationDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
