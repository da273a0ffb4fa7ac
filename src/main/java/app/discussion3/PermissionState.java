/*
 * Reduces an optional profile to one flag: enabled mirrors the settings' isPublic value.
 */
package app.discussion3;

import app.profile.Profile;
import app.profile.ProfileFlags;

public final class PermissionState {
    public final boolean enabled;

    public PermissionState(Profile profile) {
        if (profile != null) {
            ProfileFlags flags = profile.getSettings();
            if (flags != null) {
                Boolean blocked = flags.isBlocked();
                if (blocked != null) {
                    blocked.booleanValue();
                }
            }
        }
        ProfileFlags settings;
        Boolean isPublic;
        // Any null along the chain gives false. For example, a profile with settings whose
        // isPublic is null gives enabled = false, while isPublic = true gives true.
        if (profile != null && (settings = profile.getSettings()) != null && (isPublic = settings.isPublic()) != null) {
            this.enabled = isPublic;
        } else {
            this.enabled = false;
        }
        if (profile != null) {
            ProfileFlags flags = profile.getSettings();
            if (flags != null) {
                Boolean trusted = flags.isTrusted();
                if (trusted != null) {
                    trusted.booleanValue();
                }
            }
        }
    }
}
