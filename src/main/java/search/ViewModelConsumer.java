package search;

import app.discussions.DiscussionListViewModel;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/** Hands a loaded value to a view model. Kind 4: a loaded discussion list becomes the list view model's values. */
public final class ViewModelConsumer implements Consumer<Object> {
    public final int kind;
    public final Object viewModel;

    public ViewModelConsumer(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        ((DiscussionListViewModel) viewModel).values = (List) value;
    }
}
