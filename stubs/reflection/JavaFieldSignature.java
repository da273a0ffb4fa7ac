// Stands in for kotlin-reflect's signature of a Java field property under an invented name.
package reflection;

import java.lang.reflect.Field;

public final class JavaFieldSignature {
    private final Field field;

    public JavaFieldSignature(Field field) {
        this.field = field;
    }

    public Field getField() {
        return field;
    }
}
