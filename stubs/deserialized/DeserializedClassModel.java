// Stands in for kotlin-reflect's DeserializedClassDescriptor (kotlin.reflect.jvm.internal.impl.serialization
// .deserialization.descriptors) under the name the merged lambdas give it, handing on to it: classContext is its
// deserialization context (getC).
package deserialized;

import app.constants.ClassModel;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class DeserializedClassModel extends ClassModel {
    public final DeserializedClassDescriptor deserialized;
    public final DeserializationContext classContext;

    public DeserializedClassModel(DeserializedClassDescriptor descriptor) {
        super(descriptor);
        this.deserialized = descriptor;
        this.classContext = descriptor.getC();
    }
}
