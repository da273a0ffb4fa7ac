/*
 * Predicate over the unit-access stream built in CourseListFunctions branch 1. It gates each
 * emitted value on the view model's selectedId, which it also writes.
 */
package app.courselist;

import app.courses.Course;
import io.reactivex.rxjava3.functions.Predicate;

// Lets through only events for the course selected last
public final class CourseEventFilter implements Predicate {
    public final CourseListViewModel viewModel;
    public final Course course;

    public CourseEventFilter(CourseListViewModel courseListViewModel, Course course2) {
        this.viewModel = courseListViewModel;
        this.course = course2;
    }

    @Override // Predicate
    public final boolean test(Object obj) {
        // With no selection yet, the course claims the selection and the value passes. A matching
        // id passes; any other id drops the value. Example: with selectedId 7, the filter for
        // course 9 rejects and the filter for course 7 passes. Because branch 1 writes the new id
        // before building this filter, streams from earlier taps start failing.
        CourseListViewModel courseListViewModel = this.viewModel;
        Integer num = courseListViewModel.selectedId;
        if (num != null) {
            int i = this.course.courseId;
            if (num != null && num.intValue() == i) {
                courseListViewModel.selectedId = Integer.valueOf(this.course.courseId);
                return true;
            }
            return false;
        }
        courseListViewModel.selectedId = Integer.valueOf(this.course.courseId);
        return true;
    }
}
