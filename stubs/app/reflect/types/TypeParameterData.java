// Stands in for the kotlin-reflect object whose lazily made data QuestionFunction builds (see TypeParameterAdapter); it holds the
// kotlin-reflect object it stands for.
package app.reflect.types;

public final class TypeParameterData {
    public final Object source;

    public TypeParameterData(Object source) {
        this.source = source;
    }
}
