// Stands in for the reads of Material's TabLayout.TabView content size (package-private in Material
// 1.4.0) that the tab indicator code makes; hands on to TabView's own getContentWidth/Height.
package com.google.android.material.tabs;

public final class TabViewContent {
    private TabViewContent() {
    }

    /** The width of the tab's content (its text, icon or custom view), in pixels. */
    public static int getContentWidth(TabLayout.TabView tabView) {
        return tabView.getContentWidth();
    }

    /** The height of the tab's content, in pixels. */
    public static int getContentHeight(TabLayout.TabView tabView) {
        return tabView.getContentHeight();
    }
}
