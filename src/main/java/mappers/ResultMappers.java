package mappers;

import io.reactivex.rxjava3.functions.Function;

/** Turns a failed server call into the result its screen reads. */
public final class ResultMappers {
    /** A delete that failed: false, like a refused one. */
    public static final Function<Throwable, Boolean> WRAP = error -> Boolean.FALSE;

    private ResultMappers() {
    }
}
