package base;

import kotlin.Result;
import kotlin.ResultKt;

/** Kotlin's Result as Java sees it: a value, or a Failure holding the exception. */
public final class Results {

    private Results() {
    }

    /** The exception of a failed result, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** A failed result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
