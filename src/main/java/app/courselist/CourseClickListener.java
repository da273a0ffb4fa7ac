/*
 * Turns taps on course rows into emissions on the adapter's two AnswerSubjects. Modes 0 and 1 are
 * used for grid and list card taps and always emit on clickSubject. Any other mode goes to the
 * default branch, which chooses between resumeSubject and clickSubject from the course state. The
 * two-argument constructor, used for the resume button, sets mode 2.
 */
package app.courselist;

import android.view.View;

import app.courses.Course;
import subjects.AnswerSubject;

/**
 * Handles course clicks.
 */
public final class CourseClickListener implements View.OnClickListener {

    public final CoursesAdapter adapter;
    public final Course course;
    public final int mode;

    public CourseClickListener(CoursesAdapter adapter, Course course, int mode) {
        this.adapter = adapter;
        this.course = course;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final Course course = this.course;
        final CoursesAdapter adapter = this.adapter;

        switch (mode) {
            case 0:
                adapter.clickSubject.onNext(course);
                return;
            case 1:
                adapter.clickSubject.onNext(course);
                return;
            default: {
                // Button click: resumable courses that are not completed go to the resume stream.
                AnswerSubject answerSubject = adapter.resumeSubject;
                // Example: an available course whose status is completed fails this test and goes
                // to clickSubject, and so does any unavailable course.
                if (!(course.getAvailable() && course.completionStatus != com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus.completed)) {
                    answerSubject = adapter.clickSubject;
                }
                answerSubject.onNext(course);
                return;
            }
        }
    }

    public CourseClickListener(Course course, CoursesAdapter adapter) {
        // Mode 2 selects the default branch in onClick.
        this.mode = 2;
        this.course = course;
        this.adapter = adapter;
    }
}
