// Stands in for kotlin-reflect's bound static-in-object field writer under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Field;

public final class BoundJvmStaticFieldSetter extends Caller {
    public BoundJvmStaticFieldSetter(Field field, boolean notNull) {
        super(new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldSetter.BoundJvmStaticInObject(field, notNull));
    }
}
