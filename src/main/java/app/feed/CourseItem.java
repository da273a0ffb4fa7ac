/*
 * A feed entry wrapping one Course: toString prints it, equals compares the two courses with
 * Intrinsics.areEqual after a type check, and hashCode is the course's own hash.
 */
package app.feed;

import app.courses.Course;
import app.kotlin.checks.Intrinsics;

public final class CourseItem extends FeedItem {

    public final Course course;

    public CourseItem(Course course) {
        this.course = course;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CourseItem(course=");
        builder.append(this.course);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Calls course.hashCode() directly, so a null course throws NullPointerException here.
        return this.course.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CourseItem)) {
            return false;
        } else {
            CourseItem item = (CourseItem) other;
            if (!Intrinsics.areEqual(this.course, item.course)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
