// Stands in for kotlin-reflect's DeserializationComponents (kotlin.reflect.jvm.internal.impl.serialization.deserialization)
// under its obfuscated name, handing on to it: e is its annotation and constant loader, whose b loads a property's
// delegate-field annotations and g its backing-field annotations.
package iu;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;

import ut.z_2;

public final class m_2 {
    public final DeserializationComponents components;
    public final Loader e;

    public m_2(DeserializationComponents components) {
        this.components = components;
        this.e = new Loader(components.getAnnotationAndConstantLoader());
    }

    public static final class Loader {
        public final AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<?>> loader;

        public Loader(AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<?>> loader) {
            this.loader = loader;
        }

        public List<AnnotationDescriptor> b(b0_2 container, z_2 proto) {
            return loader.loadPropertyDelegateFieldAnnotations(container.container, proto.proto);
        }

        public List<AnnotationDescriptor> g(b0_2 container, z_2 proto) {
            return loader.loadPropertyBackingFieldAnnotations(container.container, proto.proto);
        }
    }
}
