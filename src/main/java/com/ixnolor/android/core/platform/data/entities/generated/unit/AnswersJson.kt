/*
 * Holds a question's answer list and child answer list as read from JSON, and serves them through
 * the AnswerList interface as fresh copies. Only _answers and _childAnswers are mapped to JSON,
 * under the names answers and childAnswers; the @Transient fields are left out.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import app.unit.model.AnswerGroup
import app.unit.model.AnswerList
import app.unit.model.AnswerOption
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class AnswersJson: AnswerList {
    @Transient
    var orderSet: Boolean = false
    @Transient
    override var order: List<*>? = null

    @Json(name = "answers")
    var _answers: MutableList<AnswerJson> = arrayListOf()

    /**
     * Each read builds a new ArrayList, so changes to the result do not touch _answers.
     */
    override val options: ArrayList<AnswerJson>
        get() = arrayListOf(*_answers.toTypedArray())

    override fun setAnswers(value: List<AnswerOption>) {
        _answers.clear()
        transientAnswers = transientAnswers
        // Each element is cast to AnswerJson; any other AnswerOption implementation throws
        // ClassCastException.
        val mappedAnswers = value.map { it as AnswerJson }
        _answers = mappedAnswers.toMutableList()
    }

    @Transient
    var transientAnswers: List<AnswerJson> = emptyList()

    @Json(name = "childAnswers")
    var _childAnswers: MutableList<ChildAnswerJson> = arrayListOf()

    override val answers: ArrayList<ChildAnswerJson>
        get() = arrayListOf(*_childAnswers.toTypedArray())

    fun setChildAnswers(value: List<AnswerGroup>) {
        _childAnswers.clear()
        transientChildAnswers = transientChildAnswers
        val mappedAnswers = value.map { it as ChildAnswerJson }
        _childAnswers = mappedAnswers.toMutableList()
    }

    @Transient
    var transientChildAnswers: List<ChildAnswerJson> = emptyList()

    override fun isRequired() = orderSet
}
