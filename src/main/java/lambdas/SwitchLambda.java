package lambdas;

import app.discussion3.DiscussionSingleViewModel;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * Small callbacks of the discussion screen, picked by kind: 27 a failed server load of the posts
 * gives no items (the cached posts stay), 9 keeps each loaded list of posts on the view model.
 */
public final class SwitchLambda implements Function<Object, Object>, Consumer<Object> {
    public final int kind;
    public final Object target;

    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object error) {
        return Observable.empty();
    }

    @Override
    public void accept(Object posts) {
        ((DiscussionSingleViewModel) target).discussionPosts = (List) posts;
    }
}
