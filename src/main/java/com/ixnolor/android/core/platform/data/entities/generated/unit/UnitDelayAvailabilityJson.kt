/*
 * Holds the available flag and the availableOn number from JSON and serves them through
 * UnitPricing: isFree returns available and price returns availableOn.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import model.UnitDelayAvailability

import model.UnitPricing
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnitDelayAvailabilityJson : UnitPricing, UnitDelayAvailability{
    override val price: Long?
        get() = availableOn

    override val isFree: Boolean?
        get() = available

    var available: Boolean? = null
    var availableOn: Long? = null
}
