package unitmodel;

/** A unit as a course holds it, read for its completion and attempts. */
public interface CourseUnit extends app.unit.model.Unit {
}
