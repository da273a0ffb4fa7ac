package paging;

import java.util.ArrayList;
import java.util.List;

/**
 * The items loaded so far of a paged list and the page to ask for next (tasks2.DispatchRunnable kind 1: a refresh
 * resets it to page 1, each page's items are added, and the page moves on while the server has more).
 */
public final class PagedItems {
    public final ArrayList items = new ArrayList();
    public int page = 1;

    /** Drops the items loaded so far. */
    public void reset() {
        items.clear();
    }

    public void addItems(List pageItems) {
        items.addAll(pageItems);
    }
}
