// Stands in for kotlin-reflect's KotlinClassFinder lookups (kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder,
// findKotlinClass by Java class or by class id) under the name the merged lambdas give them, handing on to it.
package runtimefinder;

import javastructure.JavaClassElement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.y_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import metadata.MetadataVersion;

public interface KotlinClassLocator extends KotlinClassFinder {
    default y_2 findByJavaClass(JavaClassElement javaClass, MetadataVersion version) {
        return found(findKotlinClassOrContent(javaClass.javaClass(), version.version));
    }

    default y_2 findByClassId(b_2 classId, MetadataVersion version) {
        return found(findKotlinClassOrContent(classId.classId, version.version));
    }

    /** The Kotlin class found, or null when the finder answered with none or with a class file's content only. */
    static y_2 found(KotlinClassFinder.Result result) {
        if (result instanceof KotlinClassFinder.Result.KotlinClass) {
            return new y_2(new RuntimeKotlinClass(((KotlinClassFinder.Result.KotlinClass) result).getKotlinJvmBinaryClass()));
        }
        return null;
    }
}
