// Stands in for kotlin-reflect's ClassId (kotlin.reflect.jvm.internal.impl.name.ClassId) under its obfuscated name; hands on to it.
package kotlin.reflect.jvm.internal.impl.name;

public final class b_2 {
    public final ClassId classId;
    /** ClassId.isLocal: a class declared inside a function or an initializer. */
    public final boolean c;

    public b_2(ClassId classId) {
        this.classId = classId;
        this.c = classId.isLocal();
    }

    /** A top-level class id: the package's name and the class's short name. */
    public b_2(FqName packageFqName, h_2 className) {
        this(new ClassId(packageFqName, className.name));
    }

    /** ClassId.createNestedClassId: the class of the given name nested in this one. */
    public b_2 d(h_2 name) {
        return new b_2(classId.createNestedClassId(name.name));
    }

    /** ClassId.isNestedClass: declared inside another class. */
    public boolean k() {
        return classId.isNestedClass();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && classId.equals(((b_2) other).classId);
    }

    @Override
    public int hashCode() {
        return classId.hashCode();
    }

    @Override
    public String toString() {
        return classId.toString();
    }
}
