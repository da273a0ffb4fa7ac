/*
 * Chat screen view contract that adds nothing to AnnouncementMvpView.
 */
package chat.ui;

import toolbar.AnnouncementMvpView;

public interface ChatContract extends AnnouncementMvpView {
}
