/*
 * Bundles the three streams a unit screen observes, sessions, errors and the loading flag, each as
 * a SharedStream. The first constructor wraps plain Observables before delegating, so callers can
 * pass either form. Only isLoading is null-checked. Equality and hashing compare the stream
 * objects themselves, not anything they emit.
 */
package app.ilt.unit;

import app.rx.observable.SharedStream;

import kotlin.jvm.internal.Intrinsics;

public final class IltUnitOutput {
    public final SharedStream sessions;
    public final SharedStream errors;
    public final SharedStream isLoading;

    /** The screen's plain streams of sessions and errors, shared. */
    public IltUnitOutput(io.reactivex.rxjava3.core.Observable sessions, io.reactivex.rxjava3.core.Observable errors, SharedStream isLoading) {
        this(new SharedStream(sessions), new SharedStream(errors), isLoading);
    }

    public IltUnitOutput(SharedStream observable, SharedStream observable2, SharedStream behaviorSubject) {
        Intrinsics.checkNotNullParameter(behaviorSubject, "isLoading");
        this.sessions = observable;
        this.errors = observable2;
        this.isLoading = behaviorSubject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IltUnitOutput)) {
            return false;
        }
        IltUnitOutput iltUnitOutput = (IltUnitOutput) obj;
        if (!Intrinsics.areEqual(this.sessions, iltUnitOutput.sessions) || !Intrinsics.areEqual(this.errors, iltUnitOutput.errors) || !Intrinsics.areEqual(this.isLoading, iltUnitOutput.isLoading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes sessions times 31 plus errors, times 31, plus isLoading; for hashes 1, 2 and 3
        // this gives (31 + 2) * 31 + 3 = 1026.
        return this.isLoading.hashCode() + (this.errors.hashCode() + this.sessions.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // The label reads Output, not the class name.
        StringBuilder sb = new StringBuilder("Output(sessions=");
        sb.append(this.sessions);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(")");
        return sb.toString();
    }
}
