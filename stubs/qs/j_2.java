// Stands in for Kotlin's FunctionReferenceImpl under its obfuscated name (a function reference such as a binding's bind); hands on to it.
package qs;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
