// Stands in for RxJava 3's Functions (its shared empty action) under an invented name.
package functions;

import actions.CompletionAction;

import io.reactivex.rxjava3.internal.functions.Functions;

public final class DefaultActions {
    /** The action that does nothing (RxJava's Functions.EMPTY_ACTION). */
    public static final CompletionAction EMPTY = Functions.EMPTY_ACTION::run;

    private DefaultActions() {
    }
}
