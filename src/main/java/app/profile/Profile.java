/*
 * Read-only view of a user profile. Most accessors return boxed types, so callers must allow for
 * null values. Only the id is a primitive int.
 */
package app.profile;

import app.course.model.CourseStats;
import domain.Stats;

public interface Profile {
    public Integer getAge();

    public Boolean isVerified();

    public String getAvatarUrl();

    public ProfileFlags getSettings();

    public Boolean isPremium();

    public String getLocale();

    public Integer getRank();

    public String getEmail();

    public String getPhone();

    public String getDescription();

    public int getId();

    public String getName();

    public Stats getStats();

    public String getTimezone();

    public String getBio();

    /**
     * Typed as CourseStats, separate from the Stats returned by getStats.
     */
    public CourseStats getAccount();
}
