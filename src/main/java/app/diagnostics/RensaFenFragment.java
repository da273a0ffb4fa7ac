package app.diagnostics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.reporting.ReportingView;
import events.EventPoster;

import java.util.ArrayList;

/**
 * The repro steps screen: it lists the steps through a RensaFenAdapter, and its step rows open a
 * step's preview in the reporting host or delete the step through the presenter.
 */
public class RensaFenFragment extends Fragment implements RensaFenListener {
    public EventPoster presenter;
    public ReportingView reportingView;
    public final RensaFenAdapter adapter = new RensaFenAdapter(this);

    /** The context the screen is shown in, or null while detached. */
    public Context getViewContext() {
        return getContext();
    }

    /** Shows the given steps in place of those shown. */
    public void showRensaFen(ArrayList steps) {
        ArrayList items = this.adapter.items;
        items.clear();
        items.addAll(steps);
        this.adapter.notifyDataSetChanged();
    }
}
