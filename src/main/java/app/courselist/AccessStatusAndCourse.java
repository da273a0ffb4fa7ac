/*
 * Pairs a unit availability state with the course it belongs to as an immutable value. Equality,
 * hashing and text are all built from both fields, so two pairs match only when the state and the
 * course both match.
 */
package app.courselist;

import app.courses.Course;
import app.kotlin.checks.Intrinsics;
import app.unit.model.AvailabilityState;

public final class AccessStatusAndCourse {

    public final AvailabilityState unitAccessStatus;
    public final Course courseItem;

    /**
     * Both references are stored as given. They must be non-null if the pair is ever hashed, since
     * hashCode calls each one directly.
     */
    public AccessStatusAndCourse(AvailabilityState availabilityState, Course course) {
        this.unitAccessStatus = availabilityState;
        this.courseItem = course;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessStatusAndCourse)) {
            return false;
        }
        AccessStatusAndCourse accessStatusAndCourse = (AccessStatusAndCourse) obj;
        if (!Intrinsics.areEqual(this.unitAccessStatus, accessStatusAndCourse.unitAccessStatus) || !Intrinsics.areEqual(this.courseItem, accessStatusAndCourse.courseItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times the state's hash plus the course's hash. A null field throws
        // NullPointerException here.
        int hashCode = this.unitAccessStatus.hashCode() * 31;
        return this.courseItem.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "AccessStatusAndCourse(unitAccessStatus=" + this.unitAccessStatus + ", courseItem=" + this.courseItem + ")";
    }
}
