/*
 * Marker type for the feature details view; it adds nothing to AnnouncementMvpView.
 */
package featurerequest.details;

import toolbar.AnnouncementMvpView;

public interface FeatureDetailsView extends AnnouncementMvpView {
}
