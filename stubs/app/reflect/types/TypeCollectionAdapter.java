// Stands in for the kotlin-reflect data object that a merged lazy lambda of QuestionFunction makes from its owner
// (TypeCollectionData).
package app.reflect.types;

public final class TypeCollectionAdapter {
    public final TypeCollectionData owner;

    public TypeCollectionAdapter(TypeCollectionData owner) {
        this.owner = owner;
    }
}
