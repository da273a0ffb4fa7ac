/*
 * Holds a section title row's binding and sets its divider's visibility once, when the holder is
 * built: hidden on a landscape tablet, shown otherwise.
 */
package app.course;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.SectionTitleBinding;

import app.attachment.capture.DeviceInfo;

public final class SectionDividerViewHolder extends w1_2 {
    public final SectionTitleBinding binding;

    public SectionDividerViewHolder(UnitsAdapter adapter, View view, SectionTitleBinding binding) {
        super(view);
        this.binding = binding;
        View sectionDivider = binding.sectionDivider;
        kr.c_2.n(sectionDivider, "binding.sectionDivider");
        // 8 is View.GONE and 0 is View.VISIBLE. Both checks read the same DeviceInfo value from
        // the adapter.
        sectionDivider.setVisibility(((DeviceInfo) adapter.deviceInfo.getValue()).isTablet()
                && ((DeviceInfo) adapter.deviceInfo.getValue()).isLandscape() ? 8 : 0);
    }
}
