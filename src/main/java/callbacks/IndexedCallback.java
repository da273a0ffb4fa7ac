package callbacks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A callback told of each new subscription (the handle), picked by kind. Kind 19: the recording
 * use case (an app.screenrecording.NullabilityResolver, owner) is told that the recording button
 * listens to its state; it keeps nothing of it.
 */
public final class IndexedCallback implements Consumer<Disposable> {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Disposable subscription) {
        switch (kind) {
            case 19:
                return;
            default:
                throw new IllegalStateException("no subscription callback of kind " + kind);
        }
    }
}
