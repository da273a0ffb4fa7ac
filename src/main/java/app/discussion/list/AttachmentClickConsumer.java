/*
 * Acts as an Rx consumer subscribed to an attachment view's click stream. Each click pushes the
 * bound row's attachment URL and name as a Pair onto the adapter's attachmentClicks subject. The
 * kind only records which layout subscribed it (0 for replies, 1 for topics), and both branches
 * emit the same pair.
 */
package app.discussion.list;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickConsumer implements Consumer {
    public final PostListRow row;
    public final DiscussionPostAdapter adapter;
    public final int kind;

    public AttachmentClickConsumer(DiscussionPostAdapter adapter, PostListRow row, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.row = row;
    }

    /**
     * Reads the row's item when the click fires. The Pair's first value is attachmentUrl and its
     * second is attachmentName.
     */
    public final void emitAttachmentSelection(Unit it) {
        switch (kind) {
            case 0:
                DiscussionPostAdapter this$0 = adapter;
                PostListRow this_bind = row;
                Intrinsics.checkNotNullParameter(it, "it");

                DiscussionPostItem item = this_bind.item;
                this$0.attachmentClicks.onNext(new Pair<>(item.attachmentUrl, item.attachmentName));
                break;
            default:
                DiscussionPostAdapter this$0$1 = adapter;
                PostListRow this_bind$1 = row;
                Intrinsics.checkNotNullParameter(it, "it");

                DiscussionPostItem item2 = this_bind$1.item;
                this$0$1.attachmentClicks.onNext(new Pair<>(item2.attachmentUrl, item2.attachmentName));
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                emitAttachmentSelection((Unit) obj);
                break;
            default:
                emitAttachmentSelection((Unit) obj);
                break;
        }
    }
}
