// Stands in for Kotlin's Lambda base class under its obfuscated name; hands on to kotlin.jvm.internal.Lambda.
package qs;

import kotlin.jvm.internal.Lambda;

public abstract class m_2 extends Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
