// Stands in for Retrofit's package-private Utils.throwIfFatal: a fatal error (VirtualMachineError, LinkageError) is
// thrown on at once; any other throwable is left to the caller. Hands on to RxJava's Exceptions.throwIfFatal.
package app.support;

public final class SheetHelper {
    private SheetHelper() {
    }

    public static void report(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }
}
