/*
 * A predicate gated by a shared RetrySettings flag. Kind 0 lets Unit signals through only while
 * retrying is enabled. Every other kind takes a Throwable and returns true when retrying is
 * enabled; otherwise it rethrows that same Throwable out of test.
 */
package app.domain.users;

import app.kotlin.checks.Intrinsics;

import lambdas.RetrySettings;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Predicate;

public final class RetryErrorPredicate implements Predicate {
    public final int kind;
    public final RetrySettings settings;

    public RetryErrorPredicate(RetrySettings retrySettings, int i) {
        this.kind = i;
        this.settings = retrySettings;
    }

    // Rethrows the error unless retrying is enabled.
    public final boolean handleError(Throwable th) {
        // All three branches behave alike. The catch lets throw th pass any Throwable onward
        // without a throws clause.
        try {
            switch (this.kind) {
                case 1:
                    Intrinsics.checkNotNullParameter(th, "it");
                    if (this.settings.enabled) {
                        return true;
                    }
                    throw th;
                case 2:
                    Intrinsics.checkNotNullParameter(th, "it");
                    if (this.settings.enabled) {
                        return true;
                    }
                    throw th;
                default:
                    Intrinsics.checkNotNullParameter(th, "it");
                    if (this.settings.enabled) {
                        return true;
                    }
                    throw th;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // reactive.Predicate
    public final boolean test(Object p1) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((Unit) p1, "it");
            return this.settings.enabled;
        } else if (i == 1) {
            // handleError returns only when retrying is enabled, so true here means retry; when it
            // is disabled, the error propagates instead of false being returned.
            handleError((Throwable) p1);
            return true;
        } else {
            if (i == 2) {
                handleError((Throwable) p1);
                return true;
            }
            handleError((Throwable) p1);
            return true;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked exceptions leave unchanged. The return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
