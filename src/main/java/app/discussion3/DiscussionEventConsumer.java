/*
 * Consumer that reacts to discussion-screen events for a fragment, choosing the action by caseId.
 * Case 0 publishes the selected post row to the fragment's relay. Every other caseId opens the
 * file viewer.
 */
package app.discussion3;

import app.discussion.list.PostListRow;
import app.fileviewer.FileDetails;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;

import app.flow.store.FlowTask;

import com.ixnolor.android.core.application.ui.Ids;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Consumer;

import app.config.FileIo;

import app.navigation2.BaseScreen;

import optional.Optional;

public final class DiscussionEventConsumer implements Consumer {
    public final int caseId;
    public final DiscussionSingleFragment fragment;

    public DiscussionEventConsumer(DiscussionSingleFragment discussionSingleFragment, int i) {
        this.caseId = i;
        this.fragment = discussionSingleFragment;
    }

    @Override // reactive.ItemConsumer
    public final void accept(Object obj) {
        int i = this.caseId;
        DiscussionSingleFragment discussionSingleFragment = this.fragment;
        switch (i) {
            case 0:
                PostListRow postListRow = (PostListRow) obj;
                Intrinsics.checkParameter(postListRow, "it");
                // The row is wrapped in Optional before it goes to the relay.
                discussionSingleFragment.selectedPostRelay.onNext(new Optional(postListRow));
                return;
            default:
                // The pair must hold two Strings or the casts below throw; together they form the
                // FileDetails that is opened.
                Pair pair2 = (Pair) obj;
                Intrinsics.checkParameter(pair2, "it");
                String first = (String) pair2.getFirst();
                String second = (String) pair2.getSecond();
                // Navigation uses the view model's router, not the fragment's own.
                ChildRouterManager router = discussionSingleFragment.getViewModel().router;
                FileDetails fileDetails = new FileDetails(first, second);
                // The 21 passed to FlowTask is kept as given.
                FileIo.navigate(router, new BaseScreen(Ids.UNIFIED_FILE_VIEWER, new FlowTask(21, fileDetails)));
                return;
        }
    }
}
