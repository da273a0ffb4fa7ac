// Stands in for kotlin-reflect's field reader (0 instance, 1 static in an object, 2 static) under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Field;

public final class FieldGetter extends Caller {
    public FieldGetter(Field field, int kind) {
        super(kind == 0 ? new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldGetter.Instance(field) : kind == 1 ? new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldGetter.JvmStaticInObject(field) : new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldGetter.Static(field));
    }
}
