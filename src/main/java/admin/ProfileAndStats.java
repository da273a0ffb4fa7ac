/*
 * Immutable pair of a profile and a statistics response, either of which may be null. DataMapper
 * kinds 0 and 1 each fill one side, and equality and hashing compare both fields by value.
 */
package admin;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson;
import app.profile.Profile;

public final class ProfileAndStats {
    public final Profile profile;
    public final DomainStatisticsResponseJson stats;

    public ProfileAndStats(Profile profile, DomainStatisticsResponseJson localizedMessage) {
        this.profile = profile;
        this.stats = localizedMessage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ProfileAndStats)) return false;
        object = (ProfileAndStats)object;
        Profile profile = ((ProfileAndStats)object).profile;
        if (!kr.c_2.f(this.profile, profile)) return false;
        if (!kr.c_2.f(this.stats, ((ProfileAndStats)object).stats)) return false;
        return true;
    }

    /**
     * A null field hashes as 0, and the result is the profile hash times 31 plus the stats hash.
     * For example, a null profile with a stats hash of 7 gives 7.
     */
    public final int hashCode() {
        Profile profile = this.profile;
        int n2 = 0;
        int n3 = profile == null ? 0 : profile.hashCode();
        DomainStatisticsResponseJson localizedMessage = this.stats;
        if (localizedMessage != null) {
            n2 = localizedMessage.hashCode();
        }
        return n3 * 31 + n2;
    }

    public final String toString() {
        return "ProfileAndStats(profile=" + this.profile + ", stats=" + this.stats + ")";
    }
}
