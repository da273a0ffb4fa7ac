// Stands in for kotlin-reflect's JvmBuiltInClassDescriptorFactory (kotlin.reflect.jvm.internal.impl.builtins.jvm) under its
// obfuscated name: a its module, b the function giving the declaration Cloneable goes in; g Cloneable's name, h its class
// id, d kotlin-reflect's companion.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import descriptors.DeclarationModule;
import functions.ErrorMapper;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h_2;

public final class f_2 {
    public static final JvmBuiltInClassDescriptorFactory.Companion d = JvmBuiltInClassDescriptorFactory.Companion;
    public static final b_2 h = new b_2(d.getCLONEABLE_CLASS_ID());
    public static final h_2 g = new h_2(h.classId.getShortClassName());

    public final DeclarationModule a;
    public final ErrorMapper b;

    public f_2(DeclarationModule moduleDescriptor, ErrorMapper computeContainingDeclaration) {
        this.a = moduleDescriptor;
        this.b = computeContainingDeclaration;
    }
}
