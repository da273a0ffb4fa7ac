/*
 * Supplies the accessibility description for one multiple-choice row. It combines the row's
 * position, the adapter's option count and option text, and whether the row is selected into one
 * string resource, and adds a select action label. McqAdapter.getView creates a new delegate on
 * each bind, so the selected flag matches the state drawn at that moment.
 */
package survey.mcq;

import accessibility.AccessibilityLabels;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import com.instabug.survey.R;

import j.m_2;

public final class McqAccessibilityDelegate extends j0.c_2 {
    public final McqAdapter adapter;
    public final int position;
    public final boolean selected;

    public McqAccessibilityDelegate(McqAdapter adapter, int i, boolean z) {
        this.adapter = adapter;
        this.position = i;
        this.selected = z;
    }

    @Override // j0.c_2
    public final void d(View view, k0.d_2 info) {
        this.a.onInitializeAccessibilityNodeInfo(view, info.a);
        Resources resources = view.getResources();
        int i = this.position;
        String state = AccessibilityLabels.getSelectionState(resources, this.selected);
        McqAdapter mcqAdapter = this.adapter;
        // Position is announced 1-based: row 0 of a four-option question reads as 1 of 4.
        String string = resources.getString(R.string.ib_msq_item_description, Integer.valueOf(i + 1), Integer.valueOf(mcqAdapter.getCount()), mcqAdapter.getItem(i), state);
        if (Build.VERSION.SDK_INT >= 24) {
            m_2.m(info.a);
        }
        info.n(string);
        info.b(new k0.c_2(16, resources.getString(R.string.ib_action_select)));
    }
}
