/*
 * Presenter for the feature details screen. A result is cast to Timeline and handed, with this
 * presenter, to d_2.r in DispatchRunnable 2, and an error only prints its stack trace.
 */
package featurerequest.details;

import app.tasks2.DispatchRunnable;

import featurecallbacks.ResultCallback;
import requestmodels.Timeline;

import java.lang.ref.WeakReference;

import app.rx.factory.Observables;
import events.EventPoster;
import toolbar.BaseFragment;

public final class FeatureDetailsPresenter extends EventPoster implements ResultCallback {
    /**
     * Field initializers run after super(featureDetailsView), so this reads viewReference as the
     * EventPoster constructor left it, cast through WeakReference.
     */
    public final FeatureDetailsView view = (FeatureDetailsView) ((WeakReference) viewReference).get();
    public Observables observables;

    @Override
    public final void onError(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onResult(Object obj) {
        Timeline featureRequestsResponse = (Timeline) obj;
        com.instabug.library.util.threading.d_2.r(new DispatchRunnable(2, this, featureRequestsResponse));
    }

    public FeatureDetailsPresenter(FeatureDetailsView featureDetailsView) {
        super(featureDetailsView);
        // The shared static Observables is created lazily, and only when the fragment already has
        // a Context; otherwise observables stays null.
        if (((BaseFragment) featureDetailsView).getContext() != null) {
            Observables observables = Observables.instance;
            if (observables == null) {
                observables = new Observables(28);
                Observables.instance = observables;
            }
            this.observables = observables;
        }
    }
}
