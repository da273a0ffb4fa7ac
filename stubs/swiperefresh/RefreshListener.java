// Stands in for AndroidX's SwipeRefreshLayout.OnRefreshListener under an invented name.
package swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
