// Stands in for the kotlin-reflect data object that a merged lazy lambda of QuestionFunction makes from its owner
// (TypeArgument).
package app.reflect.types;

public final class TypeAdapter {
    public final TypeArgument owner;

    public TypeAdapter(TypeArgument owner) {
        this.owner = owner;
    }
}
