package unitmodel

import app.unit.model.UnitDetails

/** What ExtraJson offers to its readers. */
interface Extra {
    fun getCompletionRules(): UnitDetails?
    fun getStatus(): CraftExtra?
}
