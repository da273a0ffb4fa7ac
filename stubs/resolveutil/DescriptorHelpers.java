// Stands in for kotlin-reflect's descriptor utilities (kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil
// .DescriptorUtilsKt) under the name the merged lambdas give them, handing on to them.
package resolveutil;

import app.constants.ClassModel;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class DescriptorHelpers {
    private DescriptorHelpers() {
    }

    /** getClassId: the class's id, or null for a local class. */
    public static b_2 classIdOf(ClassModel classModel) {
        ClassId classId = DescriptorUtilsKt.getClassId(classModel.descriptor);
        return classId == null ? null : new b_2(classId);
    }
}
