package com.ixnolor.android.core.domain.entities.unit

import app.unit.model.UnitDetails
import unitmodel.CraftExtra

/** A UnitUpdateExtra as the JSON entities hand it on. */
interface UnitUpdateExtra {
    fun getCompletionRules(): UnitDetails?
    fun getStatus(): CraftExtra?
}
