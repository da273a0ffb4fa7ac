// Stands in for kotlin-reflect's DescriptorUtils (kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils) under the
// name the code calls: a descriptor's full name, handing on to it.
package naming;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.e_2;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

public final class DescriptorNames {
    private DescriptorNames() {
    }

    public static e_2 fqNameOf(DeclarationDescriptor descriptor) {
        return new e_2(DescriptorUtils.getFqName(descriptor));
    }
}
