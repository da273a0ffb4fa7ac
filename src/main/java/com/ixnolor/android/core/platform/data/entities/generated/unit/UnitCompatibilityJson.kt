/*
 * Holds one url and exposes it as the UnitCompatibility value.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import model.UnitCompatibility
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnitCompatibilityJson : UnitCompatibility {
    override val value: String?
        get() = url

    var url: String? = null
}
