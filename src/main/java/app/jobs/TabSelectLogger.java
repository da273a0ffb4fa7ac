package app.jobs;

import app.tracking.SUIApp;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectLogger implements TabLayout.OnTabSelectedListener {
    public final String logTag;

    public TabSelectLogger(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab h) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab h) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab h) {
        // The number logged is the tab's position + 1, so position 0 appears as "#1" after the tag and class name.
        SUIApp.getInstance().logEvent("TAB_SELECT", logTag + " - " + h.getClass().getSimpleName() + " #" + (h.getPosition() + 1),
                TabLayout.Tab.class.getName());
    }
}
