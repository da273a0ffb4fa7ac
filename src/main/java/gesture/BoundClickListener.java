package gesture;

import android.view.View;

import app.discussions2.DiscussionListAdapter;
import app.messages4.RecipientAdapter;
import app.messages.RecipientItemViewModel;

/**
 * A row's click, bound to its adapter and item, picked by kind: 4 a discussion topic row (the item
 * goes to the adapter's clicks, which open the topic), 6 a chosen recipient's remove button (the item
 * goes to the adapter's remove handler).
 */
public final class BoundClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public BoundClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((DiscussionListAdapter) adapter).observer.onNext(item);
                return;
            default:
                ((RecipientAdapter) adapter).eventHandler.invoke((RecipientItemViewModel) item);
        }
    }
}
