// Stands in for the kotlin-reflect object whose lazily made data QuestionFunction builds (see TypeCollectionAdapter); it holds the
// kotlin-reflect object it stands for.
package app.reflect.types;

public final class TypeCollectionData {
    public final Object source;

    public TypeCollectionData(Object source) {
        this.source = source;
    }
}
