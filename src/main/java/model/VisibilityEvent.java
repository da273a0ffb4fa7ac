package model;

/** The app's UI became visible (true) or hidden (false); posted to the session manager. */
public final class VisibilityEvent extends SessionEvent {
    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return visible ? "Visible" : "Background";
    }
}
