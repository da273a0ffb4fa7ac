// Stands in for kotlin-reflect's descriptor utilities under an invented name; hands on to kotlin-reflect.
package descriptorutil

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object DescriptorUtils {
    @JvmStatic
    fun getBuiltIns(descriptor: DeclarationDescriptor) = DescriptorUtilsKt.getBuiltIns(descriptor)
}
