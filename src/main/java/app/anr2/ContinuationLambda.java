package app.anr2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import java.util.Collections;

import app.ilt.unit.IltErrorState;
import app.ilt.unit.IltLoadedState;
import app.ilt.unit.IltUnitFragment;
import app.ilt.unit.IltUnitInfo;
import app.ilt.unit.IltUnitOutput;
import app.ilt.unit.SessionButtonUpdater;
import app.ilt.unit.SessionItemModel;
import app.ilt.unit.SessionListViewModel;
import app.discussion.list.DiscussionPostItem;
import app.ui.binding.DiscussionReplyBinding;
import base.Pair2;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The ILT unit screen's stream steps, by kind. 23: while a clicked session's registration runs, its row's button
 * shows the loading style, then the idle one. 24: a loaded screen state becomes the unit info kept in the view model
 * and its sessions; a failed one goes to the results subject and the sessions shown stay. 12: a discussion reply
 * row's like refresher (its PostListRow.cancelAction): the binding that last showed the row shows the post's likes
 * and liked flag again. 29: the profile repository saves a profile (input: the Realm).
 */
public final class ContinuationLambda implements Function<Object, Object>, functions.ErrorMapper<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContinuationLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object input) {
        return apply(input);
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 12: {
                DiscussionReplyBinding binding = (DiscussionReplyBinding) first;
                DiscussionPostItem item = (DiscussionPostItem) second;
                binding.likesText.setText(String.valueOf(item.likes));
                binding.likesIconButton.setChecked(item.liked);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                Pair2 click = (Pair2) input;
                IltUnitFragment fragment = (IltUnitFragment) first;
                SessionItemModel session = (SessionItemModel) click.second;
                int position = (Integer) click.first;
                return ((IltUnitOutput) second).isLoading.asObservable().doOnNext(loading -> {
                    RecyclerView.ViewHolder holder = fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        new SessionButtonUpdater((w1_2) holder, session, Boolean.TRUE.equals(loading) ? 0 : 1).invoke();
                    }
                });
            }
            case 29: {
                // The profile repository's save: the profile (the server's, or a stored one) is written or replaced in its stored form.
                ((io.realm.v_2) input).X(views.ViewUtils.toDiscussionTopic((app.profile.Profile) second, null));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SessionListViewModel viewModel = (SessionListViewModel) second;
                if (input instanceof IltLoadedState) {
                    viewModel.pending.unitInfo = ((IltLoadedState) input).unitInfo;
                    return viewModel.pending.unitInfo.sessions;
                }
                ((Subject) first).onNext(((IltErrorState) input).error);
                IltUnitInfo info = viewModel.pending.unitInfo;
                return info != null ? info.sessions : Collections.emptyList();
            }
        }
    }
}
