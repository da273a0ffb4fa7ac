// Stands in for kotlin-reflect's runtime signature mapper under an invented name; hands on to kotlin-reflect's own.
package reflection;

import kotlin.reflect.jvm.internal.JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

/**
 * Unlike kotlin-reflect, which returns its own JvmPropertySignature, this returns a new wrapper;
 * the unchecked last cast covers MappedKotlinProperty, the sealed class's fourth subclass.
 */
public final class SignatureMapper {
    /** The JVM signature of the property: one of KotlinSignature, JavaFieldSignature, JavaMethodSignature, MappedKotlinSignature. */
    public static Object mapPropertySignature(PropertyDescriptor descriptor) {
        JvmPropertySignature signature = kotlin.reflect.jvm.internal.RuntimeTypeMapper.INSTANCE.mapPropertySignature(descriptor);
        if (signature instanceof JvmPropertySignature.KotlinProperty) {
            JvmPropertySignature.KotlinProperty p = (JvmPropertySignature.KotlinProperty) signature;
            return new KotlinSignature(p.getSignature(), p.getNameResolver());
        }
        if (signature instanceof JvmPropertySignature.JavaField) {
            return new JavaFieldSignature(((JvmPropertySignature.JavaField) signature).getField());
        }
        if (signature instanceof JvmPropertySignature.JavaMethodProperty) {
            JvmPropertySignature.JavaMethodProperty p = (JvmPropertySignature.JavaMethodProperty) signature;
            return new JavaMethodSignature(p.getGetterMethod(), p.getSetterMethod());
        }
        JvmPropertySignature.MappedKotlinProperty p = (JvmPropertySignature.MappedKotlinProperty) signature;
        return new MappedKotlinSignature(p.getGetterSignature(), p.getSetterSignature());
    }
}
