package androidx.recyclerview.widget;

import app.coursedetails.BaseRefreshFragment;

/** The app's list scroll listeners, by kind; kind 1 hands a refreshable page's scroll offset to its page callback. */
public final class ScrollListenerImpl extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public ScrollListenerImpl(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 1) {
            BaseRefreshFragment fragment = (BaseRefreshFragment) owner;
            if (fragment.refreshCallback != null) {
                fragment.refreshCallback.invoke(recyclerView.computeVerticalScrollOffset());
            }
        }
    }
}
