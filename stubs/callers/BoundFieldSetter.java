// Stands in for kotlin-reflect's bound field writer under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Field;

public final class BoundFieldSetter extends Caller {
    public BoundFieldSetter(Field field, boolean notNull, Object receiver) {
        super(new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldSetter.BoundInstance(field, notNull, receiver));
    }
}
