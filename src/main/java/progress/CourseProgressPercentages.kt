package progress

import app.course.model.CourseStats
import com.ixnolor.android.core.domain.entities.course.CourseProgressKeys
import kotlin.math.roundToInt

/**
 * Each course progress kind as a whole percentage of all the learner's courses (completed is
 * viewCount, in progress commentCount, not started shareCount, failed likeCount); all 0 when there
 * are none.
 */
val CourseStats.progressMap: Map<CourseProgressKeys, Int>
    get() {
        val counts = mapOf(
            CourseProgressKeys.COMPLETED to (viewCount ?: 0),
            CourseProgressKeys.IN_PROGRESS to (commentCount ?: 0),
            CourseProgressKeys.NOT_STARTED to (shareCount ?: 0),
            CourseProgressKeys.FAILED to (likeCount ?: 0)
        )
        val total = counts.values.sum()
        return counts.mapValues { (_, count) -> if (total == 0) 0 else (count * 100.0 / total).roundToInt() }
    }
