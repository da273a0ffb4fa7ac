package scroll;

import androidx.core.widget.NestedScrollView;

/** Told the new vertical scroll offset of a scroll view. */
public interface ScrollChangeListener {
    void onScrollChanged(NestedScrollView view, int scrollY);
}
