/*
 * Marker type for the fields screen's view, adding nothing to AnnouncementMvpView.
 */
package fennotor;

import toolbar.AnnouncementMvpView;

public interface FieldsHost extends AnnouncementMvpView {}
