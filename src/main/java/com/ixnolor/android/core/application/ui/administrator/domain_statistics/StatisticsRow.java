/*
 * Groups the title, value and subtitle text views of one statistics row into a value-like holder,
 * with equality, hashing and the string form all derived from the three labels in that order.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_statistics;

import android.widget.TextView;

import app.kotlin.checks.Intrinsics;

public final class StatisticsRow {
    public final TextView titleLabel;
    public final TextView valueLabel;
    public final TextView subtitleLabel;

    /**
     * Each label must be non-null; Intrinsics.checkNotNullParameter throws and names the
     * parameter, so a row never holds a missing view.
     */
    public StatisticsRow(TextView titleLabel, TextView valueLabel, TextView subtitleLabel) {
        Intrinsics.checkNotNullParameter(titleLabel, "titleLabel");
        Intrinsics.checkNotNullParameter(valueLabel, "valueLabel");
        Intrinsics.checkNotNullParameter(subtitleLabel, "subtitleLabel");
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        this.subtitleLabel = subtitleLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, and null, is unequal.
        if (!(obj instanceof StatisticsRow)) {
            return false;
        }
        
        StatisticsRow statisticsRow = (StatisticsRow) obj;
        TextView titleLabel = statisticsRow.titleLabel;
        // Labels are compared through Intrinsics.areEqual; TextView keeps Object equality, so two
        // rows match only when they hold the same three view instances.
        if (!Intrinsics.areEqual(this.titleLabel, titleLabel)) {
            return false;
        }

        if (!Intrinsics.areEqual(valueLabel, statisticsRow.valueLabel)) {
            return false;
        }

        return Intrinsics.areEqual(subtitleLabel, statisticsRow.subtitleLabel);
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in title, value, subtitle order: for hashes 1, 2 and 3 it gives (1*31 +
        // 2)*31 + 3 = 1026. No null check is needed because the constructor rejects null labels.
        return ((valueLabel.hashCode() + (titleLabel.hashCode() * 31)) * 31) + subtitleLabel.hashCode();
    }
    
    @Override
    public final String toString() {
        return "StatisticsRow(titleLabel=" + titleLabel
                + ", valueLabel=" + valueLabel
                + ", subtitleLabel=" + subtitleLabel
                + ")";
    }
}
