/*
 * Supplies a lazily computed value for one parameter of a callable, choosing its behaviour by the
 * index given at construction. Index 0 returns the parameter's descriptor converted by
 * ReflectionUtil. Any other index resolves a Java Type for the parameter, taking it from the
 * declaring class for inherited fake overrides and otherwise from the caller's parameter types.
 */
package reflection

import app.constants.ClassDescriptor
import es.ReflectionError
import gt.ReceiverDescriptor
import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.descriptors.`CallableMemberDescriptor$Kind`

class ReceiverTypeProvider(private val container: CallableParameter, private val index: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (index) {
            0 -> return ReflectionUtil.convert(container.descriptor())
            else -> {
                val descriptor = container.descriptor()
                val callable = container.callable
                val type: Type
                // An inherited fake override has no declaration of its own, so when this parameter
                // is its dispatch receiver the declaring class is used.
                if (descriptor is ReceiverDescriptor && ReflectionUtil.dispatchReceiverOf(callable.descriptor()) == descriptor && callable.descriptor().kind() === `CallableMemberDescriptor$Kind`.FAKE_OVERRIDE) {
                    type = ReflectionUtil.toJavaClass(callable.descriptor().containingDeclaration() as ClassDescriptor)
                        ?: throw ReflectionError("Cannot determine receiver Java type of inherited declaration: $descriptor", 2)
                } else {
                    // Container.index picks the entry in the caller's parameter type list.
                    type = callable.caller().parameterTypes().get(container.index) as Type
                }
                return type
            }
        }
    }
}
