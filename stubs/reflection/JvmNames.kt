// Stands in for kotlin-reflect's JVM annotation names under an invented name.
package reflection

import kotlin.reflect.jvm.internal.impl.name.FqName

object JvmNames {
    @JvmField
    val STATIC_ANNOTATION = FqName("kotlin.jvm.JvmStatic")
}
