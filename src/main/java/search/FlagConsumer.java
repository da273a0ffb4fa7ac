package search;

import io.reactivex.rxjava3.functions.Predicate;
import refs.BooleanHolder;

/**
 * A step that raises a shared flag. Kind 2 (the discussion list's remote fetch, as its
 * onErrorComplete test): a failed fetch marks the fetch as run, so the stored list is not
 * fetched for again, and the error ends the fetch quietly.
 */
public final class FlagConsumer implements Predicate<Object> {
    public final BooleanHolder flag;
    public final int kind;

    public FlagConsumer(BooleanHolder flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        flag.value = true;
        return true;
    }
}
