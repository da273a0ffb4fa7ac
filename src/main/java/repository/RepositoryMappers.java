package repository;

import app.discussion.model.DiscussionTopic;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** Steps from the repositories' stored records to what the screens list. */
public final class RepositoryMappers implements Function<Object, Object> {
    /** Stored discussions as the discussion topics the list shows. */
    public static final RepositoryMappers DISCUSSIONS = new RepositoryMappers(0);

    public final int kind;

    public RepositoryMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        List<DiscussionTopic> topics = new ArrayList<>();
        for (Object item : (List<?>) value) {
            topics.add((DiscussionTopic) item);
        }
        return topics;
    }
}
