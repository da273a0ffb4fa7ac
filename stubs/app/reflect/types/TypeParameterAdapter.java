// Stands in for the kotlin-reflect data object that a merged lazy lambda of QuestionFunction makes from its owner
// (TypeParameterData).
package app.reflect.types;

public final class TypeParameterAdapter {
    public final TypeParameterData owner;

    public TypeParameterAdapter(TypeParameterData owner) {
        this.owner = owner;
    }
}
