/*
 * Holds one statistics row laid out as three columns (first, second and third), each with a title,
 * a main and a description TextView. It also holds a single vertical divider and a bottom divider.
 * Only the constructor fills it, with no lookups or checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one admin statistics row (layout_statistics_row_view); StatisticsRowView looks its views up. */
public final class StatisticsRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bottomDivider;
    public final TextView descriptionTextViewFirst;
    public final TextView descriptionTextViewSecond;
    public final TextView descriptionTextViewThird;
    /**
     * Only one vertical divider is bound; there is no field for a second.
     */
    public final View dividerVerticalFirst;
    public final TextView mainTextViewFirst;
    public final TextView mainTextViewSecond;
    public final TextView mainTextViewThird;
    public final TextView titleTextViewFirst;
    public final TextView titleTextViewSecond;
    public final TextView titleTextViewThird;

    /**
     * Parameters follow field order, which groups the texts by role (descriptions, then mains,
     * then titles) rather than by column. All nine are TextViews, so a misordered call compiles
     * and fills the wrong column.
     */
    public StatisticsRowBinding(ConstraintLayout root, View bottomDivider, TextView descriptionTextViewFirst,
            TextView descriptionTextViewSecond, TextView descriptionTextViewThird, View dividerVerticalFirst,
            TextView mainTextViewFirst, TextView mainTextViewSecond, TextView mainTextViewThird,
            TextView titleTextViewFirst, TextView titleTextViewSecond, TextView titleTextViewThird) {
        this.root = root;
        this.bottomDivider = bottomDivider;
        this.descriptionTextViewFirst = descriptionTextViewFirst;
        this.descriptionTextViewSecond = descriptionTextViewSecond;
        this.descriptionTextViewThird = descriptionTextViewThird;
        this.dividerVerticalFirst = dividerVerticalFirst;
        this.mainTextViewFirst = mainTextViewFirst;
        this.mainTextViewSecond = mainTextViewSecond;
        this.mainTextViewThird = mainTextViewThird;
        this.titleTextViewFirst = titleTextViewFirst;
        this.titleTextViewSecond = titleTextViewSecond;
        this.titleTextViewThird = titleTextViewThird;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
