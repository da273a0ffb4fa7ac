package appconfig;

/** How this build of the app behaves: whether the main tabs open on the profile rather than the course list. */
public final class AppEnvironment {
    public static final AppEnvironment current = new AppEnvironment(false);

    public final boolean profileFirst;

    public AppEnvironment(boolean profileFirst) {
        this.profileFirst = profileFirst;
    }
}
