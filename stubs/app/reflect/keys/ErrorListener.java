// Stands in for the kotlin-reflect module capability key that QuestionFunction's kind 27 looks up (a
// kotlin-reflect ModuleCapability, handed on to it).
package app.reflect.keys;

import app.reflect.registry.RegistryEntry;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;

public final class ErrorListener {
    public static final ModuleCapability<RegistryEntry> KEY = new ModuleCapability<>("RegistryEntry");

    private ErrorListener() {
    }
}
