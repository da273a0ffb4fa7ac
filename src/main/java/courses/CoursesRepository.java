package courses;

/**
 * The learner's courses, units and tests from the server and the offline store
 * (app.sync.UnitTestRepository keeps them).
 */
public interface CoursesRepository {
}
