// Stands in for AppCompat AlertController's scroll callback (NestedScrollView.OnScrollChangeListener) under the name
// the code implements.
package scroll;

import androidx.core.widget.NestedScrollView;

public interface ScrollListener {
    void onScrollChanged(NestedScrollView view, int scrollY);
}
