/*
 * Maps an incoming item to a stream, with the behaviour chosen by type. Type 0 ignores its
 * EmptyMarker input and returns the stored pq.l_2. Any other type takes a list of discussion
 * results and returns pq.l_2.n of an Optional holding the topic that q_2.F0 gives for the list.
 * When that topic is null, it falls back to the stored pq.l_2.
 */
package app.rx.observable;

import app.discussion.model.DiscussionTopic;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

import kotlin.collections.q_2;

import optional.Optional;

public final class DiscussionMapper implements Function<Object, Object> {
    public final int type;
    public final pq.l_2 observable;

    public DiscussionMapper(pq.l_2 source, int i6) {
        this.type = i6;
        this.observable = source;
    }

    @Override
    public final Object apply(Object obj) {
        int i6 = this.type;
        pq.l_2 observable = this.observable;
        switch (i6) {
            case 0:
                kr.c_2.o((EmptyMarker) obj, "it");
                return observable;
            default:
                // Only a non-zero type expects a List; any other input fails this cast with
                // ClassCastException.
                List list = (List) obj;
                kr.c_2.o(list, "discussionResults");
                DiscussionTopic discussionTopic = (DiscussionTopic) q_2.F0(list);
                // A null from q_2.F0 skips the Optional and takes the same fallback that type 0
                // always returns.
                if (discussionTopic != null) {
                    return pq.l_2.n(new Optional(discussionTopic));
                }
                return observable;
        }
    }
}
