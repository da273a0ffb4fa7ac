package providers;

import app.message.single.MessageAndReplyBody;
import common.InputKt;
import kotlin.jvm.functions.Function1;
import optional.Optional;

/** The filters of the message screen's streams, picked by kind: errors that are set, replies with text. */
public final class StreamFilters implements Function1<Object, Boolean> {
    /** A task's error stream: only a set error passes (an empty Optional clears one). */
    public static final StreamFilters ERRORS = new StreamFilters(0);
    /** Replies to send: only one with text beyond blanks passes. */
    public static final StreamFilters REPLIES = new StreamFilters(1);

    public final int kind;

    public StreamFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        if (kind == 0) {
            return ((Optional) value).value != null;
        }
        return !InputKt.cleanInput(((MessageAndReplyBody) value).reply.text).isEmpty();
    }
}
