package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Gives an element a name and an optional alternate one, readable at runtime. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName
{
    /**
     * name is required on every use; alternate may be omitted.
     */
    String name();
    String alternate() default "";
}
