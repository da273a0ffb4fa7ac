/*
 * Holds a CoursesRepository that is checked for null at construction.
 */
package app.course2;

import app.kotlin.checks.Intrinsics;
import courses.CoursesRepository;

public final class CoursesHolder {
    public final CoursesRepository coursesRepository;

    public CoursesHolder(CoursesRepository coursesRepository) {
        Intrinsics.checkParameter(coursesRepository, "coursesRepository");
        this.coursesRepository = coursesRepository;
    }
}
