package tasks;

import app.tabs.TabPagerAdapter;

/**
 * A call posted to the main thread with a target and an int (kind 6: a page of the course tabs
 * scrolled to the offset; the pager adapter hands it to its onTabSelected listener).
 */
public final class DeferredAction implements ps.a_2 {
    public final Object target;
    public final int value;
    public final int kind;

    public DeferredAction(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object f() {
        ps.b_2 listener = ((TabPagerAdapter) target).onTabSelected;
        if (listener != null) {
            listener.b(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
