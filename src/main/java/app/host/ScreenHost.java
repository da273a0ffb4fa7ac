/*
 * Marker type for a screen host, adding nothing to AnnouncementMvpView.
 */
package app.host;

import toolbar.AnnouncementMvpView;

public interface ScreenHost extends AnnouncementMvpView {}
