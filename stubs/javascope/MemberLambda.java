// Stands in for kotlin-reflect's deserialized class's member lambdas under the name the merged lambdas give them (kind 2:
// an enum entry's annotations, loaded by the deserialization components' annotation loader).
package javascope;

import deserialized.DeserializedClassModel;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import protos.EnumEntryData;

public final class MemberLambda implements Function0<List<AnnotationDescriptor>> {
    public final int kind;
    public final DeserializedClassModel owner;
    public final EnumEntryData entry;

    public MemberLambda(int kind, DeserializedClassModel owner, EnumEntryData entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public List<AnnotationDescriptor> invoke() {
        return CollectionsKt.toList(owner.classContext.getComponents().getAnnotationAndConstantLoader()
                .loadEnumEntryAnnotations(owner.deserialized.getThisAsProtoContainer$deserialization(), entry.proto));
    }
}
