// Stands in for kotlin-reflect's types and members under their obfuscated names; hands on to kotlin-reflect.
package kotlin.reflect.jvm.internal.impl.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias y_2 = KotlinType
typealias s_2 = FlexibleType
typealias d0_2 = SimpleType
typealias v0_2 = TypeConstructor

fun KotlinType.M0(): UnwrappedType = unwrap()
fun TypeConstructor.a(): List<TypeParameterDescriptor> = parameters
val FlexibleType.b: SimpleType get() = lowerBound
val FlexibleType.c: SimpleType get() = upperBound
fun ClassId.b(): FqName = asSingleFqName()

/** The presence bits of the signature's fields: 1 field, 2 synthetic method, 4 getter, 8 setter. */
val JvmProtoBuf.JvmPropertySignature.bitField: Int
    get() = (if (hasField()) 1 else 0) or (if (hasSyntheticMethod()) 2 else 0) or
            (if (hasGetter()) 4 else 0) or (if (hasSetter()) 8 else 0)

/** Substitutes a star projection for each of the given type parameters. */
class j0_2(private val typeParameters: List<TypeConstructor>) : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? =
        if (key in typeParameters) TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor) else null
}

/** A projection of the type with the variance, arguments in that order. */
class i0_2(type: KotlinType, variance: Variance) : TypeProjectionImpl(variance, type)

class h1_2(private val substitutor: TypeSubstitutor) {
    fun k(type: KotlinType, variance: Variance): KotlinType? = substitutor.substitute(type, variance)
    fun i(type: KotlinType, variance: Variance): KotlinType = substitutor.safeSubstitute(type, variance)

    companion object {
        @JvmStatic
        fun e(substitution: TypeSubstitution) = h1_2(TypeSubstitutor.create(substitution))
    }
}

object j1_2 {
    /** TypeUtils.DONT_CARE: the placeholder type for "any type will do". */
    @JvmField
    val a: SimpleType = TypeUtils.DONT_CARE

    @JvmStatic
    fun f(type: KotlinType): Boolean = TypeUtils.isNullableType(type)

    @JvmStatic
    fun m(parameter: TypeParameterDescriptor, attributes: ErasureTypeAttributes): TypeProjection =
        TypeUtils.makeStarProjection(parameter, attributes)
}
