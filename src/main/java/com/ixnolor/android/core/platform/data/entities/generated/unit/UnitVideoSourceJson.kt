/*
 * Holds one video source URL for VideoSource, UnitVideoSource and UnitRangeValue; value always
 * returns the same string as url, which is null until set.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.ixnolor.android.core.domain.entities.unit.UnitVideoSource

import com.squareup.moshi.JsonClass
import model.VideoSource

@JsonClass(generateAdapter = true)
public class UnitVideoSourceJson : VideoSource, UnitVideoSource, app.entities.UnitRangeValue{
    public override var url: String? = null

    override val `value`: String?
        get() = url
}
