// Stands in for the kotlin-reflect capability value that QuestionFunction's kind 27 reads: the descriptor it holds.
package app.reflect.registry;

import app.reflect.descriptors.TypeDescriptor;

public final class RegistryEntry {
    public final TypeDescriptor value;

    public RegistryEntry(TypeDescriptor value) {
        this.value = value;
    }
}
