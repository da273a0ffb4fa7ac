/*
 * Exposes a course's completion flag, score and time spent, each possibly null.
 */
package app.course.model;

public interface CourseProgress {
    Boolean isCompleted();

    Long getScore();

    Long getTimeSpent();
}
