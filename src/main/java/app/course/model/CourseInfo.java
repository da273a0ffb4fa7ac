/*
 * Declares the read-only view of a course that callers use: descriptive text, dates, counts,
 * completion status, progress and rule settings. Most values come back as wrapper types, so an
 * implementation may return null for them; getId is the one primitive.
 */
package app.course.model;

import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;

import app.unit.model.CourseRule;

import java.util.ArrayList;

public interface CourseInfo {
    String getAuthor();

    String getCategory();

    String getCode();

    String getColor();

    CourseCompletionStatus getCompletionStatus();

    String getCreatedDate();

    String getDescription();

    Integer getDurationMinutes();

    Long getExpiryTime();

    String getImageUrl();

    int getId();

    String getInstructor();

    String getLanguage();

    Integer getLessonCount();

    Integer getMaxScore();

    String getName();

    String getSlug();

    /**
     * Raw ArrayList with no element type, so callers must cast each tag.
     */
    ArrayList getTags();

    Integer getTeacherCount();

    String getThumbnail();

    String getTitle();

    String getUrl();

    Boolean isArchived();

    Boolean isEnrolled();

    /**
     * Nested progress values; see CourseProgress.
     */
    CourseProgress getProgress();

    CourseRule getSettings();

    Float getRating();

    Integer getPosition();

    Integer getPriority();

    Integer getSectionCount();

    Integer getUnitCount();

    Integer getSortOrder();

    Boolean isFeatured();

    Boolean isPublic();

    Integer getStudentCount();

    String getSummary();

    String getStartDate();
}
