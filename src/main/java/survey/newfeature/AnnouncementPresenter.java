/*
 * Presenter for the announcement screen whose only actions are close and dismiss, and both of them
 * close the detail fragment.
 */
package survey.newfeature;

import android.view.GestureDetector;

import events.EventPoster;

import app.common.callbacks.ClosableView;
import app.common.callbacks.UiEventListener;

import java.lang.ref.WeakReference;

public final class AnnouncementPresenter extends EventPoster implements ClosableView, UiEventListener {

    public GestureDetector gestureDetector;

    /**
     * Constructor
     *
     * @param view MVP view
     */
    public AnnouncementPresenter(AnnouncementView view) {
        super(view);
    }

    @Override
    public void onSwipeDown() {

    }

    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onSwipeUp() {

    }

    @Override
    public void onSwipeRight() {

    }

    @Override
    public void onSingleTap() {

    }

    @Override
    public void onDismiss() {
        // The view held by the base class is read as a weak reference, so null means it is gone
        // and nothing happens. The cast assumes the view is an AnnouncementDetailFragment.
        final AnnouncementView view = (AnnouncementView) ((WeakReference) viewReference).get();
        if (view != null) {
            ((AnnouncementDetailFragment) view).closeAnnouncement();
        }
    }

    /** Hiding is ignored, as swipes are; the announcement ends only through close or dismiss. */
    @Override
    public void hide() {

    }

    @Override
    public void close() {

        // This does the same lookup as onDismiss, so closing and dismissing end the announcement
        // the same way.
        final AnnouncementView view = (AnnouncementView) ((WeakReference) viewReference).get();
        if (view != null) {
            ((AnnouncementDetailFragment) view).closeAnnouncement();
        }
    }


}
