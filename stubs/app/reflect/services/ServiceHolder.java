// Stands in for the kotlin-reflect module descriptor whose capabilities QuestionFunction's kind 27 reads; hands on to
// ModuleDescriptor.getCapability.
package app.reflect.services;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class ServiceHolder {
    public final ModuleDescriptor module;

    public ServiceHolder(ModuleDescriptor module) {
        this.module = module;
    }

    /** The capability stored under the key, or null. */
    public <T> T get(ModuleCapability<T> key) {
        return module.getCapability(key);
    }
}
