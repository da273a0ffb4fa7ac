// Stands in for kotlin-reflect's TypeAttributes holder under its obfuscated name: c is the real empty attribute set.
package kotlin.reflect.jvm.internal.impl.types;

public final class q0_2 {
    public static final TypeAttributes c = TypeAttributes.Companion.getEmpty();

    private q0_2() {
    }
}
