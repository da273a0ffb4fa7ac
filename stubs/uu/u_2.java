// Stands in for OkHttp's Kotlin request-builder extensions under an obfuscated name: n is tag(type, tag); hands on to OkHttp's Request.Builder.
package uu;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import wu.j0_2;

public final class u_2 {
    private u_2() {
    }

    public static void n(j0_2 builder, KClass type, Object tag) {
        builder.tag(JvmClassMappingKt.getJavaClass(type), tag);
    }
}
