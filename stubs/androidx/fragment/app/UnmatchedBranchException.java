// Stands in for Kotlin's NoWhenBranchMatchedException (a when with no branch for the value) under the name the code throws; hands on to it.
package androidx.fragment.app;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {

    /** kind and unused are the merged constructor's arguments; the exception carries no message. */
    public UnmatchedBranchException(int kind, int unused) {
        super();
    }
}
