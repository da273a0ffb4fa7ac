package events;

/** The current screen's name changed. */
public final class ScreenNameEvent extends CoreEvent {
    public final String screenName;

    public ScreenNameEvent(String screenName) {
        this.screenName = screenName;
    }
}
