/*
 * Marker interface for announcement views that adds nothing to AnnouncementMvpView.
 */
package announcement;

import toolbar.AnnouncementMvpView;

public interface AnnouncementView extends AnnouncementMvpView {
}
