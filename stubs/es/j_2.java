// Stands in for Kotlin's Result box under its obfuscated name; a() gives the failure of a result, or null.
package es;

import java.io.Serializable;
import kotlin.Result;

public final class j_2 implements Serializable {
    public final Object a;

    public j_2(Object value) {
        this.a = value;
    }

    public static Throwable a(Object result) {
        if (result instanceof j_2) {
            result = ((j_2) result).a;
        }
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
