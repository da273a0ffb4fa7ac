// Stands in for kotlin-reflect's caller of a local property (throws on use) under an invented name.
package callers;

public final class ThrowingCaller extends Caller {
    public static final ThrowingCaller INSTANCE = new ThrowingCaller();

    private ThrowingCaller() {
        super(kotlin.reflect.jvm.internal.calls.ThrowingCaller.INSTANCE);
    }
}
