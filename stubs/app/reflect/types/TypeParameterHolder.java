// Stands in for kotlin-reflect's KTypeParameterImpl (kotlin.reflect.jvm.internal) as the merged upper-bounds lambda
// (QuestionFunction kind 25) reads it: its type parameter descriptor, handed on from KTypeParameterImpl.getDescriptor.
package app.reflect.types;

import kotlin.reflect.jvm.internal.KTypeParameterImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class TypeParameterHolder {
    public final KTypeParameterImpl parameter;
    public final TypeParameterDescriptor descriptor;

    public TypeParameterHolder(KTypeParameterImpl parameter) {
        this.parameter = parameter;
        this.descriptor = parameter.getDescriptor();
    }
}
