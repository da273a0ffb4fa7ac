// Stands in for kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name.Name) under its obfuscated name; hands on to it.
package kotlin.reflect.jvm.internal.impl.name;

public final class h_2 {
    public final Name name;

    public h_2(Name name) {
        this.name = name;
    }

    /** Name.identifier: a plain (not special) name. */
    public static h_2 e(String identifier) {
        return new h_2(Name.identifier(identifier));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && name.equals(((h_2) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
