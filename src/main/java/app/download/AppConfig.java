package app.download;

/** The app's build settings (server address parts, retry policy, page size); CourseListConfig holds them. */
public interface AppConfig {

    /** Whether the app is shared by many portals, so the learner first enters a domain. */
    boolean getSharingEnabled();

    /** Whether the portal's domain is built in (the app is not shared), so the learner enters none. */
    default boolean getHasFixedDomain() {
        return !getSharingEnabled();
    }

    /** The built-in portal domain. */
    String getFixedDomain();

    /** The app's feature switches. */
    androidx.appcompat.widget.u_2 getFeatures();
}
