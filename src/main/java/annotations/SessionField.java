package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a session field that is sent to the server, under its key; a session batch sends the
 * fields equal across its sessions once.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SessionField {
    /** The field's key in the payload. */
    String value();
}
