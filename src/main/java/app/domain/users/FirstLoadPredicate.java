package app.domain.users;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Ref;

/** The users screen's first-load gate: lets a trigger through while the shared flag still says first load. */
public final class FirstLoadPredicate implements Predicate<Object> {
    public final Ref.BooleanRef isFirstLoad;
    public final int kind;

    public FirstLoadPredicate(Ref.BooleanRef isFirstLoad, int kind) {
        this.isFirstLoad = isFirstLoad;
        this.kind = kind;
    }

    @Override
    public boolean test(Object trigger) {
        return isFirstLoad.element;
    }
}
