package app.coursedetails;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list scroll listeners, by kind; kind 1 hands a refreshable page's scroll offset to its page callback;
 * kind 2 (the phone's unit list) recounts the unit list's download bar when a scroll comes to rest.
 */
public final class ScrollListenerImpl extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public ScrollListenerImpl(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind == 2 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            ((app.course.CourseUnitListFragment) owner).updateUnitsDownloadTasks();
        }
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
