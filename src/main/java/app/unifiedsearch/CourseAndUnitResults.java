/*
 * Immutable pair of course and unit result lists, compared and hashed by both lists through their
 * own equals and hashCode.
 */
package app.unifiedsearch;

import java.util.List;
import java.util.Objects;

public final class CourseAndUnitResults {

    public final List courses;

    public final List units;

    public CourseAndUnitResults(List courses, List units) {

        this.courses = courses;
        this.units = units;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CourseAndUnitResults)) return false;
        CourseAndUnitResults otherCast = (CourseAndUnitResults) other;
        if (!Objects.equals(this.courses, otherCast.courses)) return false;
        if (!Objects.equals(this.units, otherCast.units)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a courses hash of 2 and a units hash of 5 give 5 + 2 * 31 = 67.
        return this.units.hashCode() + (this.courses.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CourseAndUnitResults(courses=" + this.courses + ", units=" + this.units + ")";
    }
}
