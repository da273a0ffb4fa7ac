// Stands in for kotlin-reflect's field writer (0 instance, 1 static in an object, 2 static) under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Field;

public final class FieldSetter extends Caller {
    public FieldSetter(Field field, boolean notNull, int kind) {
        super(kind == 0 ? new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldSetter.Instance(field, notNull) : kind == 1 ? new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldSetter.JvmStaticInObject(field, notNull) : new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldSetter.Static(field, notNull));
    }
}
