// Stands in for kotlin-reflect's signature of a property mapped to accessor methods under an invented name.
package reflection;

import kotlin.reflect.jvm.internal.JvmFunctionSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;

/**
 * Rebuilds each accessor's name and descriptor as a new JvmMemberSignature.Method rather than
 * keeping kotlin-reflect's KotlinFunction.
 */
public final class MappedKotlinSignature {
    private final Accessor getterSignature;
    private final Accessor setterSignature;

    public MappedKotlinSignature(JvmFunctionSignature.KotlinFunction getter, JvmFunctionSignature.KotlinFunction setter) {
        this.getterSignature = new Accessor(getter);
        this.setterSignature = setter == null ? null : new Accessor(setter);
    }

    public Accessor getGetterSignature() {
        return getterSignature;
    }

    public Accessor getSetterSignature() {
        return setterSignature;
    }

    /** One accessor's method name and descriptor. */
    public static final class Accessor {
        private final JvmMemberSignature.Method signature;

        Accessor(JvmFunctionSignature.KotlinFunction function) {
            signature = new JvmMemberSignature.Method(function.getMethodName(), function.getMethodDesc());
        }

        public JvmMemberSignature.Method getSignature() {
            return signature;
        }
    }
}
