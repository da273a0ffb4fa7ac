package app.domain.users;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Ref;

/** Marks the first load as done once its trigger went through, so FirstLoadPredicate lets no later one pass. */
public final class FirstLoadAction implements Consumer<Object> {
    public final int kind;
    public final Ref.BooleanRef isFirstLoad;

    public FirstLoadAction(int kind, Ref.BooleanRef isFirstLoad) {
        this.kind = kind;
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public void accept(Object trigger) {
        isFirstLoad.element = false;
    }
}
