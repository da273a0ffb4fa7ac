package courses;

import java.util.ArrayList;

/**
 * An instructor-led unit as its grade and session list are read (the stored model.ILT and the JSON one): the
 * instructor's reply and the unit's sessions, each an {@link IltSession}.
 */
public interface CourseUnit {
    /** The instructor's grading of the learner; null until there is a reply. */
    UnitResult getResult();

    /** The unit's sessions (the multisessions), a fresh list; null when the unit names none. */
    ArrayList<?> getSessions();
}
