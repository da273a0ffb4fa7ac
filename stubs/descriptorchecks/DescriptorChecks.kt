// Stands in for kotlin-reflect's descriptor checks under invented names; hands on to kotlin-reflect.
package descriptorchecks

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

object DescriptorChecks {
    @JvmStatic
    fun isCompanionObject(descriptor: DeclarationDescriptor?): Boolean = DescriptorUtils.isCompanionObject(descriptor)

    @JvmStatic
    fun isKind(descriptor: DeclarationDescriptor?, kind: ClassKind): Boolean = descriptor is ClassDescriptor && descriptor.kind == kind
}

object InlineClassChecks {
    @JvmStatic
    fun isUnderlyingProperty(descriptor: VariableDescriptor): Boolean = InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)
}
