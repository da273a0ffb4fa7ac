package app.courses;

import androidx.fragment.app.y_2;

public abstract class ListItem {
    /**
     * Id of the wrapped category or course; any other subclass throws.
     */
    public final int getId() {
        if (this instanceof CategoryItem) {
            return ((CategoryItem) this).category.categoryId;
        }
        if (this instanceof CourseItem) {
            return ((CourseItem) this).course.courseId;
        }
        throw new y_2(12, 0);
    }
}
