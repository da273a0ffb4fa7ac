/*
 * Continuation that, when resumed, stores the value in result and sets the sign bit of label while
 * keeping its lower bits. It then calls owner.execute again with null, passing itself so execute
 * receives both fields.
 */
package app.attachment.capture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiscussionReplyDbRealmProxy owner;

    public LoaderContinuation(DiscussionReplyDbRealmProxy discussionReplyDbRealmProxy, Continuation continuation) {
        super(continuation);
        this.owner = discussionReplyDbRealmProxy;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
