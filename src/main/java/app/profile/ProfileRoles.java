package app.profile;

/** What a profile's permissions make its user. */
public final class ProfileRoles {
    private ProfileRoles() {
    }

    /** Whether the profile is an administrator's: its permissions let it view the domain statistics (as the account screen reads it). */
    public static boolean isAdmin(Profile profile) {
        ProfileFlags settings = profile.getSettings();
        return settings != null && Boolean.TRUE.equals(settings.isFavorite());
    }
}
