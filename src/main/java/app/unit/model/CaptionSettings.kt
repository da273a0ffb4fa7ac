package app.unit.model

import model.CaptionsEntry

/** What CaptionsJson offers to its readers. */
interface CaptionSettings {
    fun getRules(): MutableList<CaptionsEntry>?
    fun isEnabled(): Boolean?
}
