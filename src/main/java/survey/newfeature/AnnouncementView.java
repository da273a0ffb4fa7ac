/*
 * Marker view type for the announcement screen; it adds nothing to AnnouncementMvpView.
 */
package survey.newfeature;

import toolbar.AnnouncementMvpView;

public interface AnnouncementView extends AnnouncementMvpView {

}
