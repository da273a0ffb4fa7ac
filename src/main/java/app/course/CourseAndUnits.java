/*
 * Immutable pairing of a course with its unit view states, compared, hashed and printed by value.
 * UnitsLambda receives it from the courseAndUnits stream and derives the fragment's load state and
 * selected unit from both parts.
 */
package app.course;

import app.courses.Course;
import app.unit.UnitViewState;

import java.util.List;

import app.kotlin.checks.Intrinsics;

public final class CourseAndUnits {
    public final Course course;
    public final List<UnitViewState> units;

    public CourseAndUnits(Course course, List<UnitViewState> list) {
        // Only the unit list must be non-null; the course is stored as given.
        Intrinsics.checkNotNullParameter(list, "units");
        this.course = course;
        this.units = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CourseAndUnits)) {
                return false;
            }
            CourseAndUnits courseAndUnits = (CourseAndUnits) obj;
            if (!Intrinsics.areEqual(this.course, courseAndUnits.course) || !Intrinsics.areEqual(this.units, courseAndUnits.units)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the course hash plus the units hash, which covers the same two
        // fields that equals compares.
        return this.units.hashCode() + (this.course.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Course course = this.course;
        List list = this.units;
        return "CourseAndUnits(course=" + course + ", units=" + list + ")";
    }
}
