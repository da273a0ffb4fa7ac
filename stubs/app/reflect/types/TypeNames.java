// Stands in for kotlin-reflect's class-id utility (ReflectClassUtilKt.getClassId) under the name QuestionFunction's
// kind 21 calls; hands on to it.
package app.reflect.types;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class TypeNames {
    private TypeNames() {
    }

    public static ClassId nameOf(Class<?> owner) {
        return ReflectClassUtilKt.getClassId(owner);
    }
}
