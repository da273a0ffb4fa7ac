package closures;

import app.course.CourseAction;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 11: a like request that failed is undone like a refused one (CourseAction kind 2 on the post
 * and its row) and gives false.
 */
public final class PairClosure implements Function<Throwable, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairClosure(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Throwable error) {
        new CourseAction(2, first, second).update(false);
        return Boolean.FALSE;
    }
}
