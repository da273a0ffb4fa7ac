// Stands in for the app's settings object that CourseListConfig makes (held as retryPolicy), under its obfuscated name: the default course sort and whether a deep link to another domain asks for a login.
package androidx.appcompat.widget;

public final class u_2 {
    /** The course list's sort while the user has chosen none. */
    public final Object value = com.ixnolor.android.core.domain.entities.app.CourseListSortMethod.NAME;
    /** A deep link to another domain opens the login pop-up (else it is dropped). */
    public final boolean promptEnabled = true;
    /** The login screen offers single sign-on where the portal has it. */
    public final boolean enabled = true;
    /** The login screen offers the portal's branches. */
    public final boolean isBranchesEnabled = true;
    /** The app-rating prompt's feature settings (off in this build). */
    public final app.download.AppRatingFeature appRating = new app.download.AppRatingFeature();
    /** The login screen offers the forgot-password link. */
    public final boolean isForgotPasswordEnabled = true;
}
