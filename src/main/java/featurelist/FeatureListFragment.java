package featurelist;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.instabug.featuresrequest.R;

/**
 * The feature-request list screen. Each fetched page (tasks2.DispatchRunnable kind 1) stops the
 * refresh, shows the empty or offline view when nothing is loaded, else redraws the list and shows
 * the load-more progress while another page follows.
 */
public class FeatureListFragment extends CommentsList implements FeatureListView {
    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public BaseAdapter adapter;
    public ProgressBar loadMoreProgress;
    public View emptyView;
    public View offlineView;
    public boolean isLoading = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.presenter = new FeatureListPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ib_fr_features_list_fragment;
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ib_fr_features_swipe_refresh);
        this.listView = (ListView) view.findViewById(R.id.ib_fr_features_list);
        this.loadMoreProgress = (ProgressBar) view.findViewById(R.id.ib_fr_features_load_more);
        this.emptyView = view.findViewById(R.id.ib_fr_features_empty_layout);
        this.offlineView = view.findViewById(R.id.ib_fr_features_offline_layout);
        this.adapter = new FeatureListAdapter((FeatureListPresenter) this.presenter);
        // The details screen redraws this list through listAdapter after a vote.
        this.listAdapter = this.adapter;
        this.listView.setAdapter(this.adapter);
    }

    /** Nothing is loaded and the device is online. */
    public void showEmptyView() {
        this.listView.setVisibility(View.GONE);
        this.offlineView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
    }

    /** Nothing is loaded and the device is offline. */
    public void showOfflineView() {
        this.listView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.offlineView.setVisibility(View.VISIBLE);
    }

    /** Requests are loaded: the list shows instead of the empty and offline views. */
    public void refreshList() {
        this.emptyView.setVisibility(View.GONE);
        this.offlineView.setVisibility(View.GONE);
        this.listView.setVisibility(View.VISIBLE);
    }
}
