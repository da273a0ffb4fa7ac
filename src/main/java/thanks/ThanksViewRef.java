package thanks;

import events.EventPoster;

/**
 * Presenter for a ThanksView. ThanksFragment later reads the view back through viewReference as a
 * WeakReference.
 */
public final class ThanksViewRef extends EventPoster {

    public ThanksViewRef(ThanksView view) {
        super(view);
    }

}
