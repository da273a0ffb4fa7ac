// Stands in for kotlin-reflect's descriptor utilities (DescriptorUtilsKt.getFqNameSafe) under the name the merged
// sealed-subclass ordering lambdas give them: a declaration's safe qualified name, whose getName is its text
// (FqName.asString). Hands on to kotlin-reflect.
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class ElementDescriptors {
    private ElementDescriptors() {
    }

    public static QualifiedName describe(DeclarationDescriptor descriptor) {
        return new QualifiedName(DescriptorUtilsKt.getFqNameSafe(descriptor));
    }

    /** A declaration's qualified name as the ordering lambdas read it. */
    public static final class QualifiedName {
        public final FqName fqName;

        QualifiedName(FqName fqName) {
            this.fqName = fqName;
        }

        public String getName() {
            return fqName.asString();
        }
    }
}
