/*
 * Wraps a Course as one entry of a course list. The constructor rejects a null course, and
 * equality, hash code and text form all defer to that course, so equality follows Course.equals
 * and its field set.
 */
package app.courses;

import app.kotlin.checks.Intrinsics;

public final class CourseItem extends ListItem {
    public final Course course;

    public CourseItem(Course course) {
        super();
        Intrinsics.checkNotNullParameter(course, "course");
        this.course = course;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseItem)) {
            return false;
        }
        CourseItem courseItem = (CourseItem) obj;
        Course otherCourse = courseItem.course;
        Course ownCourse = course;
        if (!Intrinsics.areEqual(ownCourse, otherCourse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals, since Course hashes the same fields it compares.
        return course.hashCode();
    }

    @Override
    public final String toString() {
        return "Course(course=" + course + ")";
    }
}
