package app.logs;

/** An object held only to be locked on; the kind names which lock it is. */
public final class LockObject {
    public final int kind;

    public LockObject(int kind) {
        this.kind = kind;
    }
}
