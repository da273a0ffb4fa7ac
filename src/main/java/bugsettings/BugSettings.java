package bugsettings;

/** Bug reporting's settings: the state of the current report's attachments. */
public final class BugSettings {
    public static final BugSettings instance = new BugSettings();

    private volatile int state;

    public static BugSettings getInstance() {
        return instance;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
