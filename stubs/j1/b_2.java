// Stands in for kotlin-reflect's type-constructor equality of the override check under its obfuscated name; hands on to DescriptorEquivalenceForOverrides.
package j1;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class b_2 implements KotlinTypeChecker.TypeConstructorEquality {
    private final CallableDescriptor a;
    private final CallableDescriptor b;
    private final boolean allowCopiesFromTheSameDeclaration;

    public b_2(CallableDescriptor a, CallableDescriptor b, boolean allowCopiesFromTheSameDeclaration) {
        this.a = a;
        this.b = b;
        this.allowCopiesFromTheSameDeclaration = allowCopiesFromTheSameDeclaration;
    }

    @Override
    public boolean equals(TypeConstructor c1, TypeConstructor c2) {
        if (c1.equals(c2)) {
            return true;
        }
        ClassifierDescriptor d1 = c1.getDeclarationDescriptor();
        ClassifierDescriptor d2 = c2.getDeclarationDescriptor();
        if (!(d1 instanceof TypeParameterDescriptor) || !(d2 instanceof TypeParameterDescriptor)) {
            return false;
        }
        // The two callables' own type parameters count as equivalent owners.
        return DescriptorEquivalenceForOverrides.INSTANCE.areTypeParametersEquivalent((TypeParameterDescriptor) d1,
                (TypeParameterDescriptor) d2, allowCopiesFromTheSameDeclaration,
                (x, y) -> x.equals(a) && y.equals(b));
    }
}
