/*
 * Exposes a course's engagement counters as Integers that may be null.
 */
package app.course.model;

public interface CourseStats {
    Integer getCommentCount();

    Integer getLikeCount();

    Integer getShareCount();

    Integer getViewCount();
}
