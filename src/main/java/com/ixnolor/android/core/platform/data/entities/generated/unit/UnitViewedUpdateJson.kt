/*
 * Holds a viewed-unit update whose three fields start at zero, and serves them to UnitUpdate2:
 * index returns courseId, count returns unitId, timestamp returns viewedTimestamp.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import app.unit.model.UnitUpdate2

@JsonClass(generateAdapter = true)
public class UnitViewedUpdateJson : UnitUpdate2 {
    public var courseId: Int = 0

    public var unitId: Int = 0

    public var viewedTimestamp: Long = 0

    override val index: Int
        get() = courseId

    override val count: Int
        get() = unitId

    override val timestamp: Long
        get() = viewedTimestamp
}
