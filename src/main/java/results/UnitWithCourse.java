package results;

import app.course.model.CourseInfo;
import app.unit.model.Unit;

/** A unit found by a search, with the course it belongs to. */
public final class UnitWithCourse {

    public final CourseInfo course;

    public final Unit unit;

    public UnitWithCourse(CourseInfo course, Unit unit) {
        this.course = course;
        this.unit = unit;
    }
}
