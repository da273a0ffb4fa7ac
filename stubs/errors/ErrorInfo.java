// Stands in for RxJava 3's error supplier (Functions.justSupplier of a Throwable) under an invented name; kind 1
// supplies the error it holds.
package errors;

import io.reactivex.rxjava3.functions.Supplier;

public final class ErrorInfo implements Supplier<Throwable> {
    public final int kind;
    public final Throwable error;

    public ErrorInfo(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public Throwable get() {
        return error;
    }
}
