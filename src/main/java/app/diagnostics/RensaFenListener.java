package app.diagnostics;

import toolbar.AnnouncementMvpView;

/**
 * This adds nothing to AnnouncementMvpView. ReproStepViewHolder casts it to RensaFenFragment on
 * click.
 */
public interface RensaFenListener extends AnnouncementMvpView {
}
