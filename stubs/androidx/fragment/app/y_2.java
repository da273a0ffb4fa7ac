// Stands in for a runtime exception of the libraries under an obfuscated name: thrown with a message (and its kind), or with (12, 0) where no branch of a when/switch matched (Kotlin's NoWhenBranchMatchedException).
package androidx.fragment.app;

public final class y_2 extends RuntimeException {
    public final int a;

    public y_2(String message) {
        super(message);
        this.a = 0;
    }

    public y_2(String message, int kind) {
        super(message);
        this.a = kind;
    }

    /** Kind 2: the startup library's StartupException, wrapping what an initializer threw. */
    public y_2(int kind, Throwable cause) {
        super(cause);
        this.a = kind;
    }

    public y_2(int kind, int unused) {
        super(kind == 12 ? "No when-branch matched" : null);
        this.a = kind;
    }
}
