package thanks;

import mvp.EventPoster;

/**
 * Presenter for a ThanksView. ThanksFragment later reads the view back through viewRef as a
 * WeakReference.
 */
public final class ThanksViewRef extends EventPoster {

    public ThanksViewRef(ThanksView view) {
        super(view);
    }

}
