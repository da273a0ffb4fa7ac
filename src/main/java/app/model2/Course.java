/*
 * Realm model of a course linked to a parent UnitDetailsDb, exposed as UnitInfo. The interface
 * getters are cross-mapped: description returns the id, title the subtitle, subtitle the title,
 * code the slug, url the description, location the code, order the language, duration the position
 * and enabled the active flag. Setters exist only for parent, subtitle, description and slug, and
 * the other fields are written directly.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import model.UnitInfo;
import app.unit.model.UnitDetails;

public class Course extends RealmObject implements UnitInfo {

    public UnitDetailsDb parent;

    public String id;

    public String title;

    public String subtitle;

    public String description;

    public String code;

    public String slug;

    public String language;

    public Integer position;

    public Boolean active;

    public Course() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public UnitDetailsDb getParentCourse() {
        return parent;
    }

    public String getCourseId() {
        return id;
    }

    public String getTitleText() {
        return title;
    }

    public String getSubtitleText() {
        return subtitle;
    }

    public String getDescriptionText() {
        return description;
    }

    public Boolean getActiveFlag() {
        return active;
    }

    public Integer getPositionValue() {
        return position;
    }

    public String getCodeValue() {
        return code;
    }

    public String getSlugValue() {
        return slug;
    }

    public String getLanguageCode() {
        return language;
    }

    public void setParentCourse(UnitDetailsDb parent) {
        this.parent = parent;
    }

    /**
     * Because getTitle reads subtitle, this setter changes what UnitInfo reports as the title.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Because getCode reads slug, this setter changes the UnitInfo code.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public final String getDescription() {
        return getCourseId();
    }

    @Override
    public final String getTitle() {
        return getSubtitleText();
    }

    @Override
    public final String getCode() {
        return getSlugValue();
    }


    @Override
    public final String getSubtitle() {
        return getTitleText();
    }

    @Override
    public final UnitDetails getCompletionRules() {
        UnitDetailsDb parentCourse = this.getParentCourse();
        // The parent comes back as UnitDetails only when the stored UnitDetailsDb object also
        // implements that interface; when it does not, or when no parent is set, the result is
        // null.
        return parentCourse instanceof UnitDetails ? (UnitDetails) parentCourse : null;
    }

    @Override
    public final Boolean isEnabled() {
        return getActiveFlag();
    }

    @Override
    public final Integer getDuration() {
        return getPositionValue();
    }

    @Override
    public final String getLocation() {
        return getCodeValue();
    }

    @Override
    public final String getUrl() {
        return getDescriptionText();
    }

    @Override
    public final String getOrder() {
        return getLanguageCode();
    }
}
