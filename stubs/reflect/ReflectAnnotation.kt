// Stands in for kotlin-reflect's runtime annotation structures under invented names; hands on to kotlin-reflect.
package reflect

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

typealias ReflectAnnotation = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation

object ReflectClassIds {
    @JvmStatic
    fun classIdOf(type: Class<*>) = ReflectClassUtilKt.getClassId(type)
}
