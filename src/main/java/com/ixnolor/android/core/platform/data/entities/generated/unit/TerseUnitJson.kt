/*
 * Carries a unit's id and name, both null until set, for UnitSummary and TerseUnit alike.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.ixnolor.android.core.domain.entities.unit.TerseUnit

import model.UnitSummary
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TerseUnitJson : UnitSummary, TerseUnit{
    override var id: Int? = null
    override var name: String? = null
}
