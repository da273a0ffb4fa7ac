// Stands in for kotlin-reflect's FqNameUnsafe (kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe) under its obfuscated
// name; hands on to it.
package kotlin.reflect.jvm.internal.impl.name;

public final class e_2 {
    public final FqNameUnsafe fqName;

    public e_2(FqNameUnsafe fqName) {
        this.fqName = fqName;
    }

    @Override
    public String toString() {
        return fqName.asString();
    }
}
