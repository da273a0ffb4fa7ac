/*
 * Wraps a Category as one entry of a course list. Equality and hash code both come from the
 * wrapped category, so two items match exactly when their categories share a categoryId.
 */
package app.courses;

import app.kotlin.checks.Intrinsics;

public final class CategoryItem extends ListItem {
    public final Category category;

    public CategoryItem(Category category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        Category otherCategory = categoryItem.category;
        Category ownCategory = category;
        if (!Intrinsics.areEqual(ownCategory, otherCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also defers to the category. A null category would make this
        // throw, because the constructor does not check for one.
        return category.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(category=" + category + ")";
    }
}
