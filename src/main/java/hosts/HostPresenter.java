package hosts;

/** A hosted screen's presenter; view is null once the screen is gone. */
public class HostPresenter {
    public HostView view;

    public HostPresenter(HostView view) {
        this.view = view;
    }
}
