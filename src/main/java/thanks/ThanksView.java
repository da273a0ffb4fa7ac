/*
 * Thanks-screen view type, adding nothing to AnnouncementMvpView.
 */
package thanks;

import toolbar.AnnouncementMvpView;

public interface ThanksView extends AnnouncementMvpView {
}
