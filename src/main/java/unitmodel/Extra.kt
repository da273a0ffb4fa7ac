package unitmodel

import app.unit.model.UnitDetails
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateExtra

/** What ExtraJson offers to its readers. */
interface Extra : UnitUpdateExtra {
    fun getCompletionRules(): UnitDetails?
    fun getStatus(): CraftExtra?
}
