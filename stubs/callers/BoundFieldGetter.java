// Stands in for kotlin-reflect's bound field reader under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Field;

public final class BoundFieldGetter extends Caller {
    public BoundFieldGetter(Field field, Object receiver) {
        super(new kotlin.reflect.jvm.internal.calls.CallerImpl.FieldGetter.BoundInstance(field, receiver));
    }
}
