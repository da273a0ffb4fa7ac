// Stands in for kotlin-reflect's ClassDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl) under the name
// the merged lambdas give it: kotlin-reflect's own, made without a source and not external.
package descriptorimpl;

import descriptors.Declaration;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class SyntheticClass extends ClassDescriptorImpl {
    public SyntheticClass(Declaration containingDeclaration, h_2 name, Modality modality, ClassKind kind,
            Collection<KotlinType> supertypes, StorageManager storageManager) {
        super(containingDeclaration, name.name, modality, kind, supertypes, SourceElement.NO_SOURCE, false, storageManager);
    }
}
