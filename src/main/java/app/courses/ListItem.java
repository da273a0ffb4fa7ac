package app.courses;

import androidx.fragment.app.UnmatchedBranchException;

public abstract class ListItem {
    /**
     * Id of the wrapped category or course; any other subclass throws UnmatchedBranchException.
     */
    public final int getId() {
        if (this instanceof CategoryItem) {
            return ((CategoryItem) this).category.categoryId;
        }
        if (this instanceof CourseItem) {
            return ((CourseItem) this).course.courseId;
        }
        throw new UnmatchedBranchException(12, 0);
    }
}
