// Stands in for kotlin-reflect's descriptor types under invented names: kotlin-reflect's own types.
package descriptors

typealias CallableDecl = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
typealias ClassDecl = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
typealias TypeParameterDecl = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias VisibilityValues = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
typealias VisibilityConstants = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
