package app.background;

import app.discussion.DiscussionEditFragment;
import app.discussion.DiscussionEditState;
import app.domain.users.OwnerHolder;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListAction2;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListController;
import app.discussion.list.DiscussionPostItem;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;

/**
 * Kind 4: a reply screen's pending job (its discussion and the post answered go to the view model's
 * state). Kind 5: an edit screen's pending job (the post to edit and its discussion id go to the view
 * model's state). Kind 9: builds the infinite list's adapter, its scroll-end action (1) and its
 * load check (0) over the controller.
 */
public final class HubTask extends qs.m_2 implements ps.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public HubTask(int kind, Object first, Object second, Object third) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public HubTask(Object first, int kind) {
        this(kind, first, null, null);
    }

    @Override
    public Object f() {
        switch (kind) {
            case 4:
                // The reply screen's discussion and the post it answers.
                ((app.discussion.comment.DiscussionCommentFragment) first).getViewModel().state =
                        new app.discussion.comment.DiscussionCommentState((app.discussion2.DiscussionSummary) second, (DiscussionPostItem) third);
                return Unit.INSTANCE;
            case 5: {
                DiscussionEditFragment fragment = (DiscussionEditFragment) first;
                // 60: the post and id given, every other value at its default.
                fragment.getViewModel().state = new DiscussionEditState((DiscussionPostItem) second, (Integer) third, 60);
                return Unit.INSTANCE;
            }
            default: {
                InfiniteListController controller = (InfiniteListController) third;
                return new InfiniteAdapter((OwnerHolder) first, (CompositeDisposable) second,
                        new InfiniteListAction2(1, controller), new InfiniteListAction2(0, controller));
            }
        }
    }
}
