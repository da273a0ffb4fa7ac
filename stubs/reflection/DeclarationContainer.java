// Stands in for kotlin-reflect's declaration container under an invented name; hands on to kotlin-reflect's own.
package reflection;

import java.lang.reflect.Method;

public final class DeclarationContainer {
    public static final Markers Companion = new Markers();

    private final kotlin.reflect.jvm.internal.KDeclarationContainerImpl container;

    DeclarationContainer(kotlin.reflect.jvm.internal.KDeclarationContainerImpl container) {
        this.container = container;
    }

    public Method findMethodBySignature(String name, String desc) {
        return container.findMethodBySignature(name, desc);
    }

    /** getConstructorDescriptors: the container's constructors. */
    public java.util.Collection<descriptors.FunctionDeclaration> getConstructors() {
        java.util.List<descriptors.FunctionDeclaration> result = new java.util.ArrayList<>();
        for (kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor descriptor : container.getConstructorDescriptors()) {
            result.add(new descriptors.FunctionDeclaration(descriptor));
        }
        return result;
    }

    /** getFunctions: the container's functions of that name. */
    public java.util.Collection<descriptors.FunctionDeclaration> getFunctions(kotlin.reflect.jvm.internal.impl.name.h_2 name) {
        java.util.List<descriptors.FunctionDeclaration> result = new java.util.ArrayList<>();
        for (kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor descriptor : container.getFunctions(name.name)) {
            result.add(new descriptors.FunctionDeclaration(descriptor));
        }
        return result;
    }

    @Override
    public String toString() {
        return container.toString();
    }

    public static final class Markers {
        /** Whether the signature is the one kotlin-reflect gives a local delegated property. */
        public boolean isLocalMarker(String signature) {
            return kotlin.reflect.jvm.internal.KDeclarationContainerImpl.Companion.getLOCAL_PROPERTY_SIGNATURE$kotlin_reflection().matches(signature);
        }
    }
}
