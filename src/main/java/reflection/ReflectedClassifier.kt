package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

/** A reflected class or type parameter, backed by its descriptor. */
interface ReflectedClassifier {
    val descriptor: ClassifierDescriptor?
}
