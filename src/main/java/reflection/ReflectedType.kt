package reflection

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** A reflected type, backed by the compiler's type; the Java type is computed on demand when given. */
class ReflectedType(val type: KotlinType, val computeJavaType: (() -> java.lang.reflect.Type)?)
