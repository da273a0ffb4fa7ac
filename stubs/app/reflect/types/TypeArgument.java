// Stands in for the kotlin-reflect object whose lazily made data QuestionFunction builds (see TypeAdapter); it holds the
// kotlin-reflect object it stands for.
package app.reflect.types;

public final class TypeArgument {
    public final Object source;

    public TypeArgument(Object source) {
        this.source = source;
    }
}
