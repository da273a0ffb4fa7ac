package test.unit

import app.unit.model.Unit
import com.engineeringacademy.android.R
import io.reactivex.rxjava3.functions.Function

/** A failed test's info text from its answers' score, in place of the score bar: when it was last attempted and the score. */
class UnitResultTextMapper(private val fragment: UnitTestBeginEndFragment, private val completedAt: String, private val unit: Unit) : Function<Any, String> {
    override fun apply(score: Any): String =
        fragment.getString(R.string.test_last_attempted).format(completedAt) + "\n" +
            fragment.getString(R.string.you_failed_test_score, unit.name ?: "", (score as Number).toInt().toString())
}
