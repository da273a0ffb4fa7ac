// Stands in for Kotlin's FunctionReferenceImpl under its obfuscated name (a function reference such as a binding's bind); hands on to it.
package qs;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class j_2 extends FunctionReferenceImpl {
    /** The bound receiver (null for an unbound reference). */
    public final Object b;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b = null;
    }

    /** A reference bound to its receiver (UpdateTabCountsReference's fragment). */
    public j_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.b = receiver;
    }
}
