/*
 * Builds the adapter's flat item list from the courses, inserting a CategoryItem before each run
 * of courses that share a unitCount when grouped is set, then swaps it into the adapter. If the
 * adapter already holds items, a DiffUtil result is computed on the caller's coroutine context and
 * dispatched on the main thread to the weakly held adapter. Otherwise the items are added and the
 * adapter is fully reloaded on the main thread.
 */
package app.courselist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.courses.Category
import app.courses.CategoryItem
import app.courses.Course
import app.courses.CourseItem
import app.diagnostics.RensaFenDiffCallback
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CourseDiffTask(
    private val adapter: CoursesAdapter,
    private val courses: List<Course>,
    private val grouped: Boolean,
    private val adapterRef: WeakReference<RecyclerView.Adapter<*>>
) {

    suspend fun run() {
        // Grouped lists get a category header whenever the category changes
        val result =
                buildList {
                // Null means no course has been seen yet, so the first course of a grouped list
                // always gets a header.
                var lastCategoryRcId: Int? = null
                for (course: Course in courses) {
                    val item = CourseItem(course)
                    // The grouping key is unitCount, so counts 3, 3, 5 yield header, course,
                    // course, header, course.
                    val categoryRcId = course.unitCount
                    if (grouped && (lastCategoryRcId == null || categoryRcId != lastCategoryRcId)
                    )
                        CategoryItem(Category(course))
                                .let(::add)
                    item.let(::add)
                    lastCategoryRcId = categoryRcId
                }
            }

        val items = adapter.items
        if (items.isNotEmpty()) {
            // The diff must be calculated before items is mutated, because the callback reads the
            // old list.
            val diff = DiffUtil.calculateDiff(
                            RensaFenDiffCallback(1, items, result))
            // Items are replaced before dispatching, so the adapter already sees the new contents
            // when notified.
            items.clear()
            items.addAll(result)
            withContext(Dispatchers.Main) {
                // If the adapter reference was cleared, the items are still replaced but neither
                // notification nor onRelease runs.
                adapterRef.get()?.let {
                    diff.dispatchUpdatesTo(it)
                    adapter.onRelease?.invoke()
                }
            }
        } else {
            // An empty adapter has nothing to diff against, so it is filled and reloaded
            // wholesale.
            items.addAll(result)
            withContext(Dispatchers.Main) { adapter.reload() }
        }
    }

}
