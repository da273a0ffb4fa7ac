package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references of Java classes, as Koin looks definitions up by them. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static <T> KClass<T> getKotlinClass(Class<T> type) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(type);
    }
}
