// Stands in for kotlin-reflect's EnumEntrySyntheticClassDescriptor (kotlin.reflect.jvm.internal.impl.descriptors.impl)
// under the name the merged lambdas give it: create hands on to kotlin-reflect's.
package descriptorimpl;

import app.constants.ClassModel;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class EnumEntryClassDescriptor {
    private EnumEntryClassDescriptor() {
    }

    /** The enum entry's class: its owner, name, lazily known member names, annotations and source. */
    public static ClassModel create(StorageManager storageManager, ClassModel enumClass, h_2 name,
            NotNullLazyValue<Set<Name>> enumMemberNames, Annotations annotations, SourceElement source) {
        return new ClassModel(EnumEntrySyntheticClassDescriptor.create(storageManager, enumClass.descriptor, name.name,
                enumMemberNames, annotations, source));
    }
}
