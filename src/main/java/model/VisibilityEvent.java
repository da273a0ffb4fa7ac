package model;

/** The app's UI became visible (true) or hidden (false); posted to the session manager. */
public final class VisibilityEvent {
    public final boolean visible;
    public final long timestamp = System.currentTimeMillis();

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return visible ? "Visible" : "Background";
    }
}
