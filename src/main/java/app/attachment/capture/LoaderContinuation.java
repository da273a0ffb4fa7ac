package app.attachment.capture;

import continuation.Resumable;
import frames.SuspendFrame;

public final class LoaderContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final DiscussionReplyDbRealmProxy owner;

    public LoaderContinuation(DiscussionReplyDbRealmProxy discussionReplyDbRealmProxy, Resumable continuation) {
        super(continuation);
        this.owner = discussionReplyDbRealmProxy;
    }

    @Override
    public final Object runStep(Object value) {
        this.result = value;
        // The sign bit of label is set before re-entering execute with this same frame as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
