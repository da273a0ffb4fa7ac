package reflection;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

/** Looks up a field declared by a class, by its name (kind 2); it throws when there is none. */
public final class FieldLookup implements Function0<Object> {
    public final int kind;
    public final Class<?> cls;
    public final String name;

    public FieldLookup(Class<?> cls, String name, int kind) {
        this.cls = cls;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
