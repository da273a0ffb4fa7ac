package courseutils

import app.courses.Category
import app.courses.Course
import app.courses.CourseItem
import com.ixnolor.android.core.application.app.settings.CourseListSort

/**
 * Orders the courses for the chosen sort: by name, by last access (latest first: the server's last_progress_on, which
 * Course holds as maxScore), by progress (most first) or by category, where a course without a category sorts under the generic category's name, then by name.
 */
fun applySortAndFilter(list: List<*>, sort: CourseListSort, genericCategory: String): List<Course> {
    // The course list's loads come wrapped as CourseItem (ActionDispatcher kind 11).
    val courses = list.map { if (it is CourseItem) it.course else it }.filterIsInstance<Course>()
    return when (sort) {
        CourseListSort.NAME -> courses.sortedBy { it.title.lowercase() }
        CourseListSort.DATE -> courses.sortedByDescending { it.maxScore }
        CourseListSort.STATUS -> courses.sortedByDescending { it.progress }
        CourseListSort.CATEGORY -> courses.sortedWith(
            compareBy<Course> { Category(it).categoryName?.lowercase() ?: genericCategory.lowercase() }
                .thenBy { it.title.lowercase() }
        )
    }
}

/** The courses in display order for the sort; [language] names the generic category. */
fun List<Course>.sortForDisplay(courseListSort: CourseListSort, language: String): List<Course> =
    applySortAndFilter(this, courseListSort, language)
