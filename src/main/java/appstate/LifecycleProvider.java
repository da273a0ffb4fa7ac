package appstate;

/** A provider the app flows component is built with; kind picks which. */
public final class LifecycleProvider {
    public final int kind;

    public LifecycleProvider(int kind) {
        this.kind = kind;
    }
}
