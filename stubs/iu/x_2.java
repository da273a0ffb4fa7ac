// Stands in for kotlin-reflect's MemberDeserializer (kotlin.reflect.jvm.internal.impl.serialization.deserialization) under
// its obfuscated name, handing on to it: a is its context, a(descriptor) its asProtoContainer (private there, so called
// by reflection): the declaration as a proto container, or null where it is neither a package nor a deserialized class.
package iu;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.constants.k_2;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import lf.e_2;

public final class x_2 {
    public final MemberDeserializer deserializer;
    public final e_2 a;

    public x_2(DeserializationContext context) {
        this.deserializer = new MemberDeserializer(context);
        this.a = new e_2(context);
    }

    public b0_2 a(k_2 declaration) {
        try {
            Method method = MemberDeserializer.class.getDeclaredMethod("asProtoContainer", DeclarationDescriptor.class);
            method.setAccessible(true);
            ProtoContainer container = (ProtoContainer) method.invoke(deserializer, declaration.descriptor);
            return container == null ? null : new b0_2(container);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
