// Stands in for kotlin-reflect's LazyJavaClassMemberScope (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors)
// under the name the merged lambdas give it, handing on to kotlin-reflect's scope: its nested class, generated class and
// enum entry indexes (private there, read by reflection) by the obfuscated Name, its owner and Java class, and its two
// method searches (private there, called by reflection).
package javascope;

import app.constants.ClassModel;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javastructure.JavaClassElement;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import runtimestructure.RuntimeJavaClass;
import runtimestructure.RuntimeJavaField;

public final class JavaClassScope {
    public final LazyJavaClassMemberScope scope;
    public final ClassModel ownerDescriptor;
    public final JavaClassElement javaClass;
    public final NotNullLazyValue<Set<h_2>> nestedClassNames;
    public final NotNullLazyValue<Set<h_2>> generatedClassNames;
    public final NotNullLazyValue<Map<h_2, RuntimeJavaField>> enumEntries;

    public JavaClassScope(LazyJavaClassMemberScope scope) {
        this.scope = scope;
        this.ownerDescriptor = new ClassModel((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) read(scope, "ownerDescriptor"));
        this.javaClass = new RuntimeJavaClass((JavaClass) read(scope, "jClass"));
        // Unlike kotlin-reflect's scope, which hands out its name indexes as they are, these are
        // new sets of wrapped names, built once on first use, so they do not share identity with
        // kotlin-reflect's sets.
        this.nestedClassNames = new Lazy<>(() -> names((Set<Name>) ((NotNullLazyValue) read(scope, "nestedClassIndex")).invoke()));
        this.generatedClassNames = new Lazy<>(() -> names((Set<Name>) ((NotNullLazyValue) read(scope, "generatedNestedClassNames")).invoke()));
        this.enumEntries = new Lazy<>(() -> {
            Map<Name, JavaField> entries = (Map<Name, JavaField>) ((NotNullLazyValue) read(scope, "enumEntryIndex")).invoke();
            Map<h_2, RuntimeJavaField> result = new LinkedHashMap<>();
            for (Map.Entry<Name, JavaField> entry : entries.entrySet()) {
                result.put(new h_2(entry.getKey()), new RuntimeJavaField(entry.getValue()));
            }
            return result;
        });
    }

    /** The class's own methods of that name (searchMethodsByNameWithoutBuiltinMagic). */
    public static ArrayList searchMethodsByName(JavaClassScope scope, h_2 name) {
        return new ArrayList((Collection) call(scope.scope, "searchMethodsByNameWithoutBuiltinMagic", name.name));
    }

    /** The supertypes' methods of that name (searchMethodsInSupertypesWithoutBuiltinMagic). */
    public static Collection searchSyntheticMethods(JavaClassScope scope, h_2 name) {
        return (Collection) call(scope.scope, "searchMethodsInSupertypesWithoutBuiltinMagic", name.name);
    }

    private static Set<h_2> names(Set<Name> names) {
        Set<h_2> result = new LinkedHashSet<>();
        for (Name name : names) {
            result.add(new h_2(name));
        }
        return result;
    }

    private static Object call(LazyJavaClassMemberScope owner, String methodName, Name name) {
        try {
            java.lang.reflect.Method method = LazyJavaClassMemberScope.class.getDeclaredMethod(methodName, Name.class);
            method.setAccessible(true);
            return method.invoke(owner, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Object owner, String fieldName) {
        try {
            Field field = owner.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value computed once, on first use. */
    private static final class Lazy<T> implements NotNullLazyValue<T> {
        private final kotlin.Lazy<T> value;

        Lazy(kotlin.jvm.functions.Function0<T> computable) {
            // Unlike kotlin-reflect's own lazy values, which its lock-based storage manager makes
            // and guards with the storage manager's lock, this one comes from kotlin.LazyKt.lazy
            // and is guarded by its own lock.
            this.value = kotlin.LazyKt.lazy(computable);
        }

        @Override
        public boolean isComputed() {
            return value.isInitialized();
        }

        @Override
        public T invoke() {
            return value.getValue();
        }
    }
}
