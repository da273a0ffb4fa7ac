/*
 * Acts as a Consumer whose behaviour is fixed by an integer kind. Some kinds take a Throwable and
 * either drop it or report it through MainDispatcher, and other kinds take a value that is cast
 * and then ignored. Kind 8 asks a Subscription for unbounded demand. The six static instances
 * cover kinds 0 to 5, and any other kind comes from the public constructor. Each branch casts its
 * input without checking, so callers must pass the type their kind expects.
 */
package app.course;

import app.async.scope.MainDispatcher;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorHandlingConsumer implements Consumer<Object> {
    /**
     * Kinds 0 and 3 take throwables that handleError drops, kinds 1 and 2 take kotlin.Unit values,
     * and kinds 4 and 5 take numbers.
     */
    public static final ErrorHandlingConsumer IGNORE_ERROR = new ErrorHandlingConsumer(0);
    public static final ErrorHandlingConsumer IGNORE_COMPLETION = new ErrorHandlingConsumer(1);
    public static final ErrorHandlingConsumer IGNORE_RESULT = new ErrorHandlingConsumer(2);
    public static final ErrorHandlingConsumer IGNORE_FAILURE = new ErrorHandlingConsumer(3);
    public static final ErrorHandlingConsumer IGNORE_COUNT = new ErrorHandlingConsumer(4);
    public static final ErrorHandlingConsumer IGNORE_PROGRESS = new ErrorHandlingConsumer(5);
    /**
     * Set once at construction and read by accept, handleError and toString to pick a branch.
     */
    public final int kind;

    public ErrorHandlingConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 3 drop the error and kind 7 reports it as it is. Every other kind reports it
     * wrapped in an OnErrorNotImplementedException.
     */
    public final void handleError(Throwable e) {
        switch (kind) {
            case 0:
                kr.c_2.o(e, "it");
                return;
            case 3:
                kr.c_2.o(e, "it");
                return;
            case 7:
                MainDispatcher.report(e);
                return;
            default:
                MainDispatcher.report(new OnErrorNotImplementedException(e));
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                handleError((Throwable) o);
                return;
            // Kinds 1 and 2 cast the value to kotlin.Unit and pass it to kr.c_2.o. Both arms of
            // the nested switch make the same call, so the value has no other effect.
            case 1:
                {
                    kotlin.Unit value = (kotlin.Unit) o;
                    switch (kind) {
                        case 1:
                            kr.c_2.o(value, "it");
                            break;
                        default:
                            kr.c_2.o(value, "it");
                            break;
                    }
                    return;
                }
            case 2:
                {
                    kotlin.Unit value = (kotlin.Unit) o;
                    switch (kind) {
                        case 1:
                            kr.c_2.o(value, "it");
                            break;
                        default:
                            kr.c_2.o(value, "it");
                            break;
                    }
                    return;
                }
            case 3:
                handleError((Throwable) o);
                return;
            // Kinds 4 and 5 only unbox the value. A non-Number throws ClassCastException, null
            // throws NullPointerException, and any other value is ignored.
            case 4:
                {
                    ((Number) o).intValue();
                    return;
                }
            case 5:
                {
                    ((Number) o).intValue();
                    return;
                }
            // Kind 6 ignores its input completely.
            case 6:
                break;
            // Kind 7 goes through handleError, which reports the throwable without wrapping it.
            case 7:
                handleError((Throwable) o);
                break;
            // The input must be a Reactive Streams Subscription, and Long.MAX_VALUE is the spec's
            // value for unbounded demand.
            case 8:
                ((org.reactivestreams.Subscription) o).request(Long.MAX_VALUE);
                return;
            // Kinds outside 0 to 8 cast to Throwable. The default arm of handleError then reports
            // it wrapped in OnErrorNotImplementedException.
            default:
                handleError((Throwable) o);
                return;
        }
    }

    @Override
    public final String toString() {
        // Kind 6 gets a fixed name, and every other kind falls back to Object.toString.
        switch (kind) {
            case 6:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
