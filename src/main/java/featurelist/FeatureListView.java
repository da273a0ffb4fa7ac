package featurelist;

import toolbar.AnnouncementMvpView;

/** The view side of the feature-request list's presenter (FeatureListFragment). */
public interface FeatureListView extends AnnouncementMvpView {
}
