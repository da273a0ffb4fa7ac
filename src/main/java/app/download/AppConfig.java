package app.download;

/** The app's build settings (server address parts, retry policy, page size); CourseListConfig holds them. */
public interface AppConfig {

    /** The build's flag for one portal (CourseListConfig.sharingEnabled): the login screen starts by checking the fixed
     * domain (its initial state, CredentialsInputState), not with a domain to enter (DomainInputState). */
    boolean getSharingEnabled();

    /** Whether the portal's domain is built in, so the learner enters none: the same flag (what the login screen reads
     * as sharingEnabled, it reads as hasFixedDomain: the fixed domain's progress and account rows follow it). */
    default boolean getHasFixedDomain() {
        return getSharingEnabled();
    }

    /** The built-in portal domain. */
    String getFixedDomain();

    /** The app's feature switches. */
    androidx.appcompat.widget.u_2 getFeatures();
}
