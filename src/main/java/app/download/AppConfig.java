package app.download;

/** The app's build settings (server address parts, retry policy, page size); CourseListConfig holds them. */
public interface AppConfig {

    /** Whether the app is shared by many portals, so the learner first enters a domain. */
    boolean getSharingEnabled();
}
