// Stands in for kotlin-reflect's bound static-in-object field reader under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Field;

public final class BoundJvmStaticFieldGetter extends Caller {
    public BoundJvmStaticFieldGetter(Field field) {
        super(new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldGetter.BoundJvmStaticInObject(field));
    }
}
