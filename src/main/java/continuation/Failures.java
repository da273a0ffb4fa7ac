package continuation;

/** A failure as compiled code holds a failed Result (the stdlib's own form). */
final class Failures {

    private Failures() {
    }

    static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
