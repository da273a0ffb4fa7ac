// Stands in for AndroidX core's CancellationSignal.OnCancelListener under the name the code implements.
package cancel;

public interface CancelListener {
    void cancelAnimator();
}
