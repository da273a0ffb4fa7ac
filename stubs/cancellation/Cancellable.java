// Stands in for RxJava 3's Cancellable (io.reactivex.rxjava3.functions.Cancellable) under the name the code implements:
// the teardown a created stream runs once when it is cancelled.
package cancellation;

public interface Cancellable {
    void cancel() throws Throwable;
}
