/*
 * Each constructor fixes the row's type from what it is given: a header text, a learning-path
 * course, or a unit. Only unit rows take a real completion status from their unit. Header and
 * course rows always get unknown.
 */
package rulemodels;

import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Section;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Type;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import app.unit.UnitViewState;
import app.unit.model.LearningPathCourse;

/** One row of a course's completion rules: a heading, a unit with its status, or a prerequisite course. */
public final class RuleItem {
    public final Section section;
    public final Type type;
    public final String text;
    public final UnitCompletionStatus status;

    public RuleItem(Section section, String text) {
        this.section = section;
        this.type = Type.Header;
        this.text = text;
        this.status = UnitCompletionStatus.unknown;
    }

    public RuleItem(Section section, LearningPathCourse course) {
        this.section = section;
        this.type = Type.Course;
        // A course with no label gets empty text, so course rows never carry a null text.
        this.text = course.getLabel() != null ? course.getLabel() : "";
        this.status = UnitCompletionStatus.unknown;
    }

    public RuleItem(Section section, UnitViewState unit) {
        this.section = section;
        this.type = Type.Unit;
        // The unit's name is taken as it is, with no null check, unlike course labels.
        this.text = unit.name;
        this.status = unit.completionStatus;
    }
}
