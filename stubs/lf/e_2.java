// Stands in for kotlin-reflect's DeserializationContext (kotlin.reflect.jvm.internal.impl.serialization.deserialization)
// under its obfuscated name, handing on to it: a is its components, c its containing declaration.
package lf;

import app.constants.k_2;
import iu.m_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;

public final class e_2 {
    public final DeserializationContext context;
    public final m_2 a;
    public final k_2 c;

    public e_2(DeserializationContext context) {
        this.context = context;
        this.a = new m_2(context.getComponents());
        this.c = new k_2(context.getContainingDeclaration());
    }
}
