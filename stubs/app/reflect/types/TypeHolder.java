// Stands in for the kotlin-reflect container that QuestionFunction's kind 21 reads: the Java class it was made for.
package app.reflect.types;

public final class TypeHolder {
    private final Class<?> owner;

    public TypeHolder(Class<?> owner) {
        this.owner = owner;
    }

    public Class<?> ownerType() {
        return owner;
    }
}
