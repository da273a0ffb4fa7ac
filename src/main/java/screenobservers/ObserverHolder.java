package screenobservers;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/** Holds the SDK's observer on the screens' stream while it runs; pausing the SDK disposes it and clears this. */
public final class ObserverHolder {
    public static LambdaObserver observer;

    private ObserverHolder() {
    }
}
