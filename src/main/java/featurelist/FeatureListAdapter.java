/*
 * Feeds the list view straight from the presenter's loaded requests. Count, items and row ids are
 * read from it on every call, so the rows follow each fetched page once the list is redrawn, with
 * nothing copied here.
 */
package featurelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import featuremodels.FeatureRequest;

/** The feature-request list's rows: each request's title and its vote count, from the presenter's loaded pages. */
public final class FeatureListAdapter extends BaseAdapter {
    public final FeatureListPresenter presenter;

    public FeatureListAdapter(FeatureListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return presenter.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return presenter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the requests' own ids, so every item the presenter holds must be a
        // FeatureRequest or this cast fails.
        return ((FeatureRequest) getItem(position)).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as it is; a new one is inflated without attaching, since the
        // ListView adds it itself.
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        FeatureRequest request = (FeatureRequest) getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(request.title);
        ((TextView) row.findViewById(android.R.id.text2)).setText(String.valueOf(request.votesCount));
        return row;
    }
}
