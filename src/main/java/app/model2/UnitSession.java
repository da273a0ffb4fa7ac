/*
 * Realm model of a scheduled session that serves both UnitSessionModel and SessionAttendance from
 * one set of fields. Most getters pass a field through a plain accessor, but several are
 * cross-mapped: getTimezone returns startDate, getLocationValue returns timezone and getName
 * returns caption. The attendance getters reuse the session ones, so the start comes from
 * startedAt, the duration from limit, the unit id from sequence, the registered users from seats,
 * the webinar URL from key, the earliest join from expiresAt and the color from the title. The
 * instructor getters read through the linked SessionSummary.
 */
package app.model2;

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.unit.model.SessionSummaryModel;
import app.unit.model.UnitSessionModel;

public class UnitSession extends RealmObject implements UnitSessionModel, courses.SessionAttendance {

    public Integer capacity;

    public Integer seats;

    public Integer sequence;

    /**
     * This is the linked summary that getUnit returns and both instructor getters read; when it is
     * null, both instructor values are null.
     */
    public SessionSummary unit;

    public Boolean enabled;

    /**
     * A primitive, so getId returns 0 rather than null when this is unset.
     */
    public int sessionId;

    public Integer limit;

    public String slug;

    public String caption;

    public String key;

    public String startDate;

    public String summary;

    public String title;

    public Integer minAge;

    public Integer maxAge;

    public String timezone;

    /**
     * Stored as text and turned into an ILTSessionType only on read, by getSessionType.
     */
    public String sessionType;

    public String note;

    public Integer code;

    public Long startedAt;

    public Long expiresAt;

    public UnitSession() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSessionTypeValue() {
        return sessionType;
    }

    public String getTitleText() {
        return title;
    }

    public Integer getMinAgeValue() {
        return minAge;
    }

    public Integer getMaxAgeValue() {
        return maxAge;
    }

    public String getNoteText() {
        return note;
    }

    public String getSummaryText() {
        return summary;
    }

    public Integer getCodeValue() {
        return code;
    }

    public Long getExpiresAtValue() {
        return expiresAt;
    }

    public int getSessionIdValue() {
        return sessionId;
    }

    public Integer getLimitValue() {
        return limit;
    }

    public Integer getSequenceValue() {
        return sequence;
    }

    public String getLocationValue() {
        return timezone;
    }

    public String getKeyValue() {
        return key;
    }

    public Long getStartedAt() {
        return startedAt;
    }


    public Integer getCapacityValue() {
        return capacity;
    }


    /**
     * Returns the startDate field; the timezone field is read by getLocationValue, which
     * getLocation exposes.
     */
    public String getTimezone() {
        return startDate;
    }

    public String getSlug() {
        return slug;
    }

    public String getCaptionValue() {
        return caption;
    }

    @Override
    public final Integer getLimit() {
        return getLimitValue();
    }

    public Boolean isEnabledValue() {
        return enabled;
    }

    public Integer getSeatsValue() {
        return seats;
    }

    public SessionSummary getUnitEntity() {
        return unit;
    }

    @Override
    public final String getKey() {
        return getKeyValue();
    }

    @Override
    public final Integer getMinAge() {
        return getMinAgeValue();
    }

    @Override
    public final Integer getCapacity() {
        return getCapacityValue();
    }

    @Override
    public final Integer getCode() {
        return getCodeValue();
    }

    @Override
    public final Boolean isEnabled() {
        return isEnabledValue();
    }

    @Override
    public final SessionSummaryModel getUnit() {
        SessionSummary unitEntity = this.getUnitEntity();
        // SessionSummary implements SessionSummaryModel, so the test only turns a missing unit
        // into null.
        return unitEntity instanceof SessionSummaryModel ? (SessionSummaryModel) unitEntity : null;
    }

    @Override
    public final Integer getSeats() {
        return getSeatsValue();
    }

    @Override
    public final Integer getMaxAge() {
        return getMaxAgeValue();
    }

    @Override
    public final Integer getOrder() {
        return getSequenceValue();
    }

    @Override
    public final String getSlugValue() {
        return getSlug();
    }

    @Override
    public final String getNote() {
        return getNoteText();
    }

    @Override
    public final String getTimezoneValue() {
        return getTimezone();
    }

    // A missing or unknown type yields null.
    @Override
    public final ILTSessionType getSessionType() {
        try {
            String value = this.getSessionTypeValue();
            if (value == null) {
                value = "";
            }
            // valueOf needs the exact constant name, case included, so a stored name that differs
            // in case or has extra spaces throws IllegalArgumentException, and the catch returns
            // null.
            return ILTSessionType.valueOf(value);
        } catch(Throwable e) {
            // Catching Throwable covers any failure in the lookup, so callers get null and must
            // handle it rather than an exception.
            return null;
        }
    }

    @Override
    public final String getTitle() {
        return getTitleText();
    }

    @Override
    public final String getDescription() {
        return getSummaryText();
    }

    @Override
    public final int getId() {
        return getSessionIdValue();
    }

    @Override
    public final String getLocation() {
        return getLocationValue();
    }

    @Override
    public final Long getExpiresAt() {
        return getExpiresAtValue();
    }

    @Override
    public final String getName() {
        return getCaptionValue();
    }

    @Override
    public final Long getStartedAtValue() {
        return getStartedAt();
    }

    /** As a date of its session: the start (seconds, startedAt) and the length in minutes (limit). */
    @Override
    public final Long getStartTimestamp() {
        return getStartedAtValue();
    }

    @Override
    public final Integer getDurationMinutes() {
        return getLimit();
    }

    @Override
    public final Integer getUnitId() {
        // The unit id is taken from sequence via getOrder, not from the id of the linked unit.
        return getOrder();
    }

    @Override
    public final Integer getRegisteredUsers() {
        return getSeats();
    }

    @Override
    public final String getWebinarUrl() {
        return getKey();
    }

    @Override
    public final Long getEarliestJoinTimestamp() {
        // The earliest join time is the expiresAt value as stored, with no offset worked out from
        // startedAt.
        return getExpiresAt();
    }

    @Override
    public final String getColor() {
        // The color is the session title text, with no conversion.
        return getTitle();
    }

    /** The instructor's formatted name (its slug) and avatar (its description). */
    @Override
    public final String getInstructorName() {
        SessionSummaryModel instructor = getUnit();
        // A null unit yields null; otherwise the name is the linked summary's region, which it
        // exposes as its slug.
        return instructor != null ? instructor.getSlug() : null;
    }

    @Override
    public final String getInstructorAvatar() {
        SessionSummaryModel instructor = getUnit();
        // In the same way, the avatar is the summary text that the linked SessionSummary returns
        // as its description.
        return instructor != null ? instructor.getDescription() : null;
    }




}
