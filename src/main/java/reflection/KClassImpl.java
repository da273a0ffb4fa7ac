/*
 * Wraps a Java class for Kotlin reflection and finds its classifier descriptor only when first
 * asked. The descriptor is searched for by class id across the dependencies of the module
 * kotlin-reflect keeps for the class's loader.
 */
package reflection;

import kotlin.reflect.jvm.internal.ModuleByClassLoaderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/** A reflected class: its descriptor is looked up in kotlin-reflect's module for the class's loader on first use. */
public final class KClassImpl<T> implements ReflectedClassifier {
    public final Class<T> jClass;
    private volatile ClassifierDescriptor descriptor;

    public KClassImpl(Class<T> jClass) {
        this.jClass = jClass;
    }

    @Override
    public ClassifierDescriptor getDescriptor() {
        // The descriptor is read once into a local. Two threads may both run the lookup, and the
        // last write wins. A null result is not stored, so the lookup runs again on the next call.
        ClassifierDescriptor result = descriptor;
        if (result == null) {
            result = FindClassInModuleKt.findClassAcrossModuleDependencies(
                    ModuleByClassLoaderKt.getOrCreateModule(jClass).getModule(), ReflectClassUtilKt.getClassId(jClass));
            descriptor = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
