// Stands in for kotlin-reflect's DeserializationComponents (kotlin.reflect.jvm.internal.impl.serialization.deserialization)
// under the name the merged lambdas give it, handing on to it: the class deserializer read as a field.
package deserialization;

import app.constants.ClassModel;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer;

public final class DeserializationComponents {
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents components;
    public final Deserializer classDeserializer;

    public DeserializationComponents(kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents components) {
        this.components = components;
        this.classDeserializer = new Deserializer(components.getClassDeserializer());
    }

    /** kotlin-reflect's ClassDeserializer: deserializeClass gives the class's descriptor, or null. */
    public static final class Deserializer {
        public final ClassDeserializer deserializer;

        public Deserializer(ClassDeserializer deserializer) {
            this.deserializer = deserializer;
        }

        public ClassModel deserializeClass(b_2 classId, ClassData classData) {
            ClassDescriptor descriptor = deserializer.deserializeClass(classId.classId, classData);
            return descriptor == null ? null : new ClassModel(descriptor);
        }
    }
}
