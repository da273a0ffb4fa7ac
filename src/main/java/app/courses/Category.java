package app.courses;

/**
 * A course category, identified by the category id of a {@link Course}.
 */
public final class Category {
    public final int categoryId;
    public final String categoryName;

    public Category(Course course) {
        // Id and name are copied from the course's unitCount and imageUrl fields.
        categoryId = course.unitCount;
        categoryName = course.imageUrl;
    }

    /**
     * Equal when categoryId matches; categoryName is ignored.
     */
    @Override
    public final boolean equals(Object other) {
        final Category otherCategory = (other instanceof Category) ? (Category) other : null;
        return (otherCategory != null) && (this.categoryId == otherCategory.categoryId);
    }

    @Override
    public final int hashCode() {
        return categoryId;
    }
}
