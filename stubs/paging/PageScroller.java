// Stands in for ViewPager2's PageAwareAccessibilityProvider under an invented name: the pager its page-scroll accessibility actions move.
package paging;

import androidx.viewpager2.widget.ViewPager2;

public final class PageScroller {
    public final ViewPager2 pager;

    public PageScroller(ViewPager2 pager) {
        this.pager = pager;
    }
}
