package courses;

/** The learner's registration in an instructor-led session. */
public interface SessionRegistration {
    /** Whether the learner is registered; null when the answer says nothing. */
    Boolean isRegistered();
}
