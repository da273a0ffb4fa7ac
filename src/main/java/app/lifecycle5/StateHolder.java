/*
 * A marker interface extending AnnouncementMvpView that declares no members of its own.
 */
package app.lifecycle5;

import toolbar.AnnouncementMvpView;

public interface StateHolder extends AnnouncementMvpView {}
