/*
 * Pairs a Course with one of its units as a search hit. SearchPipeline takes course.courseId and
 * unit.id from it to check unit access. Equality is by both fields, and hashCode is the course
 * hash times 31 plus the unit hash. hashCode dereferences both fields, so neither may be null when
 * hashed.
 */
package app.unifiedsearch;

import app.courses.Course;
import app.unit.UnitViewState;

public final class UnitSearchResult {
    public final Course course;
    public final UnitViewState unit;

    public UnitSearchResult(Course course, UnitViewState unit) {
        this.course = course;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UnitSearchResult)) {
                return false;
            }
            UnitSearchResult unitSearchResult = (UnitSearchResult) other;
            if (!kr.c_2.f(this.course, unitSearchResult.course)) {
                return false;
            }
            if (!kr.c_2.f(this.unit, unitSearchResult.unit)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.unit.hashCode() + (this.course.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UnitSearchResult(course=" + this.course + ", unit=" + this.unit + ')';
    }
}
