/*
 * Supplies the declared functions of a function-class descriptor, building on
 * DeclaredFunctionsScope and choosing the list by the containing class's function kind.
 */
package velrono

import invocation.InvokeFunctionFactory

import kotlin.reflect.jvm.internal.impl.storage.StorageManager

import scopes.DeclaredFunctionsScope

internal class FunctionClassSupertypes(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) :
    DeclaredFunctionsScope(storageManager, containingClass) {

    /**
     * The cast holds because the constructor only accepts a FunctionClassDescriptor. Function and
     * SuspendFunction each get exactly one function from InvokeFunctionFactory.create, with the
     * flag false or true respectively, and every other kind gets an empty list.
     */
    override fun computeDeclaredFunctions() = (containingClass as FunctionClassDescriptor).let { functionClass ->
        when (functionClass.functionKind) {
            FunctionClassKind.Function ->
                listOf(InvokeFunctionFactory.create(functionClass, false))
            FunctionClassKind.SuspendFunction ->
                listOf(InvokeFunctionFactory.create(functionClass, true))
            else ->
                emptyList()
        }
    }
}
