/*
 * Holds one answer option read from JSON and exposes its type, text and points through the
 * AnswerOption getters isSelected, getLabel and getPosition.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import app.unit.model.AnswerOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AnswerJson: AnswerOption {
    var type: Boolean? = null;
    var text: String? = null
    var points: Int? = null
    override var key: String = ""
    override var value: String = ""

    override fun isSelected(): Boolean? = type

    override fun getLabel(): String? = text

    override fun getPosition(): Int? = points

}
