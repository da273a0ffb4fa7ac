/*
 * RxJava filter whose test is chosen by caseIndex. Most constants pass only items that are an
 * Optional holding a non-null value. IS_PRESENT returns a Boolean item as the result, and
 * IS_NOT_NULL passes an Event whose payload is non-null. Each item is cast to the type its case
 * expects, so an item of another type fails with ClassCastException.
 */
package app.course;

import optional.Optional;
import app.kotlin.checks.Intrinsics;
import events.Event;
import io.reactivex.rxjava3.functions.Predicate;

public final class ErrorPredicate implements Predicate {
    public final int caseIndex;
    public static final ErrorPredicate NON_NULL_ERROR = new ErrorPredicate(0);
    public static final ErrorPredicate HAS_VALUE = new ErrorPredicate(1);
    public static final ErrorPredicate IS_EMPTY = new ErrorPredicate(2);
    public static final ErrorPredicate IS_LOADING = new ErrorPredicate(3);
    public static final ErrorPredicate IS_PRESENT = new ErrorPredicate(4);
    public static final ErrorPredicate IS_ERROR = new ErrorPredicate(5);
    public static final ErrorPredicate IS_NOT_NULL = new ErrorPredicate(6);

    public ErrorPredicate(int i) {
        this.caseIndex = i;
    }

    /**
     * Every branch does the same thing: it throws if the argument itself is null, otherwise it
     * returns whether the Optional's value is set. An Optional holding null gives false.
     */
    public final boolean isPresent(Optional optional) {
        boolean z = false;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(optional, "it");
                if (optional.value != null) {
                    z = true;
                }
                return z;
            case 1:
                Intrinsics.checkNotNullParameter(optional, "it");
                if (optional.value != null) {
                    z = true;
                }
                return z;
            case 2:
                Intrinsics.checkNotNullParameter(optional, "it");
                if (optional.value != null) {
                    z = true;
                }
                return z;
            case 3:
                Intrinsics.checkNotNullParameter(optional, "it");
                if (optional.value != null) {
                    z = true;
                }
                return z;
            default:
                Intrinsics.checkNotNullParameter(optional, "it");
                if (optional.value != null) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean test(Object it) {
        switch (this.caseIndex) {
            case 0:
                return isPresent((Optional) it);
            case 1:
                return isPresent((Optional) it);
            case 2:
                return isPresent((Optional) it);
            case 3:
                return isPresent((Optional) it);
            case 4:
                // A null Boolean item would throw NullPointerException when unboxed.
                return ((Boolean) it).booleanValue();
            case 5:
                return isPresent((Optional) it);
            case 6:
                Event event = (Event) it;
                Intrinsics.checkNotNullParameter(event, "it");
                // XOR with true negates the null check, so a present payload yields true.
                return (event.payload == null) ^ true;
            // Index 7 rejects every item, and higher indexes accept every item without inspecting
            // it.
            case 7:
                return false;
            default:
                return true;
        }
    }
}
