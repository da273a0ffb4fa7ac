package features;

/** The feature-requests list's presenter: the screen it drives, null while none is attached. */
public class FeaturesPresenter {
    public FeaturesView view;
}
